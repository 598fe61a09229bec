package com.veltevo.genevabible1599.calendar

import android.view.View
import java.util.Date

/**
 * Callbacks of CalendarViewFragment. Only a date tap must be handled; the others do nothing
 * unless overridden.
 */
interface CalendarListener {

    /**
     * A tap on an enabled date cell; date is that day at midnight in the default time zone.
     */
    fun onSelectDate(date: Date, view: View)

    fun onLongClickDate(date: Date, view: View) {
    }

    /**
     * month runs 1 to 12.
     */
    fun onChangeMonth(month: Int, year: Int) {
    }

    fun onCalendarViewCreated() {
    }
}
