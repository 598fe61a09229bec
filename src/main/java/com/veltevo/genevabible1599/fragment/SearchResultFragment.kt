/*
 * Queries the database for verses that match a keyword and shows them in a list, or shows a
 * no-result message when nothing matches. The host must call setDBHelper before the fragment
 * reaches onCreate, and should call setSearchCountListener before then if it wants the count. The
 * query runs once in onCreate, and onViewCreated hands the resulting verseList to the adapter.
 */
package com.veltevo.genevabible1599.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.veltevo.genevabible1599.adapter.SearchResultAdapter
import com.veltevo.genevabible1599.database.DBHelper
import com.veltevo.genevabible1599.databinding.FragmentSearchResultBinding
import com.veltevo.genevabible1599.interfaces.SearchCount
import com.veltevo.genevabible1599.model.Verse

class SearchResultFragment : Fragment() {
  private lateinit var binding: FragmentSearchResultBinding
  private lateinit var searchResultAdapter : SearchResultAdapter
  /**
   * This is set only through setDBHelper, and onCreate reads it, so it must be set before the
   * fragment is created or the lateinit access throws.
   */
  private lateinit var dbHelper: DBHelper
  private var searchCount: SearchCount? = null
  var verseList = ArrayList<Verse>()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // The "keyword" argument is required, and the !! throws if it is missing. A missing
    // "bookNumber" falls back to 0.
    val book = dbHelper.getSearchByBookNumber(requireArguments().getInt("tab"),
      requireArguments().getString("keyword")!!,
      requireArguments().getInt("bookNumber", 0))
    // The cast needs the helper to return an ArrayList, and any other List implementation throws
    // ClassCastException here.
    verseList = book as ArrayList<Verse>
    // The count is reported once per creation. For example, 12 matches gives onSearchCount(12),
    // and nothing is reported if no listener was set yet.
    searchCount?.onSearchCount(verseList.size)
  }
  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState:
    Bundle?
  )
  :
    View {
    binding = FragmentSearchResultBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    searchResultAdapter = SearchResultAdapter(requireActivity(),
      requireArguments().getString("keyword")!!,
      verseList, dbHelper)
    binding.recyclerView.setAdapter(searchResultAdapter)
    if (verseList.size == 0) {
      binding.txtNoResult.visibility = View.VISIBLE
      binding.recyclerView.visibility = View.GONE
    } else {
      binding.txtNoResult.visibility = View.GONE
      binding.recyclerView.visibility = View.VISIBLE
    }
  }

  fun setSearchCountListener(searchCount: SearchCount) {
    this.searchCount = searchCount
  }

  fun setDBHelper(dbHelper: DBHelper) {
    this.dbHelper = dbHelper
  }

  /**
   * The isInitialized checks let this run before the view or adapter exist; in that case only the
   * list is cleared.
   */
  fun refreshAdapter() {
    verseList.clear()
    if (this::searchResultAdapter.isInitialized) {
      searchResultAdapter.updateList()
    }

    if(this::binding.isInitialized && binding.txtNoResult.visibility == View.VISIBLE){
      binding.txtNoResult.visibility = View.GONE
    }
  }
}
