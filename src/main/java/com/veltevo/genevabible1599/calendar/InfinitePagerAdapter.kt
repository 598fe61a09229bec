/*
 * Passes every PagerAdapter call on to the wrapped adapter, turning the position into a remainder
 * of its count on the way. It reports Int.MAX_VALUE pages, so the pager reaches no end in
 * practice. Pages and state belong to the wrapped adapter, so isViewFromObject and the saved state
 * pass straight through.
 */
package com.veltevo.genevabible1599.calendar

import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

/**
 * Endless pager over a small adapter: position p is page p % adapter.count of the wrapped adapter,
 * so the user can swipe months in either direction from InfiniteViewPager.OFFSET.
 */
class InfinitePagerAdapter(private val adapter: PagerAdapter) : PagerAdapter() {

    /**
     * Read on each call, so it follows the wrapped adapter's current count; a count of zero makes
     * every modulo throw.
     */
    private val realCount: Int
        get() = adapter.count

    override fun getCount(): Int {
        return Int.MAX_VALUE
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // For example, with four real pages, position 1002 becomes page 2.
        return adapter.instantiateItem(container, position % realCount)
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        adapter.destroyItem(container, position % realCount, `object`)
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
        adapter.setPrimaryItem(container, position % realCount, `object`)
    }

    override fun startUpdate(container: ViewGroup) {
        adapter.startUpdate(container)
    }

    override fun finishUpdate(container: ViewGroup) {
        adapter.finishUpdate(container)
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return adapter.isViewFromObject(view, `object`)
    }

    override fun saveState(): Parcelable? {
        return adapter.saveState()
    }

    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {
        adapter.restoreState(state, loader)
    }
}
