/*
 * Lists the verses of the book and chapter saved in preferences. The database is opened in
 * onCreate, and the count is read again in each onResume, so a book or chapter changed elsewhere
 * shows on return. The database is closed in onDestroy.
 */
package com.veltevo.genevabible1599.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.veltevo.genevabible1599.adapter.VerseAdapter
import com.veltevo.genevabible1599.database.DBHelper
import com.veltevo.genevabible1599.databinding.FragmentVerseBinding
import com.veltevo.genevabible1599.utils.SharedPreferenceUtility

class VerseFragment : Fragment() {

    private lateinit var binding: FragmentVerseBinding
    private var dbHelper: DBHelper? = null
    private var verseCount: Int? = 0
    private var verseAdapter: VerseAdapter? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dbHelper = DBHelper(requireActivity())
        dbHelper?.openDatabase()
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentVerseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // The defaults are "Genesis" and chapter 0. If dbHelper is null, verseCount becomes null
        // and the !! below throws.
        verseCount =  if(dbHelper!=null){
           val bookNo =  dbHelper?.getBookNo(SharedPreferenceUtility.getInstance(requireActivity()).getString("bookName","Genesis")!!)
            dbHelper!!.getVerseCount(bookNo!!,SharedPreferenceUtility.getInstance(requireActivity()).getInt("chapterNumber", 0))
        } else{
            null
        }

        verseAdapter = VerseAdapter(requireActivity(),verseCount!!)
        binding.recyclerView.adapter = verseAdapter
    }

    /**
     * The helper is closed and cleared before the superclass teardown.
     */
    override fun onDestroy() {
        dbHelper?.close()
        dbHelper = null
        super.onDestroy()
    }
}
