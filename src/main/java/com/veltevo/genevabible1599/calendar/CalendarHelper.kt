package com.veltevo.genevabible1599.calendar

import hirondelle.date4j.DateTime
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Conversions between java.util.Date and date4j DateTime, and the dates of a month grid. Every
 * DateTime made here is a day at 00:00:00.000, so equal days compare equal with ==.
 */
object CalendarHelper {

    private const val DEFAULT_DATE_FORMAT = "yyyy-MM-dd"

    /**
     * The cells of one month page, in grid order, starting on startDayOfWeek (1 = SUNDAY to
     * 7 = SATURDAY). The first row begins with the last days of the previous month and the last
     * row ends with the first days of the next one. With sixWeeksInCalendar the grid always has
     * six rows (42 cells); otherwise it has as many whole weeks as the month needs.
     */
    @JvmStatic
    fun getFullWeeks(month: Int, year: Int, startDayOfWeek: Int, sixWeeksInCalendar: Boolean): ArrayList<DateTime> {
        val firstDateOfMonth = DateTime(year, month, 1, 0, 0, 0, 0)
        // Days shown before the 1st; e.g. a month starting on a Tuesday (3) with weeks starting on
        // Sunday (1) shows two days of the previous month.
        val leadingDays = (firstDateOfMonth.weekDay - startDayOfWeek + 7) % 7
        val daysInMonth = firstDateOfMonth.numDaysInMonth
        val cellCount = if (sixWeeksInCalendar) 42 else (leadingDays + daysInMonth + 6) / 7 * 7
        val firstCell = firstDateOfMonth.minusDays(leadingDays)
        val datetimeList = ArrayList<DateTime>(cellCount)
        for (i in 0 until cellCount) {
            datetimeList.add(firstCell.plusDays(i))
        }
        return datetimeList
    }

    @JvmStatic
    fun convertDateToDateTime(date: Date): DateTime {
        val calendar = Calendar.getInstance()
        calendar.time = date
        // Calendar months run 0 to 11, DateTime months 1 to 12.
        return DateTime(
            calendar[Calendar.YEAR],
            calendar[Calendar.MONTH] + 1,
            calendar[Calendar.DAY_OF_MONTH],
            0, 0, 0, 0
        )
    }

    /**
     * The day of dateTime at midnight in the default time zone.
     */
    @JvmStatic
    fun convertDateTimeToDate(dateTime: DateTime): Date {
        val calendar = Calendar.getInstance()
        calendar.clear()
        calendar.set(dateTime.year, dateTime.month - 1, dateTime.day)
        return calendar.time
    }

    /**
     * Parses dateString with dateFormat, or "yyyy-MM-dd" when dateFormat is null. Single-digit
     * months and days are accepted ("2024-3-5"). Returns null when the string does not parse.
     */
    @JvmStatic
    fun getDateTimeFromString(dateString: String?, dateFormat: String?): DateTime? {
        return try {
            val formatter = SimpleDateFormat(dateFormat ?: DEFAULT_DATE_FORMAT, Locale.getDefault())
            convertDateToDateTime(formatter.parse(dateString ?: return null) ?: return null)
        } catch (e: ParseException) {
            e.printStackTrace()
            null
        }
    }
}
