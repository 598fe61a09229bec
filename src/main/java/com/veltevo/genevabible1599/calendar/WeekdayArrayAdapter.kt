package com.veltevo.genevabible1599.calendar

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

/**
 * The weekday names above the month grid, one centred label per column. The labels are not
 * clickable.
 */
class WeekdayArrayAdapter(context: Context, textViewResourceId: Int, objects: ArrayList<String>) :
    ArrayAdapter<String>(context, textViewResourceId, objects) {

    override fun areAllItemsEnabled(): Boolean {
        return false
    }

    override fun isEnabled(position: Int): Boolean {
        return false
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val textView = super.getView(position, convertView, parent) as TextView
        // The list-item padding would leave too little width for a name in a seventh of the row.
        textView.setPadding(0, 0, 0, 0)
        textView.gravity = Gravity.CENTER
        return textView
    }
}
