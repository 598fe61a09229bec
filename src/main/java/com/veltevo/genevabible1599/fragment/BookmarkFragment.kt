/*
 * Shows the verses from DBHelper's bookmark property in a RecyclerView through MyLibraryAdapter,
 * with a button that opens ReadingActivity. One DBHelper is opened in onCreate and closed in
 * onDestroy, so it lasts the fragment's whole life. The list is loaded in onCreate and reloaded by
 * refreshAdapter on every onStart, which also switches between the list and the empty-state
 * layout. Theme and night-mode colours come from SharedPreferenceUtility when the view is created.
 */
package com.veltevo.genevabible1599.fragment

import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.veltevo.genevabible1599.activity.ReadingActivity
import com.veltevo.genevabible1599.adapter.MyLibraryAdapter
import com.veltevo.genevabible1599.database.DBHelper
import com.veltevo.genevabible1599.databinding.FragmentBookmarkBinding
import com.veltevo.genevabible1599.model.Verse
import com.veltevo.genevabible1599.utils.SharedPreferenceUtility

class BookmarkFragment : Fragment() {
    private lateinit var verseList: ArrayList<Verse>
    private var binding: FragmentBookmarkBinding? = null
    private var dbHelper: DBHelper? = null
    private var bookmarkAdapter: MyLibraryAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        verseList = ArrayList()
        dbHelper = DBHelper(requireActivity())
        // createTable runs right after openDatabase, and the bookmark read below needs both to
        // have run first.
        dbHelper?.apply { openDatabase() }
        dbHelper?.createTable()
        verseList = dbHelper?.bookmark as ArrayList<Verse>
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBookmarkBinding.inflate(inflater, container, false)

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter shares this fragment's DBHelper and gets the flag 1, where HighlightFragment
        // passes 2.
        bookmarkAdapter = MyLibraryAdapter(
            requireActivity(),
            verseList,
            dbHelper!!,
            1
        )

        binding!!.recyclerView.adapter = bookmarkAdapter

        // SRC mode makes the saved theme colour replace the button background's own colours, with
        // "#3366CC" used when none is saved.
        var cucum = binding!!.btnGotoRead.background
        cucum.setColorFilter(Color.parseColor(SharedPreferenceUtility.getInstance(requireActivity()).getString("themeColor", "#3366CC")), PorterDuff.Mode.SRC)
        binding!!.btnGotoRead.background = cucum

        // Night mode repaints the list, frame and empty-state text, and tints the button again
        // over the theme tint set just above.
        if (SharedPreferenceUtility.getInstance(requireActivity()).getBoolean("nightModeOn")) {
            binding!!.recyclerView.setBackgroundColor(Color.parseColor("#171B1E"))
            binding!!.frameLayout.setBackgroundColor(Color.parseColor("#171B1E"))
            binding!!.txtNoRecords.setTextColor(Color.parseColor("#FFFFFF"))
            cucum = binding!!.btnGotoRead.background
            cucum.setColorFilter(Color.parseColor("#333333"), PorterDuff.Mode.SRC)
            binding!!.btnGotoRead.background = cucum
        }
        binding!!.btnGotoRead.setOnClickListener {
            // "homeActivity" is set to "Empty" before ReadingActivity starts.
            SharedPreferenceUtility.getInstance(requireActivity()).putString("homeActivity","Empty")
            val intent = Intent(requireActivity(), ReadingActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            requireActivity().startActivity(intent)
        }
    }

    /**
     * Runs from onStart, after onViewCreated has set binding and the adapter, because a call
     * before then fails on binding!!. With zero verses the no-bookmarks layout shows and the list
     * hides.
     */
    fun refreshAdapter() {
        verseList.clear()
        verseList = dbHelper!!.bookmark as ArrayList<Verse>
        bookmarkAdapter?.updateList(verseList)

        if (verseList.size == 0) {
            binding!!.linearNoBookmarks.visibility = View.VISIBLE
            binding!!.recyclerView.visibility = View.GONE
        } else {
            binding!!.linearNoBookmarks.visibility = View.GONE
            binding!!.recyclerView.visibility = View.VISIBLE
        }
    }

    override fun onStart() {
        super.onStart()

        refreshAdapter()
    }

    override fun onDestroy() {
        super.onDestroy()
        dbHelper?.close()
    }
}
