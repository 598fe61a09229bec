/*
 * Gives a ViewPager one ReadingFragment per chapter, built with book, chapter, verse and
 * selected-chapter arguments; callers set verseNo and shouldUnderLine before notifyDataSetChanged
 * to update pages.
 */
package com.veltevo.genevabible1599.adapter

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.veltevo.genevabible1599.fragment.ReadingFragment

class ReadingPagerAdapter(fragmentManager: FragmentManager, behavior: Int, private val bookNumber: Int, private var verseNumber: Int, private val chapterCount: Int, private var selectedChapter: Int) : FragmentPagerAdapter(fragmentManager, behavior) {

	var verseNo: Int = 0
	var shouldUnderLine: Boolean = false

	/**
	 * Runs per live page after notifyDataSetChanged: saves verseNo for pages built later,
	 * refreshes this fragment, and keeps it via the default POSITION_UNCHANGED.
	 */
	override fun getItemPosition(position: Any): Int {
		verseNumber = verseNo
		(position as ReadingFragment).refreshAdapter(verseNumber, shouldUnderLine)
		return super.getItemPosition(position)
	}

	override fun getCount(): Int {
		return chapterCount
	}

	override fun getItem(position: Int): Fragment {
		val fragment = ReadingFragment()
		val bundle = Bundle()
		bundle.putInt("bookNumber", bookNumber)
		// The page position is the chapter number, 0 to chapterCount - 1.
		bundle.putInt("chapterNumber", position)
		bundle.putInt("verseNumber", verseNumber)
		bundle.putInt("SelectedChapter", selectedChapter)
		fragment.arguments = bundle
		return fragment
	}

}
