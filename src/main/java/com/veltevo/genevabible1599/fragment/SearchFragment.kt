/*
 * Runs the Bible search screen: a keyword box with history suggestions, a book spinner and three
 * tabs that narrow the search. Every search trigger ends in setData: the search button, the
 * keyboard's search key, a spinner pick, a tab tap, or a keyword passed in the arguments. setData
 * reads the shared tabPosition, the spinner's book and the trimmed text, then swaps a fresh
 * SearchResultFragment into the child container. Each tab handler rebuilds bookList from DBHelper
 * and sets skipSpinnerSelection before swapping the adapter. The result fragment reports its hit
 * count back through SearchCount, and that count is forwarded to SearchActivity.
 */
package com.veltevo.genevabible1599.fragment

import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ListPopupWindow
import android.widget.Spinner
import android.widget.TextView
import android.widget.TextView.OnEditorActionListener
import android.widget.Toast

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

import com.veltevo.genevabible1599.R
import com.veltevo.genevabible1599.activity.SearchActivity
import com.veltevo.genevabible1599.adapter.AutoCompleteSearchAdapter
import com.veltevo.genevabible1599.database.DBHelper
import com.veltevo.genevabible1599.databinding.FragmentSearchBinding
import com.veltevo.genevabible1599.interfaces.SearchCount
import com.veltevo.genevabible1599.model.History
import com.veltevo.genevabible1599.utils.SharedPreferenceUtility
import com.veltevo.genevabible1599.utils.Utility

import java.lang.reflect.Field

class SearchFragment : Fragment(), SearchCount {

    /**
     * Set in onCreateView; the getter below and every handler dereference it with !!, so they must
     * run while the view exists.
     */
    private var binding : FragmentSearchBinding? = null

    /**
     * Keyword from the "keyword" argument; when non-empty, onStart runs a search with it.
     */
    private var searchKey : String = ""
    /**
     * 0, 1 or 2, set by onFullBible, onOldTestament and onNewTestament; passed to getBookName and
     * to the result fragment as "tab".
     */
    private  var tabPosition: Int = 0

    private var searchResultFragment: SearchResultFragment? = null

    /**
     * Backing list of the spinner adapter; index 0 is always "All Book", which setData turns into
     * bookNumber -1.
     */
    private  val bookList: ArrayList<String> = ArrayList()

    /**
     * Filled once in onCreate from stored search history and handed to the autocomplete adapter.
     */
    private var searchKeywordList: ArrayList<History> = ArrayList()
    private var autoCompleteSearchAdapter: AutoCompleteSearchAdapter? = null

    /**
     * Set only by an explicit search (button or keyboard action); setData's empty-text branch uses
     * and clears it, so empty text from a tab or spinner change stays silent.
     */
    private var isSearchClicked:Boolean = false

    /**
     * One-shot guard: when true, the next spinner selection callback is swallowed and the flag is
     * reset.
     */
    private var skipSpinnerSelection: Boolean = false

    private  var dbHelper: DBHelper? = null

    private  var marginSize: Int = 0

