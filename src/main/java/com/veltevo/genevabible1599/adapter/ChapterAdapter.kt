/*
 * Shows one numbered tile per chapter and colours it from shared preferences and the read state in
 * DBHelper. onBindViewHolder fills the shared MarkAsReadModel with the saved book number and the
 * row position. ChapterBG then asks DBHelper whether that chapter is read and picks colours from
 * that answer, the nightModeOn flag and the saved chapterNumber. A tap saves the chapter, informs
 * BookNameActivity, redraws all rows and moves the activity on.
 */
package com.veltevo.genevabible1599.adapter

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.veltevo.genevabible1599.R
import com.veltevo.genevabible1599.activity.BookNameActivity
import com.veltevo.genevabible1599.database.DBHelper
import com.veltevo.genevabible1599.databinding.ChapterListBinding
import com.veltevo.genevabible1599.model.MarkAsReadModel
import com.veltevo.genevabible1599.model.Verse
import com.veltevo.genevabible1599.utils.Constants
import com.veltevo.genevabible1599.utils.SharedPreferenceUtility

class ChapterAdapter(private val context: Activity, private var chapterCount: Int) :
    RecyclerView.Adapter<ChapterAdapter.ViewHolder>() {


    private var verseList: List<Verse>? = null
    /**
     * One object is reused for every row: onBindViewHolder overwrites bookNum and chapterNum just
     * before ChapterBG reads it, so ChapterBG must only run after those two assignments.
     */
    private var versesList = MarkAsReadModel()
    private var dbHelper: DBHelper? = null
    private var bookNumber: Int? = 0
    private var chapterNumber: Int? = 0

    init {
        dbHelper = DBHelper(context)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ChapterListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    fun updateList(count: Int) {
        this.chapterCount = count
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return chapterCount
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.txtChapterNumber.text = "${position + 1}"

        holder.bind()


        // Runs on every bind, before ChapterBG queries isMarkedAsRead.
        dbHelper!!.openDatabase()
        dbHelper!!.createTable()
        versesList.bookNum = SharedPreferenceUtility.getInstance(context)!!.getInt("bookNumber", 0)
        // The chapter used for the read check is the zero-based position, the same scale as the
        // saved chapterNumber compared below; row 0 shows "1" but checks chapter 0.
        versesList.chapterNum = position

        if (!SharedPreferenceUtility.getInstance(context)!!.getBoolean("nightModeOn")) { // off
            // Day mode, selected row: the card takes the saved themeColor (default "#2089F6") with
            // white text, and ChapterBG is not called, so read and unread chapters look alike
            // here.
            if (SharedPreferenceUtility.getInstance(context)!!.getInt("chapterNumber", 0) == position) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    holder.binding.cardView.setCardBackgroundColor(Color.parseColor( SharedPreferenceUtility.getInstance(context)!!.getString("themeColor","#2089F6")))
                    holder.binding.txtChapterNumber.setTextColor(context.resources.getColor(android.R.color.white, null))
                } else {
                    holder.binding.cardView.setCardBackgroundColor(Color.parseColor( SharedPreferenceUtility.getInstance(context)!!.getString("themeColor","#2089F6")))
                    holder.binding.txtChapterNumber.setTextColor(context.resources.getColor(android.R.color.white))
                }



            } else {
                // Day mode, other rows: black text is set first and ChapterBG may replace it, so a
                // read chapter ends with a "#008000" card and "#FFFFFF" text, and an unread one
                // with a "#FFFFFF" card and black text.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    holder.binding.txtChapterNumber.setTextColor(
                        context.resources.getColor(
                            R.color.black,
                            null
                        )
                    )
                    ChapterBG(holder, position)

                } else {
                    holder.binding.cardView.setCardBackgroundColor(
                        context.resources.getColor(
                            android.R.color.white
                        )
                    )
                    holder.binding.txtChapterNumber.setTextColor(context.resources.getColor(R.color.black))
                    ChapterBG(holder, position)
                }


            }
        } else {  //On  // night mode
            // Night mode, selected row: ChapterBG runs first so the "#333333" text set after it
            // wins; the card is "#FFFFFF" whether or not the chapter is read.
            if (SharedPreferenceUtility.getInstance(context)!!.getInt("chapterNumber", 0) == position) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                    ChapterBG(holder, position)
                    holder.binding.txtChapterNumber.setTextColor(Color.parseColor("#333333"))
                } else {

                    ChapterBG(holder, position)
                    holder.binding.txtChapterNumber.setTextColor(Color.parseColor("#333333"))
                }

            } else {
                // Night mode, other rows: the text is "#FFFFFF"; ChapterBG gives read chapters a
                // "#008000" card and unread ones a "#333333" card.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    holder.binding.txtChapterNumber.setTextColor(Color.parseColor("#FFFFFF"))
                    ChapterBG(holder, position)


                } else {
                    ChapterBG(holder, position)
                    holder.binding.txtChapterNumber.setTextColor(Color.parseColor("#FFFFFF"))
                }


            }
        }


    }

    /**
     * Picks the card colour, and for read chapters also the text colour, from isMarkedAsRead on
     * versesList, the saved chapterNumber and nightModeOn; unread chapters keep whatever text
     * colour the caller set.
     */
    fun ChapterBG(holder: ViewHolder, position: Int) {

        if (dbHelper!!.isMarkedAsRead(versesList)) {// marked

            if (SharedPreferenceUtility.getInstance(context)!!.getInt("chapterNumber", 0) == position) {
                holder.binding.cardView.setCardBackgroundColor(Color.parseColor("#FFFFFF"))
                holder.binding.txtChapterNumber.setTextColor(Color.parseColor("#333333"))
            } else {
                holder.binding.cardView.setCardBackgroundColor(Color.parseColor("#008000"))
                holder.binding.txtChapterNumber.setTextColor(Color.parseColor("#FFFFFF"))
            }

        } else {// unmarked
            if (!SharedPreferenceUtility.getInstance(context)!!.getBoolean("nightModeOn")) { // off
                holder.binding.cardView.setCardBackgroundColor(Color.parseColor("#FFFFFF"))
            } else {  //On

                if (SharedPreferenceUtility.getInstance(context)!!.getInt("chapterNumber", 0) == position) {

                    holder.binding.cardView.setCardBackgroundColor(Color.parseColor("#FFFFFF"))

                } else {

                    holder.binding.cardView.setCardBackgroundColor(Color.parseColor("#333333"))
                }

            }
        }

    }


    inner class ViewHolder(val binding: ChapterListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            // A tap acts only while the global Constants.ONONETIMECLICK lock is free; the lock is
            // taken at once and released 1500 ms later, so further taps on any tile in that time
            // are ignored.
            binding.root.setOnClickListener {

                if (!Constants.ONONETIMECLICK) {
                    Constants.ONONETIMECLICK = true
                    isChapterSelected = true
                    // adapterPosition is saved as the zero-based chapterNumber that
                    // onBindViewHolder compares against, and notifyDataSetChanged then recolours
                    // every row so the highlight moves.
                    SharedPreferenceUtility.getInstance(context)!!.putInt("chapterNumber", adapterPosition)
                    (context as BookNameActivity).setChapterNumber(adapterPosition)
                    notifyDataSetChanged()
                    // With three pager pages the view pager moves to index 2 after 200 ms; with
                    // two pages updateUI runs at once; other counts do nothing more.
                    if (context.bookNamePagerAdapter?.count == 3) {
                        Handler(Looper.getMainLooper()).postDelayed({
                            (context as BookNameActivity).binding!!.viewPager.setCurrentItem(2, true)
                        }, 200)

                    } else if (context.bookNamePagerAdapter?.count == 2) {
                        (context as BookNameActivity).updateUI()
                    }

                    Handler(Looper.getMainLooper()).postDelayed({
                        Constants.ONONETIMECLICK = false
                    }, 1500)

                }
            }
        }
    }

    companion object {
        /**
         * Shared by all instances; a chapter tap sets it true and this class never sets it back to
         * false.
         */
        var isChapterSelected: Boolean = false
    }

}
