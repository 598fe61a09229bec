package com.veltevo.genevabible1599.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.veltevo.genevabible1599.fragment.VideosFragment

class VideosViewPagerAdapter(
    supportFragmentManager: FragmentManager,
    private val tabCount: Int,
    private val tabTitle: ArrayList<String>,
    private val status: String
) : FragmentPagerAdapter(supportFragmentManager) {

    override fun getItem(position: Int): Fragment {
        return VideosFragment().newInstance(tabTitle[position], status)
    }

    override fun getCount(): Int {
        return minOf(tabCount, tabTitle.size)
    }

    /**
     * Positions outside the title list are ignored. Titles are looked up by position, so a removal
     * shifts every later page's title down by one.
     */
    fun removeTabPage(position: Int){
        if (tabTitle.isNotEmpty() && position < tabTitle.size){
            tabTitle.removeAt(position)
            notifyDataSetChanged()
        }
    }
}
