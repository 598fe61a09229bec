/*
 * Shows the Old and New Testament book lists and swaps them for a database name search while the
 * search box has text. onCreate opens DBHelper, loads both lists and reports the stored book to
 * BookNameActivity. onViewCreated attaches adapters and restores scroll positions from shared
 * preferences. The text watcher then switches between the lists, search results and a no-result
 * message, and the database stays open for these queries until onDestroy.
 */
package com.veltevo.genevabible1599.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.veltevo.genevabible1599.activity.BookNameActivity
import com.veltevo.genevabible1599.adapter.BookAdapter
import com.veltevo.genevabible1599.adapter.BookNameSearchAdapter
import com.veltevo.genevabible1599.adapter.NewTestBookAdapter
import com.veltevo.genevabible1599.database.DBHelper
import com.veltevo.genevabible1599.databinding.FragmentBookBinding
import com.veltevo.genevabible1599.model.Book
import com.veltevo.genevabible1599.utils.Constants
import com.veltevo.genevabible1599.utils.SharedPreferenceUtility
import com.veltevo.genevabible1599.utils.Utility

class BookFragment : Fragment() {
    private var binding: FragmentBookBinding? = null
    private var oldTestamentAdapter: BookAdapter? = null
    private var newTestamentAdapter: NewTestBookAdapter? = null
    private var bookNameSearchAdapter: BookNameSearchAdapter? = null
    /**
     * Filled once in onCreate, so a recreated view reuses the loaded books without querying again.
     */
    private val oldTestamentBookName: ArrayList<Book> = ArrayList()
    private val newTestamentBookName: ArrayList<Book> = ArrayList()
    private var dbHelper: DBHelper? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dbHelper = DBHelper(requireActivity())
        // The database must be open before the getBookDetail and getBookNo queries below.
        dbHelper!!.openDatabase()
        oldTestamentBookName.addAll(dbHelper?.getBookDetail(2)!!)
        newTestamentBookName.addAll(dbHelper?.getBookDetail(1)!!)

        // The cast means this fragment only works when hosted by BookNameActivity; any other host
        // throws ClassCastException.
        val activity = requireActivity() as BookNameActivity
        val pref = SharedPreferenceUtility.getInstance(requireActivity())
        // Falls back to "Genesis" when no book name is stored, then getBookNo turns the name into
        // the number passed to the activity.
        val bookName = pref!!.getString("bookName", "Genesis")!!
        val bookNumber = dbHelper?.getBookNo(bookName)!!
        activity.setBookDetail(bookNumber, bookName)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentBookBinding.inflate(inflater, container, false)
        return binding!!.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.setListener(ClickHandler())

        oldTestamentAdapter = BookAdapter(requireActivity(), oldTestamentBookName)
        binding!!.recyclerViewOldTestament.setAdapter(oldTestamentAdapter)
        // The stored "bookNumber" is used directly as a list position; when nothing is stored, the
        // list starts at position 0.
        binding!!.recyclerViewOldTestament.scrollToPosition(
            SharedPreferenceUtility.getInstance(requireActivity())!!.getInt("bookNumber", 0)
        )

        newTestamentAdapter = NewTestBookAdapter(requireActivity(), newTestamentBookName)
        binding!!.recyclerViewNewTestament.setAdapter(newTestamentAdapter)
        // -1 is the default when nothing is stored, so only a saved position of 0 or more scrolls
        // the New Testament list.
        if (SharedPreferenceUtility.getInstance(requireActivity())!!
                .getInt(Constants.SCROLL_TO_BOOK, -1) >= 0
        ) binding!!.recyclerViewNewTestament.scrollToPosition(
            SharedPreferenceUtility.getInstance(requireActivity())!!
                .getInt(Constants.SCROLL_TO_BOOK, -1)
        )

        bookNameSearch()
        if (SharedPreferenceUtility.getInstance(requireActivity())!!.getBoolean("nightModeOn")) {
            binding!!.txtNoResult.setTextColor(Color.WHITE)
        }
    }

    private fun bookNameSearch() {
        binding!!.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Any non-empty text runs a fresh database query on every change and builds a new
                // adapter for the results. Clearing the box back to empty takes the else branch,
                // which restores the book lists and hides the keyboard.
                if (s?.toString()?.length!! > 0) {
                    binding!!.imgClear.setVisibility(View.VISIBLE)
                    binding!!.linearBookContent.setVisibility(View.GONE)
                    binding!!.recyclerViewSearch.setVisibility(View.VISIBLE)

                    val bookNames = dbHelper?.getBookName(s.toString())!!
                    if (bookNames.isNotEmpty()) {
                        bookNameSearchAdapter = BookNameSearchAdapter(
                            activity!!,
                            bookNames
                        )
                        binding!!.recyclerViewSearch.setAdapter(bookNameSearchAdapter)
                        binding!!.txtNoResult.setVisibility(View.GONE)
                    } else {
                        binding!!.linearBookContent.setVisibility(View.GONE)
                        binding!!.recyclerViewSearch.setVisibility(View.GONE)
                        binding!!.txtNoResult.setVisibility(View.VISIBLE)
                    }
                } else {
                    binding!!.imgClear.setVisibility(View.GONE)
                    binding!!.linearBookContent.setVisibility(View.VISIBLE)
                    binding!!.recyclerViewSearch.setVisibility(View.GONE)
                    binding!!.txtNoResult.setVisibility(View.GONE)
                    Utility.hideKeyboard(activity!!, binding!!.edtSearch)
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    /**
     * Position 1 refreshes both adapters, while any other value refreshes only the New Testament
     * one. For example, 0 leaves the Old Testament list untouched. The null checks skip adapters
     * that onViewCreated has not created yet.
     */
    fun refreshBookAdapter(position: Int) {
        if (position == 1) {
            if (oldTestamentAdapter != null) oldTestamentAdapter!!.refreshAdapter()
        }
        if (newTestamentAdapter != null) newTestamentAdapter!!.refreshAdapter()
    }

    override fun onPause() {
        super.onPause()
        Utility.hideKeyboard(requireActivity(), binding!!.edtSearch)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes the connection opened in onCreate.
        dbHelper?.close()
    }

    /**
     * Attached to the layout through setListener in onViewCreated.
     */
    inner class ClickHandler {
        fun onClear() {
            // Setting the text to "" also fires the watcher's empty-text branch, which applies the
            // same visibility changes.
            binding!!.edtSearch.setText("")
            binding!!.linearBookContent.setVisibility(View.VISIBLE)
            binding!!.recyclerViewSearch.setVisibility(View.GONE)
            binding!!.txtNoResult.setVisibility(View.GONE)
            Utility.hideKeyboard(activity!!, binding!!.edtSearch)
        }
    }
}
