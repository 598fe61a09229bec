/*
 * Shows saved search-history keywords as drop-down suggestions for an AutoCompleteTextView. The
 * ArrayAdapter is built on `items`, so its own clear() and add() calls, and getItem() and
 * getCount(), all work on that same list. `tempItems` keeps the full unfiltered history that the
 * filter matches against, and publishResults refills `items` with the matches. Tapping a row's
 * delete icon removes that keyword from the database and reloads both lists. Tapping its text puts
 * the keyword in the search box, fires the search button and closes the drop-down.
 */
package com.veltevo.genevabible1599.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Filter
import androidx.appcompat.widget.AppCompatImageView
import com.veltevo.genevabible1599.R
import com.veltevo.genevabible1599.database.DBHelper
import com.veltevo.genevabible1599.model.History
import com.veltevo.genevabible1599.view.CustomTextView
import java.util.Locale

class AutoCompleteSearchAdapter(
    val context: Activity, private val resourceId: Int, private var items: ArrayList<History>,
    val dbHelper: DBHelper, val mSearchText: AutoCompleteTextView,
    val mSearchBtn: AppCompatImageView
) : ArrayAdapter<History>(context, resourceId, items) {

    /**
     * Unfiltered snapshot for matching; without it, each keystroke would filter the already
     * narrowed `items` and the suggestions could only shrink.
     */
    private var tempItems: ArrayList<History> = ArrayList(items)
    /**
     * Reusable buffer that performFiltering clears and refills on every pass.
     */
    private val suggestions: MutableList<History> = ArrayList()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var view = convertView
        try {

            if (view == null) {
                val layoutInflater = context.layoutInflater
                view = layoutInflater.inflate(resourceId, parent, false)
            }
            val people = getItem(position)
            val txtKeyword = view?.findViewById(R.id.txtKeyword) as CustomTextView
            val imgDelete = view.findViewById(R.id.imgDelete) as AppCompatImageView

            txtKeyword.text = people!!.searchKeyword

            imgDelete.setOnClickListener {
                // Deletes by the keyword text shown in the row rather than by position, then
                // reloads everything from the database.
                dbHelper.deleteSearchHistory(txtKeyword.text.toString())
                refreshAdapter()
            }

            txtKeyword.setOnClickListener {
                mSearchText.setText(getItem(position)!!.searchKeyword)
                // Runs the search button's own click handler with the chosen keyword already in
                // the field.
                mSearchBtn.performClick()
                mSearchText.setSelection(mSearchText.text.length)
                // The dismissal is posted so it runs after the current click and text-change
                // handling on the UI thread has finished.
                mSearchText.post { // post Runnable.
                    mSearchText.dismissDropDown()
                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return view!!
    }

    override fun getItem(position: Int): History? {
        return items[position]
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun getFilter(): Filter {
        return historyFilter
    }

    /**
     * Empties both lists and notifies, then reloads from `dbHelper.searchKeyword` and notifies
     * again with the new rows.
     */
    fun refreshAdapter() {
        items.clear()
        tempItems.clear()
        notifyDataSetChanged()
        items.addAll(dbHelper.searchKeyword!!)
        // A fresh copy is taken so later filtering sees the reloaded history and not a list that
        // publishResults will change.
        tempItems = ArrayList(items)
        notifyDataSetChanged()

    }

    private val historyFilter: Filter = object : Filter() {
        override fun convertResultToString(resultValue: Any): CharSequence {
            return (resultValue as History).searchKeyword!!
        }

        // Matching is a case-insensitive prefix test, so "gen" matches "Genesis" but not "Regen".
        // Null or empty input gives zero results, so nothing is suggested until something is
        // typed.
        override fun performFiltering(charSequence: CharSequence?): FilterResults {
            return if (charSequence != null && charSequence.isNotEmpty()) {
                suggestions.clear()
                for (people in tempItems) {
                    if (people.searchKeyword!!.lowercase(Locale.ENGLISH)
                            .startsWith(charSequence.toString().lowercase(Locale.ENGLISH))
                    ) {
                        suggestions.add(people)
                    }
                }
                val filterResults = FilterResults()
                // The suggestions list is reused on every pass, so a copy is handed over as the
                // result.
                filterResults.values = ArrayList(suggestions)
                filterResults.count = suggestions.size
                filterResults
            } else {
                suggestions.clear()
                val filterResults = FilterResults()
                filterResults.values = suggestions
                filterResults.count = suggestions.size
                filterResults
            }
        }

        override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {
            val listData = filterResults!!.values as ArrayList<History>

            // When there are matches, the visible list is replaced with them; when there are none,
            // it is emptied.
            if (filterResults.count > 0) {


                clear()
                for (people in listData) {
                    add(people)
                }
                notifyDataSetChanged()
            } else {
                clear()
                notifyDataSetChanged()
            }
        }
    }


    /**
     * Rows have no stable id, so the position is used.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

}
