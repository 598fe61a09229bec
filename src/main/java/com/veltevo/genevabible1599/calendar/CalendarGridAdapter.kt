package com.veltevo.genevabible1599.calendar

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import hirondelle.date4j.DateTime
import java.util.ArrayList
import java.util.Date
import java.util.HashMap

/**
 * The date cells of one month page. calendarData holds the fragment's lists under the
 * CalendarViewFragment keys; they are read again on every setCalendarDatas, so the cells follow
 * the fragment's current selections.
 */
open class CalendarGridAdapter(
    protected val context: Context,
    /**
     * 1-based month of this page, as in date4j DateTime.
     */
    protected var month: Int,
    protected var year: Int,
    protected var calendarData: HashMap<String, Any>,
    extraData: HashMap<String, Any>
) : BaseAdapter() {

    /**
     * The fragment's extra values, kept for cells that need more than calendarData.
     */
    protected var extraDataMap = extraData

    /**
     * The cells of the page in grid order, including the neighbouring months' days that fill the
     * first and last rows. Rebuilt as a new list whenever the month or the data changes.
     */
    var datetimeList = ArrayList<DateTime>()
        protected set

    protected var disableDates = ArrayList<DateTime>()
    protected var selectedDates = ArrayList<DateTime>()
    protected var selectedPregnancyDates = ArrayList<DateTime>()
    protected var periodsDates = ArrayList<DateTime>()

    /**
     * calendarData carries no date bounds, so no cell is shown as out of range.
     */
    protected var minDateTime: DateTime? = null
    protected var maxDateTime: DateTime? = null

    protected var today: DateTime = CalendarHelper.convertDateToDateTime(Date())

    private var startDayOfWeek = CalendarViewFragment.SUNDAY
    private var sixWeeksInCalendar = true

    init {
        populateFromCalendarData()
    }

    @Suppress("UNCHECKED_CAST")
    private fun populateFromCalendarData() {
        disableDates = calendarData[CalendarViewFragment.DISABLE_DATES] as? ArrayList<DateTime> ?: ArrayList()
        selectedDates = calendarData[CalendarViewFragment.SELECTED_DATES] as? ArrayList<DateTime> ?: ArrayList()
        selectedPregnancyDates = calendarData[CalendarViewFragment.FESTIVAL_DATES] as? ArrayList<DateTime> ?: ArrayList()
        periodsDates = calendarData[CalendarViewFragment.PERIODS_DATES] as? ArrayList<DateTime> ?: ArrayList()
        startDayOfWeek = calendarData[CalendarViewFragment.START_DAY_OF_WEEK] as? Int ?: CalendarViewFragment.SUNDAY
        sixWeeksInCalendar = calendarData[CalendarViewFragment.SIX_WEEKS_IN_CALENDAR] as? Boolean ?: true
        datetimeList = CalendarHelper.getFullWeeks(month, year, startDayOfWeek, sixWeeksInCalendar)
    }

    fun setCalendarDatas(calendarData: HashMap<String, Any>) {
        this.calendarData = calendarData
        populateFromCalendarData()
    }

    fun setExtraData(extraData: HashMap<String, Any>) {
        extraDataMap = extraData
    }

    /**
     * Points this page at the month of dateTime.
     */
    fun setAdapterDateTime(dateTime: DateTime) {
        month = dateTime.month
        year = dateTime.year
        datetimeList = CalendarHelper.getFullWeeks(month, year, startDayOfWeek, sixWeeksInCalendar)
    }

    fun updateToday() {
        today = CalendarHelper.convertDateToDateTime(Date())
    }

    /**
     * Applies the per-date background drawable and text colour resources of the
     * _BACKGROUND_FOR_DATETIME_MAP and _TEXT_COLOR_FOR_DATETIME_MAP entries, if the date has any.
     */
    @Suppress("UNCHECKED_CAST")
    protected fun setCustomResources(dateTime: DateTime, backgroundView: View, textView: TextView) {
        val backgroundForDateTimeMap =
            calendarData[CalendarViewFragment._BACKGROUND_FOR_DATETIME_MAP] as? HashMap<DateTime?, Int?>
        backgroundForDateTimeMap?.get(dateTime)?.let { backgroundView.setBackgroundResource(it) }

        val textColorForDateTimeMap =
            calendarData[CalendarViewFragment._TEXT_COLOR_FOR_DATETIME_MAP] as? HashMap<DateTime?, Int?>
        textColorForDateTimeMap?.get(dateTime)?.let { textView.setTextColor(ContextCompat.getColor(context, it)) }
    }

    override fun getCount(): Int {
        return datetimeList.size
    }

    override fun getItem(position: Int): Any {
        return datetimeList[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * A plain centred day number; days of the neighbouring months are grey. Subclasses supply
     * their own cell layouts.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val textView = convertView as? TextView ?: TextView(context).apply {
            gravity = Gravity.CENTER
            minHeight = (48 * context.resources.displayMetrics.density).toInt()
        }
        val dateTime = datetimeList[position]
        textView.text = "${dateTime.day}"
        textView.setTextColor(if (dateTime.month == month) Color.BLACK else Color.GRAY)
        textView.background = null
        setCustomResources(dateTime, textView, textView)
        return textView
    }
}
