package com.veltevo.genevabible1599.calendar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.GridView
import androidx.fragment.app.Fragment

/**
 * One month page of the calendar pager: a seven-column GridView over a CalendarGridAdapter. The
 * pager reuses the same instance for many months, so the adapter and listeners are kept here and
 * handed to every new grid view.
 */
class DateGridFragment : Fragment() {

    private var gridLayoutRes = 0
    private var dateGridAdapter: CalendarGridAdapter? = null
    private var itemClickListener: AdapterView.OnItemClickListener? = null
    private var itemLongClickListener: AdapterView.OnItemLongClickListener? = null

    /**
     * Layout whose root is the GridView.
     */
    fun setGridViewRes(gridViewRes: Int) {
        gridLayoutRes = gridViewRes
    }

    fun setGridAdapter(gridAdapter: CalendarGridAdapter) {
        dateGridAdapter = gridAdapter
    }

    fun setOnItemClickListener(onItemClickListener: AdapterView.OnItemClickListener) {
        itemClickListener = onItemClickListener
    }

    fun setOnItemLongClickListener(onItemLongClickListener: AdapterView.OnItemLongClickListener) {
        itemLongClickListener = onItemLongClickListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val gridView = inflater.inflate(gridLayoutRes, container, false) as GridView
        // One column per weekday
        gridView.numColumns = 7
        gridView.adapter = dateGridAdapter
        gridView.onItemClickListener = itemClickListener
        gridView.onItemLongClickListener = itemLongClickListener
        return gridView
    }
}
