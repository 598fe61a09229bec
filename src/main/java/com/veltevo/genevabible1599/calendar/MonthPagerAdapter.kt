package com.veltevo.genevabible1599.calendar

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * The ring of CalendarViewFragment.NUMBER_OF_PAGES month pages. InfinitePagerAdapter maps every
 * pager position onto one of them, so each fragment shows whichever month its grid adapter is
 * pointed at.
 */
class MonthPagerAdapter(fm: FragmentManager, behavior: Int) : FragmentStatePagerAdapter(fm, behavior) {

    val fragments = ArrayList<DateGridFragment>().apply {
        repeat(CalendarViewFragment.NUMBER_OF_PAGES) { add(DateGridFragment()) }
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }
}
