/*
 * Lists the chapters of one book through ChapterAdapter, which receives only a chapter count. The
 * count comes from DBHelper: getBookNo turns a book name into a number, and getChapterCount turns
 * that number into a count. The database opens in onCreate and closes in onDestroy.
 */
package com.veltevo.genevabible1599.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.veltevo.genevabible1599.adapter.ChapterAdapter
import com.veltevo.genevabible1599.database.DBHelper
import com.veltevo.genevabible1599.databinding.FragmentChapterBinding
import com.veltevo.genevabible1599.utils.SharedPreferenceUtility

class ChapterFragment : Fragment() {
    private var chapterAdapter: ChapterAdapter? = null
    private var binding: FragmentChapterBinding? = null
    private var dbHelper: DBHelper? = null
    private var chapterCount: Int? = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dbHelper = DBHelper(requireActivity())
        dbHelper?.apply { openDatabase() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentChapterBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onResume() {
        super.onResume()
        // On each resume the book name is read from the "bookName" preference, or "Genesis" if
        // none is set, and a new adapter replaces the old one.
        chapterCount = if (dbHelper != null) {
            dbHelper?.getChapterCount((dbHelper?.getBookNo(
                SharedPreferenceUtility.getInstance(requireActivity()).getString("bookName", "Genesis")!!
            ))!!)
        } else {
            null
        }

        chapterAdapter = ChapterAdapter(requireActivity(), chapterCount!!)

        binding!!.recyclerView.adapter = chapterAdapter
    }

    /**
     * Does nothing until onResume has built the first adapter. After that it only updates the
     * count for the given book and does not save the name to preferences.
     */
    fun refreshAdapter(bookName:String) {
        if (chapterAdapter != null) {
            val chapterCount = if (dbHelper != null) {
                dbHelper?.getChapterCount((dbHelper?.getBookNo(bookName))!!)
            } else {
                null
            }

            chapterAdapter!!.updateList(chapterCount!!)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        dbHelper?.close()
    }
}
