/*
 * Shows one chapter's verses in a RecyclerView, reading them from a DBHelper that is opened in
 * onCreate and closed in onDestroy. onCreate fetches the verses for the book and chapter in the
 * arguments, or for book 0, chapter 0 when there are none; onViewCreated then applies the stored
 * background colour, reads the arguments again and builds the ReadingAdapter on that list. The
 * host can later call refreshAdapter to re-apply the colour, mark or clear a verse and scroll to
 * it. verseNumber and selectedChapter sit in the companion object, so every instance and outside
 * code share one copy.
 */
package com.veltevo.genevabible1599.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.veltevo.genevabible1599.adapter.ReadingAdapter
import com.veltevo.genevabible1599.database.DBHelper
import com.veltevo.genevabible1599.databinding.FragmentReadingBinding
import com.veltevo.genevabible1599.interfaces.SelectedVerse
import com.veltevo.genevabible1599.model.MarkAsReadModel
import com.veltevo.genevabible1599.model.Verse
import com.veltevo.genevabible1599.utils.SharedPreferenceUtility

class ReadingFragment : Fragment() {

    private var binding: FragmentReadingBinding? = null
    private var versesList: MarkAsReadModel? = null
    private var dbHelper: DBHelper? = null
    private var verseList: List<Verse>? = null
    private var selectedVerse: SelectedVerse? = null
    private var chapterCount: Int? = 0
    private var bookNumber: Int? = 0
    private var chapterNumber: Int? = 0
    private var readingAdapter: ReadingAdapter? = null

    companion object {
        var verseNumber: Int? = null
        var selectedChapter: Int = 0
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The database must be open before the getChapter call below, and it stays open until
        // onDestroy.
        dbHelper = DBHelper(requireActivity()).also { it.openDatabase() }
        dbHelper?.createTable()
        // Kept only when the host implements SelectedVerse; onViewCreated passes it to the adapter
        // with !!, so other hosts cannot show this fragment.
        if (activity is SelectedVerse) {
            selectedVerse = activity as SelectedVerse?
        }
        if (arguments != null) {
            // Bundle.getInt gives 0 for a missing key, so this chain reaches getChapter whenever
            // dbHelper is set.
            verseList = dbHelper?.let { arguments?.getInt("bookNumber")
                ?.let { it1 -> arguments?.getInt("chapterNumber")
                    ?.let { it2 -> it.getChapter(it1, it2) } } }
            // Writes the shared companion value, which any other instance may overwrite.
            verseNumber = arguments?.getInt("verseNumber")
        } else {
            verseList = dbHelper?.getChapter(0, 0)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentReadingBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.recyclerView.setBackgroundColor(
            Color.parseColor(
                SharedPreferenceUtility.getInstance(requireActivity())
                    .getString("fontBGColor", "#FFFFFF")
            )
        )


        if (arguments != null) {
            bookNumber = requireArguments().getInt("bookNumber")
            chapterCount = dbHelper?.getChapterCount(bookNumber!!)
            chapterNumber = requireArguments().getInt("chapterNumber")
            verseNumber = requireArguments().getInt("verseNumber")
            // The SelectedChapter key is read only here and goes straight to the adapter.
            selectedChapter = requireArguments().getInt("SelectedChapter")
        } else {
            bookNumber = 0
            chapterNumber = 0
            verseNumber = 0
            selectedChapter = 0
            chapterCount = dbHelper?.getChapterCount(bookNumber!!)
        }
        // The adapter needs verseList, dbHelper and selectedVerse to be non-null, which means
        // onCreate must have run with a SelectedVerse host.
        readingAdapter = ReadingAdapter(
            requireActivity(), verseList!!, dbHelper!!, selectedVerse!!,
            verseNumber!!, chapterNumber!!, selectedChapter, true
        )
        binding!!.recyclerView.adapter = readingAdapter
        // The verse number is used directly as the row index: verseNumber 5 scrolls to row 5, and
        // a missing key scrolls to row 0.
        binding!!.recyclerView.scrollToPosition(arguments?.getInt("verseNumber", 0) ?: 0)
    }

    /**
     * Re-applies the background colour, then sets or clears the marked row and scrolls to
     * versePosition.
     */
    fun refreshAdapter(versePosition:Int, shouldUnderLine: Boolean) {

        // The grey background is not kept; fall back to white
        if(SharedPreferenceUtility.getInstance(requireActivity()).getString("fontBGColor", "#FFFFFF").equals("#d8d8d8", true)){
            SharedPreferenceUtility.getInstance(requireActivity()).putString("fontBGColor", "#FFFFFF")
        }
        binding!!.recyclerView.setBackgroundColor(
            Color.parseColor(
                SharedPreferenceUtility.getInstance(requireActivity())
                    .getString("fontBGColor", "#FFFFFF")
            )
        )
        // When shouldUnderLine is false, -1 is passed in place of a row index.
        if(shouldUnderLine){
            readingAdapter?.selectedItem(versePosition)
        }else{
            readingAdapter?.selectedItem(-1)
        }

        // A full refresh, so every visible row redraws with the new colour and selection.
        readingAdapter?.notifyDataSetChanged()
        binding!!.recyclerView.scrollToPosition(versePosition)
        // Keeps the shared verse number in step with the row just scrolled to.
        verseNumber = versePosition
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes the DBHelper opened in onCreate.
        dbHelper?.close()
    }
}
