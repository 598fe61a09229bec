/*
 * Supplies the calendar's month grid by building a CalendarCustomAdapter for each requested month
 * and year, fed with the base class's calendarData and extraData.
 */
package com.veltevo.genevabible1599.fragment

import com.veltevo.genevabible1599.calendar.CalendarCustomAdapter
import com.veltevo.genevabible1599.calendar.CalendarGridAdapter
import com.veltevo.genevabible1599.calendar.CalendarViewFragment

open class CalendarFragment : CalendarViewFragment() {

    override fun getNewDatesGridAdapter(month: Int, year: Int): CalendarGridAdapter {
        return CalendarCustomAdapter(
            requireActivity(),
            month,
            year,
            calendarData,
            extraData
        )
    }
}
