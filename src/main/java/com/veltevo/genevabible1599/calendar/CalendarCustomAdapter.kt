/*
 * Builds each day cell of a calendar month grid, reusing a recycled view or inflating a new one.
 * It styles the cell from the date lists and bounds held by CalendarGridAdapter and the shared
 * colours and drawables on CalendarViewFragment. The checks run in a fixed order (disabled,
 * selected, pregnancy, periods), so a later match overwrites the background and text colour set by
 * an earlier one. Days outside the shown month are hidden, and setCustomResources runs last so it
 * can override everything set here.
 */
package com.veltevo.genevabible1599.calendar

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.veltevo.genevabible1599.R
import com.veltevo.genevabible1599.utils.SharedPreferenceUtility
import hirondelle.date4j.DateTime

/**
 * Custom adapter with custom layouts and custom resources for the date cells
 *
 */
class CalendarCustomAdapter
/**
 * Constructor
 */
    (context: Context, month: Int, year: Int, caldroidData: HashMap<String, Any>, extraData: HashMap<String, Any>) :
    CalendarGridAdapter(context, month, year, caldroidData, extraData) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        // For reuse
        var view = convertView
        // Reusing convertView means it still carries the styling of another date, so every branch
        // below must set its own background and text colour.
        view = view ?: inflater.inflate(R.layout.custom_cell, parent, false)

        // The padding is saved because setting a background resource can replace the view's
        // padding with the drawable's own padding; it is put back near the end.
        val topPadding = view.paddingTop
        val leftPadding = view.paddingLeft
        val bottomPadding = view.paddingBottom
        val rightPadding = view.paddingRight


        val textView = view.findViewById<View>(R.id.tv1) as TextView
        textView.setTextColor(Color.BLACK)

        val dateTime = this.datetimeList[position]

        // Each flag turns false when its state matches; only when all four stay true does the cell
        // get the default background.
        var condition1 = true
        var condition2 = true
        var condition3 = true
        var condition4 = true

        val minDateTime = this.minDateTime
        val maxDate = this.maxDateTime


        // Set color, background of disabled dates
        if (minDateTime != null && dateTime.lt(minDateTime)
            || maxDate != null && dateTime.gt(maxDate)
            || this.disableDates != null && this.disableDates.indexOf(dateTime) != -1
        ) {
            textView.setTextColor(CalendarViewFragment.disabledTextColor)
            // A value of -1 means no disabled drawable has been set, so the built-in disable_cell
            // drawable is used.
            if (CalendarViewFragment.disabledBackgroundDrawable == -1) {
                view.setBackgroundResource(R.drawable.disable_cell)
            } else {
                view.setBackgroundResource(CalendarViewFragment.disabledBackgroundDrawable)
            }
            condition1 = false
            // Today keeps its red border even when it is disabled, replacing the disabled
            // background just set.
            if (dateTime == this.today) {
                view.setBackgroundResource(R.drawable.red_border)
            }
        }

        // Set color, style for selected dates
        if (this.selectedDates != null && this.selectedDates.indexOf(dateTime) != -1) {
            if (CalendarViewFragment.selectedBackgroundDrawable != -1)
                view.setBackgroundResource(CalendarViewFragment.selectedBackgroundDrawable)
            else
                view.setBackgroundColor(ContextCompat.getColor(context, R.color.colorOrange))
            textView.setTextColor(CalendarViewFragment.selectedTextColor)
            condition2 = false
        }

        // With no drawable set, the colour comes from the "themeColor" preference and falls back
        // to the given default string; Color.parseColor throws if the stored string is not a valid
        // colour.
        if (this.selectedPregnancyDates != null && this.selectedPregnancyDates.indexOf(dateTime) != -1){
            if (CalendarViewFragment.selectedBackgroundDrawable != -1)
                view.setBackgroundResource(CalendarViewFragment.selectedBackgroundDrawable)
            else
                view.setBackgroundColor(Color.parseColor(SharedPreferenceUtility.getInstance(context).getString("themeColor", "#3366CC")!!))
            textView.setTextColor(CalendarViewFragment.selectedTextColor)
            condition3 = false
        }

        // This check runs last among the lists, so a date that is both selected and in
        // periodsDates ends up red when no drawable is set.
        if (this.periodsDates != null && this.periodsDates.indexOf(dateTime) != -1){
            if (CalendarViewFragment.selectedBackgroundDrawable != -1)
                view.setBackgroundResource(CalendarViewFragment.selectedBackgroundDrawable)
            else
                view.setBackgroundColor(ContextCompat.getColor(context, R.color.colorRed))
            textView.setTextColor(CalendarViewFragment.selectedTextColor)
            condition4 = false
        }

        // Set default background when no state applies
        if (condition1 && condition2 && condition3 && condition4) {
            // Today gets a red border even when no other state applies.
            if (dateTime == this.today) {
                view.setBackgroundResource(R.drawable.red_border)
            } else{
                view.setBackgroundResource(R.drawable.cell_bg)
            }
        }


        // Set color of the dates in previous / next month
        if (dateTime.month != month) {
            // Leading and trailing days from the next or previous month are removed from layout,
            // and their styling is reset.
            view.visibility = View.GONE
            textView.setTextColor(ContextCompat.getColor(context, R.color.calendarDarkerGray))
            view.setBackgroundResource(R.drawable.cell_bg)
        } else {
            view.visibility = View.VISIBLE
        }


        // Set text
        val day = dateTime.day
        textView.text = "$day"

        // The padding saved earlier is restored after all the background changes.
        view.setPadding(leftPadding, topPadding, rightPadding, bottomPadding)

        // Custom state change resource
        setCustomResources(dateTime, view, textView)

        return view
    }
}
