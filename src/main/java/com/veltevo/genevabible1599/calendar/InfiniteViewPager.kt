package com.veltevo.genevabible1599.calendar

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import hirondelle.date4j.DateTime

/**
 * Month pager that starts at page OFFSET of an InfinitePagerAdapter, so there are months to swipe
 * to on both sides. Swiping is off while the pager is disabled. Unless its height is fixed by the
 * layout, the pager is as tall as the month grid's rows.
 */
class InfiniteViewPager : ViewPager {

    private var datesInMonth = ArrayList<DateTime>()
    private var sixWeeks = true
    private var rowHeight = 0

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * The dates of the shown page; their count gives the number of rows when the calendar does
     * not always show six weeks. The list is kept by reference.
     */
    fun setDatesInMonth(datesInMonth: ArrayList<DateTime>) {
        this.datesInMonth = datesInMonth
    }

    fun setSixWeeksInCalendar(sixWeeksInCalendar: Boolean) {
        sixWeeks = sixWeeksInCalendar
        rowHeight = 0
    }

    override fun setAdapter(adapter: PagerAdapter?) {
        super.setAdapter(adapter)
        // Set before the page change listener, so the first page fires no onPageSelected.
        currentItem = OFFSET
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return isEnabled && super.onInterceptTouchEvent(ev)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return isEnabled && super.onTouchEvent(ev)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var heightSpec = heightMeasureSpec
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            // A month grid measured without a height limit is one row tall.
            if (rowHeight == 0 && childCount > 0) {
                val width = MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
                val firstChild = getChildAt(0)
                firstChild.measure(
                    MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                )
                rowHeight = firstChild.measuredHeight
            }
            if (rowHeight > 0) {
                val rows = if (sixWeeks) 6 else datesInMonth.size / 7
                heightSpec = MeasureSpec.makeMeasureSpec(rowHeight * rows + paddingTop + paddingBottom, MeasureSpec.EXACTLY)
            }
        }
        super.onMeasure(widthMeasureSpec, heightSpec)
    }

    companion object {
        /**
         * Starting page. A multiple of CalendarViewFragment.NUMBER_OF_PAGES, so it maps to the
         * first grid adapter, which holds the starting month.
         */
        const val OFFSET = 1000
    }
}
