/*
 * Holds the tab fragments and titles in two parallel lists, kept aligned by addFragment and
 * removeFragment, which insert or delete at the same index in both. getItem and getFragment both
 * return the stored instance. getItemId keys pages by fragment identity, so tabs that shift
 * position keep their fragment.
 */
package com.veltevo.genevabible1599.adapter

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.veltevo.genevabible1599.fragment.BookmarkFragment
import com.veltevo.genevabible1599.fragment.HighlightFragment
import com.veltevo.genevabible1599.fragment.NotesFragment

class ViewPagerAdapter(
    private val context: Context,
    fragmentManger: FragmentManager,
    behavior: Int
) : FragmentPagerAdapter(fragmentManger, behavior) {
      private  val fragmentList = ArrayList<Fragment>()
      private  val fragmentTitleList = ArrayList<String>()


    /**
     * Runs on notifyDataSetChanged and refreshes the list inside each tab. Fragments still in the
     * list report their current index; removed ones report POSITION_NONE.
     */
    override fun getItemPosition(fragment: Any): Int {
        if (fragment is BookmarkFragment) {
            val bookmarkFragment: BookmarkFragment = fragment
            bookmarkFragment.refreshAdapter()
        } else if (fragment is HighlightFragment) {
            val highlightFragment: HighlightFragment = fragment
            highlightFragment.refreshAdapter()
        } else if (fragment is NotesFragment) {
            val notesFragment: NotesFragment = fragment
            notesFragment.refreshAdapter()
        }
        val index = fragmentList.indexOfFirst { it === fragment }
        return if (index >= 0) index else POSITION_NONE
    }

    override fun getItemId(position: Int): Long {
        // Ties the id to the fragment object rather than its slot, so a tab moved from index 0 to
        // 1 by an insert keeps the same id.
        return fragmentList[position].hashCode().toLong()
    }

    override fun getItem(position: Int): Fragment {
        return fragmentList[position]
    }

    fun addFragment(fragment: Fragment, title: String, position: Int) {
        // position may be anything from 0 to size, and later entries shift up by one.
        fragmentList.add(position,fragment)
        fragmentTitleList.add(position,title)
    }

    fun removeFragment(position: Int){
        // Does not notify; the ViewPager updates only after notifyDataSetChanged.
        fragmentList.removeAt(position)
        fragmentTitleList.removeAt(position)
    }

    override fun getPageTitle(position: Int): CharSequence {
        return fragmentTitleList[position]
    }

    override fun getCount(): Int {
        return fragmentList.size
    }

    fun getFragment(position: Int): Fragment {
        return fragmentList[position]
    }
}