    /**
     * Reads the live text on every access, so each use in setData sees the current field contents.
     */
    private  val searchText: String
        get() = binding!!.txtSearch.text.toString()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // Missing key falls back to "", which onStart treats as "no initial search".
            searchKey = requireArguments().getString("keyword", "")
        }

        bookList.add("All Book")

        dbHelper = DBHelper(requireActivity())
        dbHelper!!.openDatabase()
        dbHelper?.createTable()

        // tabPosition is still 0 here, so the first spinner list is the full-Bible book list.
        bookList.addAll(dbHelper!!.getBookName(tabPosition))

        searchKeywordList.addAll(dbHelper?.getSearchKeyword()!!)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSearchBinding.inflate(inflater , container , false)
        return binding!!.root
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so a non-empty incoming keyword is searched again each time the
        // fragment restarts.
        if(!searchKey.equals("" , ignoreCase = true)){
            binding!!.txtSearch.setText(searchKey)
            // Simulates a tap on the search button, so the initial keyword takes the same path as
            // a user search.
            binding!!.imgSearch.performClick()
        }
    }

    override fun onDestroy() {
        // Closes whichever DBHelper was assigned last; tab handlers replace the reference.
        dbHelper?.close()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.setListener(ClickHandler())

        // limit the spinner dropdown height
        try {
            // Reads the Spinner's private popup field by reflection; if the field is absent or not
            // a ListPopupWindow, the exception is caught and the default height stays.
            val popup: Field = Spinner::class.java.getDeclaredField("mPopup")
            popup.setAccessible(true)

            val popupWindow: ListPopupWindow = popup.get(binding!!.spinner) as ListPopupWindow

            popupWindow.setHeight(900)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val adapter = ArrayAdapter(
            requireActivity(),
            android.R.layout.simple_spinner_dropdown_item,
            bookList
        )
        binding!!.spinner.setAdapter(adapter)

        binding!!.txtSearch.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            // count is the number of characters just inserted, so a deletion hides the button
            // here; afterTextChanged then corrects it from the full text. Deleting one character
            // of "abc" hides and then shows it again.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if(count>0){
                    binding!!.imgClear.visibility = View.VISIBLE
                }else{
                    binding!!.imgClear.visibility = View.GONE
                }
            }

            override fun afterTextChanged(s: Editable) {
                if (s.isNotEmpty()) {
                    binding!!.imgClear.visibility = View.VISIBLE
                } else {
                    binding!!.imgClear.visibility = View.GONE
                }

            }
        })

        autoCompleteSearchAdapter = AutoCompleteSearchAdapter(requireActivity(), R.layout.auto_complete_search_list,
            searchKeywordList, dbHelper!!, binding!!.txtSearch, binding!!.imgSearch)
        // Suggestions appear after the first typed character.
        binding!!.txtSearch.setThreshold(1)
        binding!!.txtSearch.setAdapter(autoCompleteSearchAdapter)

        binding!!.txtSearch.setOnEditorActionListener(object : OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    isSearchClicked = true
                    setData()
                    // Posted so the dismiss runs after the current event is handled, closing any
                    // suggestion list the text change reopened.
                    binding!!.txtSearch.post { binding!!.txtSearch.dismissDropDown() }
                    // Returning true consumes the search action; other actions return false and
                    // keep default handling.
                    return true
                }
                return false
            }
        })

        // Called before the listener is attached, so this call itself cannot reach setData.
        binding!!.spinner.setSelection(Int.MIN_VALUE,true)
        binding!!.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
                if (skipSpinnerSelection) {
                    skipSpinnerSelection = false
                    return
                }
                // A spinner change re-runs the search with the new book; with empty text and no
                // explicit search it does nothing visible.
                setData()
            }

            override fun onNothingSelected(parent: AdapterView<*>) {

            }
        }

        // set theme color
        val d = binding!!.imgSearch.background
        // The stored theme color tints the search button background; SRC replaces the drawable's
        // pixels with that color.
        d.setColorFilter(Color.parseColor(SharedPreferenceUtility.getInstance(requireActivity()).getString("themeColor","#3366CC")),
            PorterDuff.Mode.SRC)

        binding!!.imgSearch.background = d

        // Night mode overrides the text box, the container, the three tab labels and the search
        // button tint set above.
        if(SharedPreferenceUtility.getInstance(requireActivity()).getBoolean("nightModeOn")){
            binding!!.txtSearch.setBackgroundColor(Color.parseColor("#FFFFFF"))
            binding!!.searchContainer.setBackgroundColor(Color.parseColor("#171B1E"))

            binding!!.txtFullBible.setBackgroundColor(Color.parseColor("#333333"))
            binding!!.txtNewTestament.setBackgroundColor(Color.parseColor("#333333"))
            binding!!.txtOldTestament.setBackgroundColor(Color.parseColor("#333333"))

            binding!!.txtFullBible.setTextColor(Color.parseColor("#FFFFFF"))
            binding!!.txtNewTestament.setTextColor(Color.parseColor("#FFFFFF"))
            binding!!.txtOldTestament.setTextColor(Color.parseColor("#FFFFFF"))

            val d = binding!!.imgSearch.background
            d.setColorFilter(Color.parseColor("#333333"),PorterDuff.Mode.SRC)

            binding!!.imgSearch.background = d
        }
    }

    /**
     * Methods are wired to view events through binding.setListener in onViewCreated.
     */
    inner class ClickHandler{
        fun onSearch(){
            isSearchClicked = true
            setData()

        }

        fun onFullBible(){
            // Records the tab's current bottom margin before setSelectedMargin changes it.
            marginSize = (binding!!.txtFullBible.layoutParams as LinearLayoutCompat.LayoutParams).bottomMargin
            setSelectedMargin(binding!!.txtFullBible.id)

            tabPosition = 0

            bookList.clear()
            bookList.add("All Book")

            dbHelper = DBHelper(activity!!)
            dbHelper?.openDatabase()
            dbHelper?.createTable()

            bookList.addAll(dbHelper?.getBookName(tabPosition)!!)

            val adapter = ArrayAdapter(
                activity!!,
                android.R.layout.simple_spinner_dropdown_item,
                bookList
            )
            // Set before setAdapter so the selection callback that the adapter swap may trigger is
            // skipped, leaving the explicit setData call below as the only search.
            skipSpinnerSelection = true
            binding!!.spinner.setAdapter(adapter)

            // The stored "SearchView" value is one more than tabPosition: 1 for tab 0, 2 for tab
            // 1, 3 for tab 2. Here it is written before setData; the other two tabs write it
            // after.
            SharedPreferenceUtility.getInstance(activity!!).putInt("SearchView",1)

            binding!!.spinner.setSelection(0)
            setData()
        }

        fun onOldTestament(){
            marginSize = (binding!!.txtOldTestament.layoutParams as LinearLayoutCompat.LayoutParams).bottomMargin
            tabPosition = 1

            bookList.clear()
            bookList.add("All Book")

            dbHelper = DBHelper(requireActivity())
            dbHelper?.openDatabase()
            dbHelper?.createTable()

            bookList.addAll(dbHelper?.getBookName(tabPosition)!!)

            val adapter = ArrayAdapter(
                requireActivity(),
                android.R.layout.simple_spinner_dropdown_item,
                bookList
            )
            skipSpinnerSelection = true
            binding!!.spinner.setAdapter(adapter)

            setSelectedMargin(binding!!.txtOldTestament.id)

            binding!!.spinner.setSelection(0)

            setData()

            SharedPreferenceUtility.getInstance(requireActivity()).putInt("SearchView",2)
        }

        fun onNewTestament(){
            marginSize = (binding!!.txtNewTestament.layoutParams as LinearLayoutCompat.LayoutParams).bottomMargin
            tabPosition = 2

            bookList.clear()
            bookList.add("All Book")

            dbHelper = DBHelper(requireActivity())
            dbHelper?.openDatabase()
            dbHelper?.createTable()

            bookList.addAll(dbHelper?.getBookName(tabPosition)!!)

            val adapter = ArrayAdapter(
                requireActivity(),
                android.R.layout.simple_spinner_dropdown_item,
                bookList
            )
            skipSpinnerSelection = true
            binding!!.spinner.setAdapter(adapter)

            setSelectedMargin(binding!!.txtNewTestament.id)

            binding!!.spinner.setSelection(0)

            setData()
            SharedPreferenceUtility.getInstance(requireActivity()).putInt("SearchView",3)
        }

        fun onClear() {
            binding!!.txtSearch.setText("")
            // Resets the host's count display to zero before the result view is hidden.
            onSearchCount(0)
            if (searchResultFragment != null) searchResultFragment?.refreshAdapter()
            binding!!.imgSearchBackground.visibility = View.VISIBLE
            binding!!.container.visibility = View.GONE
            // Requires the host activity to be a SearchActivity; the cast throws otherwise.
            val searchActivity: SearchActivity = activity as SearchActivity
            searchActivity.binding!!.cardView.visibility = View.GONE
        }
    }

    /**
     * Marks the tab whose view id matches by giving it a bottom margin of 8 pixels and setting 0
     * on every other child. Reassigning layoutParams makes the new margins take effect.
     */
    private fun setSelectedMargin(id: Int) {
        if (binding!!.linearTabContainer.childCount > 0) {
            val totalCount: Int = binding!!.linearTabContainer.childCount
            for (index in 0 until totalCount) {
                val view: View = binding!!.linearTabContainer.getChildAt(index)
                val layoutParams: LinearLayoutCompat.LayoutParams =
                    view.layoutParams as LinearLayoutCompat.LayoutParams
                if (id != view.id) {
                    layoutParams.setMargins(0, 0, 0, 0)
                } else {
                    layoutParams.setMargins(0, 0, 0, 8)
                }
                view.layoutParams = layoutParams
            }
        }
    }
    /**
     * Counts from the result fragment reach the host only when it is a SearchActivity; otherwise
     * they are dropped.
     */
    override fun onSearchCount(count: Int) {
        if(activity is SearchActivity){
            (activity as SearchActivity).setSearchCount(count)
        }
    }
    /**
     * Each call with a keyword builds a new SearchResultFragment from the current tab, spinner book
     * and trimmed keyword, then replaces the container with it.
     */
    private fun setData() {
        // The keyboard is hidden on every call, even when the text is empty and nothing else
        // happens.
        Utility.hideKeyboard(requireActivity(), binding!!.txtSearch)


        // The trim drops leading and trailing characters up to and including space (controls too),
        // so "  grace\n" becomes "grace" and "   " counts as empty.
        if(searchText.trim { it <= ' ' }.isNotEmpty()) {
            // Every non-empty search is written to history, including those triggered by tab or
            // spinner changes.
            dbHelper?.insertSearchHistory(searchText.trim { it <= ' ' })
            searchResultFragment = SearchResultFragment()

            binding!!.imgSearchBackground.visibility = View.GONE
            binding!!.container.visibility = View.VISIBLE
            val bundle = Bundle()
            bundle.putInt("tab", tabPosition)
            if (binding!!.spinner.selectedItem.toString().equals("All Book", ignoreCase = true)) {
                // -1 marks a search over all books of the chosen tab; any other spinner entry is
                // resolved to its book number by name.
                bundle.putInt("bookNumber", -1)
            } else {
                bundle.putInt("bookNumber", dbHelper!!.getBookNumber(binding!!.spinner.selectedItem.toString()))
            }
            bundle.putString("keyword" , searchText.trim { it <= ' ' })
            searchResultFragment!!.arguments = bundle

            searchResultFragment!!.setSearchCountListener(this)
            // The result fragment receives this fragment's current DBHelper rather than opening
            // its own.
            searchResultFragment!!.setDBHelper(dbHelper!!)
            val transaction: FragmentTransaction = childFragmentManager.beginTransaction()
            // commitAllowingStateLoss avoids the exception a plain commit throws after state is
            // saved, at the cost that this replacement may be lost on restore.
            transaction.replace(R.id.container , searchResultFragment!!).commitAllowingStateLoss()
        }else{
            if(isSearchClicked){
                isSearchClicked = false

                // A null result fragment or a null or empty verseList counts as zero results, so
                // the placeholder returns; previous hits stay on screen. The toast below shows
                // either way.
                if((searchResultFragment?.verseList?.size ?: 0) == 0){
                    binding!!.imgSearchBackground.visibility = View.VISIBLE
                    binding!!.container.visibility = View.GONE
                    val searchActivity: SearchActivity = activity as SearchActivity
                    searchActivity.binding!!.cardView.visibility = View.GONE
                }
                Toast.makeText(requireActivity(), requireActivity().resources.getString(R.string.msg_enter_keyword_to_search) , Toast.LENGTH_SHORT).show()
            }
        }
    }
}
