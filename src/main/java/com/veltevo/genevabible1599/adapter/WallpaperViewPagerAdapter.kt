/*
 * Gives one WallpaperFragment per tab, built from that tab's title and the shared status.
 */
package com.veltevo.genevabible1599.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.veltevo.genevabible1599.fragment.WallpaperFragment

class WallpaperViewPagerAdapter(
    supportFragmentManager: FragmentManager,
    private val tabCount: Int,
    private val tabTitle: ArrayList<String>,
    private val status: String
) : FragmentPagerAdapter(supportFragmentManager) {

    override fun getItem(position: Int): Fragment {
        // tabCount must not exceed the size of tabTitle, or asking for a page past the last title
        // throws.
        return WallpaperFragment().newInstance(tabTitle[position], status)
    }

    override fun getCount(): Int {
        return tabCount
    }
}
