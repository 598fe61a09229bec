/*
 * Lists the notes read from DBHelper's note property, or shows an empty-state panel when there are
 * none, and offers a button that opens ReadingActivity. The helper is opened in onCreate, shared
 * with the list adapter, and closed in onDestroy. The list is first read in onCreate, then
 * reloaded by refreshAdapter on every onStart, which runs after onViewCreated has built the
 * adapter. The button and background colours come from shared preferences.
 */
package com.veltevo.genevabible1599.fragment

import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.veltevo.genevabible1599.activity.ReadingActivity
import com.veltevo.genevabible1599.adapter.MyLibraryAdapter
import com.veltevo.genevabible1599.database.DBHelper
import com.veltevo.genevabible1599.databinding.FragmentNotesBinding
import com.veltevo.genevabible1599.model.Verse
import com.veltevo.genevabible1599.utils.SharedPreferenceUtility

class NotesFragment : Fragment() {

    private lateinit var binding: FragmentNotesBinding
    private var verseList = ArrayList<Verse>()
    private var notesAdapter: MyLibraryAdapter? = null
    private var dbHelper: DBHelper? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        dbHelper = DBHelper(requireActivity())
        // The database is opened before createTable and the first note read use it, and it stays
        // open until onDestroy so the adapter can keep using it.
        dbHelper!!.openDatabase()
        dbHelper?.createTable()
        verseList = dbHelper?.note!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentNotesBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        notesAdapter = MyLibraryAdapter(requireActivity(), verseList, dbHelper!!,3)
        binding.recyclerView.adapter = notesAdapter

        val drawable: Drawable = binding.btnGotoRead.background
        // Uses the stored theme colour, or "#3366CC" when none is stored. SRC mode paints that
        // colour in place of the background's own colours. Color.parseColor throws
        // IllegalArgumentException if the stored string is malformed.
        drawable.setColorFilter(Color.parseColor(SharedPreferenceUtility.getInstance(requireActivity()).getString("themeColor", "#3366CC")), PorterDuff.Mode.SRC)
        binding.btnGotoRead.background = drawable;

        if (SharedPreferenceUtility.getInstance(requireActivity()).getBoolean("nightModeOn")) {

            binding.recyclerView.setBackgroundColor(Color.parseColor("#171B1E"))
            binding.frameLayout.setBackgroundColor(Color.parseColor("#171B1E"))
            binding.txtNoRecords.setTextColor(Color.parseColor("#FFFFFF"))

            // The same background drawable is tinted again, so in night mode this colour replaces
            // the theme tint set above.
            val notesDrawable: Drawable = binding.btnGotoRead.background
            notesDrawable.setColorFilter(Color.parseColor("#333333"), PorterDuff.Mode.SRC)
            binding.btnGotoRead.background = notesDrawable;
        }

        binding.btnGotoRead.setOnClickListener {
            // The preference is written before ReadingActivity is started.
            SharedPreferenceUtility.getInstance(requireActivity()).putString("homeActivity", "Empty")

            val intent = Intent(requireActivity(), ReadingActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            requireActivity().startActivity(intent)
        }
    }

    /**
     * Needs binding to be inflated, so it should only be called once onCreateView has run.
     */
    fun refreshAdapter() {
        verseList.clear()
        verseList = dbHelper?.note!!
        notesAdapter?.updateList(verseList)

        // An empty result hides the list and shows the no-notes panel. Any other size does the
        // reverse.
        if (verseList.size == 0) {
            binding.linearNoNotes.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.GONE
        } else {
            binding.linearNoNotes.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
        }
    }

    override fun onStart() {
        super.onStart()
        // Reloading here means notes changed while the fragment was stopped appear when it becomes
        // visible again.
        refreshAdapter()
    }

    override fun onDestroy() {
        super.onDestroy()
        dbHelper?.close()
    }
}
