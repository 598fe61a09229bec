/*
 * Shows the saved bookmarks, highlights and notes as three tabs of a view pager that is linked to
 * a tab layout. onCreate sets the data binding first, because the colour helpers and
 * setupViewPager all read it. The activity also acts as the ReadVerse callback. When a verse is
 * picked, onReadVerse either sends it back to the screen that opened this one or opens the reading
 * screen.
 */
package com.veltevo.genevabible1599.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.veltevo.genevabible1599.R
import com.veltevo.genevabible1599.adapter.ViewPagerAdapter
import com.veltevo.genevabible1599.databinding.ActivityMyLibraryBinding
import com.veltevo.genevabible1599.fragment.BookmarkFragment
import com.veltevo.genevabible1599.fragment.HighlightFragment
import com.veltevo.genevabible1599.fragment.NotesFragment
import com.veltevo.genevabible1599.interfaces.ReadVerse
import com.veltevo.genevabible1599.utils.Utility

/**
 * Read Saved all collection
 * like Bookmarks, Highlights, Notes
 */
class MyLibraryActivity : AppCompatActivity(), ReadVerse {
    /**
     * Null until onCreate sets it, so every later `!!` access depends on onCreate having run
     * first.
     */
    private var binding: ActivityMyLibraryBinding? = null
    var myLibraryPagerAdapter: ViewPagerAdapter? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_library)
        binding!!.setListener(ClickHandler())
        Utility.setToolBarColor(this, binding!!.frameLayout)
        Utility.setStatusBarColor(this)
        Utility.setTabLayoutColor(this, binding!!.tabLayout)
        // Must come after the binding is set, because setupViewPager reads the pager and tab
        // layout from it.
        setupViewPager()
    }

    private fun setupViewPager() {
        // behavior 1: only the current fragment is resumed
        myLibraryPagerAdapter = ViewPagerAdapter(this, supportFragmentManager, 1)
        myLibraryPagerAdapter!!.addFragment(BookmarkFragment(), "Bookmark", 0)
        myLibraryPagerAdapter?.addFragment(HighlightFragment(), "Highlights", 1)
        myLibraryPagerAdapter?.addFragment(NotesFragment(), "Notes", 2)
        binding!!.viewPager.adapter = myLibraryPagerAdapter
        // Runs after the adapter is assigned, so the tab layout already has pages to build its
        // tabs from.
        binding!!.tabLayout.setupWithViewPager(binding!!.viewPager)
    }

    override fun onReadVerse(bookTitle: String, bookNum: Int, chapterNum: Int, verseNo: Int) {
        // Only a caller that passed fromScreen equal to 101 gets the verse back as a result. A
        // missing extra, or any other value such as 0, opens the reading screen instead. Both
        // branches send the same four extras with the same keys.
        if (intent.hasExtra("fromScreen") && intent.getIntExtra("fromScreen", 0) == 101) {
            val setIntent = Intent()
            setIntent.putExtra("bookNumber", bookNum)
            setIntent.putExtra("chapterNumber", chapterNum)
            setIntent.putExtra("verseNumber", verseNo)
            setIntent.putExtra("bookName", bookTitle)
            setResult(Activity.RESULT_OK, setIntent)
            finish()
        } else {
            // This branch does not call finish, so the library screen is not closed when the
            // reading screen opens.
            val intent = Intent(this, ReadingActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra("bookNumber", bookNum)
            intent.putExtra("chapterNumber", chapterNum)
            intent.putExtra("verseNumber", verseNo)
            intent.putExtra("bookName", bookTitle)
            startActivity(intent)
        }
    }

    inner class ClickHandler {
        /**
         * finish runs without setResult here, so a caller waiting for a result receives
         * RESULT_CANCELED.
         */
        fun onBack() {
            finish()
        }
    }
}
