/*
 * Shows one chapter's verses in a RecyclerView, followed by a single footer row that toggles
 * whether the chapter is marked as read. Each verse row takes its spacing, colors, font and size
 * from SharedPreferenceUtility, and its bookmark, note and highlight state from dbHelper. The
 * footer reads and writes the read flag through dbHelper and recolors the header views of the host
 * ReadingActivity, so the context must be that activity. It may also load a banner ad or open a
 * dialog. Several fields persist across binds: selectedPosition from selectedItem, the one-shot
 * ontimehighlight flag, mLowestPosition, which limits ad loads, and the reused versesList model.
 */
package com.veltevo.genevabible1599.adapter

import android.app.Dialog
import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.veltevo.genevabible1599.R
import com.veltevo.genevabible1599.activity.ReadingActivity
import com.veltevo.genevabible1599.database.DBHelper
import com.veltevo.genevabible1599.databinding.MarkAsReadBinding
import com.veltevo.genevabible1599.databinding.VerseListBinding
import com.veltevo.genevabible1599.interfaces.SelectedVerse
import com.veltevo.genevabible1599.model.MarkAsReadModel
import com.veltevo.genevabible1599.model.Verse
import com.veltevo.genevabible1599.utils.SharedPreferenceUtility
import com.veltevo.genevabible1599.utils.Utility
import com.veltevo.genevabible1599.view.CustomTextView

/**
 * verseNo is compared with the zero-based adapter position, so 4 flashes the fifth verse.
 * chapterNo must also equal selectedChapter, and ontimehighlight is cleared after the first flash
 * so the effect runs only once.
 */
class ReadingAdapter(private val context: Context,
                     private val verseList: List<Verse>,
                     private val dbHelper: DBHelper,
                     private val selectedVerse: SelectedVerse,
                     private var verseNo: Int,
                     private var chapterNo: Int,
                     private var selectedChapter: Int,
                     private var ontimehighlight: Boolean): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * -1 means no verse is underlined. Only selectedItem changes this value, and it does not
     * trigger a refresh.
     */
    private var selectedPosition = -1
    companion object {
        /**
         * getItemViewType returns the literals 0 and 1, so these constants must keep those values.
         */
        const val VIEW_TYPE_ONE = 0
        const val VIEW_TYPE_TWO = 1
    }
    /**
     * Each footer bind writes the last verse's book and chapter into this model before querying
     * dbHelper. The click handler replaces it with a new instance.
     */
    private var versesList= MarkAsReadModel()
    /**
     * Highest footer position that has already requested an ad. For a 30-verse chapter the footer
     * sits at position 30. The first bind loads an ad because 30 > -1 and then stores 30, so later
     * rebinds such as those after notifyDataSetChanged add no further banner.
     */
    private var mLowestPosition = -1

    /**
     * VIEW_TYPE_ONE inflates a verse row and anything else inflates the footer. This matches
     * getItemViewType, which yields 1 only for the last position.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if(viewType ==  VIEW_TYPE_ONE) {
            val viewDataBinding = VerseListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            VerseListViewHolder(viewDataBinding)
        } else {
            val markAsReadBinding = MarkAsReadBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            MarkAsReadViewHolder(markAsReadBinding)
        }
    }

    // One extra item at the end for the "mark as read" footer
    override fun getItemCount(): Int {
        return verseList.size + 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when {
            getItemViewType(position = position) == VIEW_TYPE_ONE -> {
                holder as VerseListViewHolder
                holder.bind(verseList[position])

                // The displayed number is position + 1, so position 0 reads "1. ..." whatever the
                // Verse holds.
                holder.binding.txtVerseContent.text = "${position + 1}. ${verseList[position].content}"
                // Both branches assign the flags because holders are recycled. Without the reset,
                // an underline would carry over to another verse.
                if (selectedPosition == position) {
                    holder.binding.txtVerseContent.paintFlags = Paint.UNDERLINE_TEXT_FLAG
                } else {
                    holder.binding.txtVerseContent.paintFlags = 0
                }
                // font_height is added as extra line spacing with a multiplier of 1, so the
                // default of 0 leaves the spacing unchanged.
                holder.binding.txtVerseContent.setLineSpacing(SharedPreferenceUtility.getInstance(context).getFloat("font_height", 0F), 1F)
                holder.binding.txtVerseContent.letterSpacing = SharedPreferenceUtility.getInstance(context).getFloat("font_spacing", 0F)
                val alreadyBookMarked = dbHelper.isBookmarked(verseList[position])
                val alreadyNotesAdd = dbHelper.isNotesAdded(verseList[position])
                // INVISIBLE rather than GONE keeps the marker column's space, so verse text stays
                // aligned across rows.
                if (alreadyBookMarked || alreadyNotesAdd) {
                    holder.binding.linearNoteBookmark.visibility = View.VISIBLE
                } else {
                    holder.binding.linearNoteBookmark.visibility = View.INVISIBLE
                }
                // Both flags show both markers and neither flag leaves both invisible. When only
                // one is set, the other marker is GONE so the single marker takes the space.
                if (alreadyNotesAdd && alreadyBookMarked) {
                    holder.binding.viewBookmark.visibility = View.VISIBLE
                    holder.binding.viewNotes.visibility = View.VISIBLE
                } else if (!alreadyBookMarked && !alreadyNotesAdd) {
                    holder.binding.viewBookmark.visibility = View.INVISIBLE
                    holder.binding.viewNotes.visibility = View.INVISIBLE
                } else if (alreadyNotesAdd) {
                    holder.binding.viewNotes.visibility = View.VISIBLE
                    holder.binding.viewBookmark.visibility = View.GONE
                } else if (alreadyBookMarked) {
                    holder.binding.viewBookmark.visibility = View.VISIBLE
                    holder.binding.viewNotes.visibility = View.GONE
                }
                // Sets the base color: white in night mode, otherwise the stored fontColor, or
                // black when none is stored. Color.parseColor throws on a string it cannot parse.
                if (SharedPreferenceUtility.getInstance(context).getBoolean("nightModeOn")) {
                    holder.binding.txtVerseContent.setTextColor(Color.WHITE)
                } else {
                    val fontColor = SharedPreferenceUtility.getInstance(context).getString("fontColor", "")
                    if (fontColor!!.isEmpty()) {
                        holder.binding.txtVerseContent.setTextColor(Color.BLACK)
                    } else {
                        holder.binding.txtVerseContent.setTextColor(Color.parseColor(SharedPreferenceUtility.getInstance(context).getString("fontColor", "")))
                    }
                }
                holder.binding.txtVerseContent.typeface = Typeface.createFromAsset(context.assets, "fonts/" + SharedPreferenceUtility.getInstance(context).getString("dialog_font_style", "euphemia.ttf"))
                // A highlight color overrides the base color. In night mode a stored "#000000",
                // compared ignoring case, is drawn white instead.
                val isVerseHighlighted = dbHelper.isHighlighted(verseList[position])
                if (isVerseHighlighted) {
                    if (SharedPreferenceUtility.getInstance(context).getBoolean("nightModeOn")) {
                        if(dbHelper.getHighlightColor(verseList[position]).equals("#000000",true)){
                            holder.binding.txtVerseContent.setTextColor(Color.WHITE)
                        }
                        else{
                            holder.binding.txtVerseContent.setTextColor(Color.parseColor(dbHelper.getHighlightColor(verseList[position])))
                        }

                    } else {
                        holder.binding.txtVerseContent.setTextColor(Color.parseColor(dbHelper.getHighlightColor(verseList[position])))
                    }
                }
                // Briefly flash the verse that was opened from another screen
                if ((SharedPreferenceUtility.getInstance(context).getString("homeActivity", "") == "DailyVerse" ||
                "SearchActivity" == SharedPreferenceUtility.getInstance(context).getString("homeActivity", "") ||
                "MyLibrary" == SharedPreferenceUtility.getInstance(context).getString("homeActivity", "") ||
                "Verslist" == SharedPreferenceUtility.getInstance(context).getString("homeActivity", "") ||
                "Notification" == SharedPreferenceUtility.getInstance(context).getString("homeActivity", "")) &&
                verseNo == position && chapterNo == selectedChapter && ontimehighlight) {
                    // Flipped before the color check, so the flash is used up even when the color
                    // test below fails.
                    ontimehighlight = !ontimehighlight
                    // Flashes only when the current color equals the black or white color
                    // resource. Verses in a custom font color or highlight color keep their color.
                    if (holder.binding.txtVerseContent.currentTextColor == ContextCompat.getColor(context, R.color.black) || holder.binding.txtVerseContent.currentTextColor == ContextCompat.getColor(context, R.color.white)) {
                        holder.binding.txtVerseContent.setTextColor(Color.GREEN)
                        // The callback runs on the looper of the binding thread after 2000 ms. It
                        // restores black or white according to the night-mode setting at that
                        // moment.
                        Looper.myLooper()?.let {
                            Handler(it).postDelayed({
                                if (!SharedPreferenceUtility.getInstance(context).getBoolean("nightModeOn")) {
                                    holder.binding.txtVerseContent.setTextColor(Color.BLACK)
                                } else {
                                    holder.binding.txtVerseContent.setTextColor(Color.WHITE)
                                }
                            }, 2000)
                        }
                    }
                }
                // Assigning textSize sets the size in sp, with a default of 20.
                holder.binding.txtVerseContent.textSize = SharedPreferenceUtility.getInstance(context).getFloat("dialog_font_size", 20.0f)
            }
            (getItemViewType(position = position) == VIEW_TYPE_TWO) -> {
                // Footer row, located at position verseList.size.
                holder as MarkAsReadViewHolder
                holder.bind()
                // When nothing is stored, the literal placeholder strings are shown.
                val copyrightName = SharedPreferenceUtility.getInstance(context).getString("copyRightName", "CopyrightName")
                val copyRightUrl = SharedPreferenceUtility.getInstance(context).getString("copyRightUrl", "copyRightUrl")
                holder.binding.copyRightName.text = copyrightName
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    holder.binding.copyRightUrl.text = Html.fromHtml(copyRightUrl, Html.FROM_HTML_MODE_COMPACT)
                }
                if(SharedPreferenceUtility.getInstance(context).getBoolean("nightModeOn")){
                    holder.binding.copyRightName.setTextColor(Color.parseColor("#FFFFFF"))
                }else {
                    holder.binding.copyRightName.setTextColor(Color.parseColor("#000000"))
                }
                // Prevents a second banner from being added each time the footer is rebound.
                if (position > mLowestPosition) {

                    if (Utility.isOnline(context)) {
                        // Only the stored value "1" selects the banner. The default "0" shows no
                        // ad.
                        if (SharedPreferenceUtility.getInstance(context).getString("adTypeNew", "0") == "1") {
                            showPopupBanner(holder.binding.linearAds, holder.binding.jesus)
                        }
                    }
                    mLowestPosition = position
                }
            }
        }
    }

    /**
     * The footer is the single position equal to verseList.size, which is the last index because
     * getItemCount adds one.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == verseList.size) {
            1
        } else {
            0
        }
    }

    /**
     * The click listener reads absoluteAdapterPosition when the click happens, not when the row is
     * bound, and passes that verse to SelectedVerse.
     */
    inner class VerseListViewHolder(val binding: VerseListBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(verse: Verse) {
            binding.setListener(verse)
            binding.root.setOnClickListener { selectedVerse.onSelectedVerse(verseList[absoluteAdapterPosition]) }
        }
    }

    /**
     * Reads book and chapter from the item just before the footer, which is the last verse, so
     * verseList must not be empty.
     */
    inner class MarkAsReadViewHolder(val binding: MarkAsReadBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            versesList.bookNum = verseList[absoluteAdapterPosition - 1].bookNum
            versesList.chapterNum= verseList[absoluteAdapterPosition - 1].chapterNum
            // The read state sets the button label and colors and also recolors ReadingActivity's
            // header: green with white text when read, white with black text when not.
            // ReadingActivity.binding must be non-null at this point.
            if(dbHelper.isMarkedAsRead(versesList)) {
                binding.markAsRead.text = "Unmark Chapter As Read"
                binding.markAsRead.setBackgroundColor(Color.parseColor("#006400"))
                binding.markAsRead.setTextColor(Color.parseColor("#FFFFFF"))
                (context as ReadingActivity).binding!!.chapterFrameLayout.setBackgroundColor(Color.parseColor("#008000"))
                (context as ReadingActivity).binding!!.txtChapter.setTextColor(Color.parseColor("#FFFFFF"))
                (context as ReadingActivity).binding!!.txtChapterNumber.setTextColor(Color.parseColor("#FFFFFF"))
                (context as ReadingActivity).binding!!.imgDropDown.setColorFilter(Color.parseColor("#FFFFFF"))
                (context as ReadingActivity).binding!!.imgNavigateToNext.setColorFilter(Color.parseColor("#FFFFFF"))
                (context as ReadingActivity).binding!!.imgNavigateToPrevious.setColorFilter(Color.parseColor("#FFFFFF"))
            } else {
                binding.markAsRead.text = "Mark Chapter As Read"
                binding.markAsRead.setBackgroundColor(Color.parseColor("#DCDCDC"))
                binding.markAsRead.setTextColor(Color.parseColor("#000000"))
                (context as ReadingActivity).binding!!.chapterFrameLayout.setBackgroundColor(Color.parseColor("#FFFFFF"))
                (context as ReadingActivity).binding!!.txtChapter.setTextColor(Color.parseColor("#000000"))
                (context as ReadingActivity).binding!!.txtChapterNumber.setTextColor(Color.parseColor("#000000"))
                (context as ReadingActivity).binding!!.imgDropDown.setColorFilter(Color.parseColor("#000000"))
                (context as ReadingActivity).binding!!.imgNavigateToNext.setColorFilter(Color.parseColor("#000000"))
                (context as ReadingActivity).binding!!.imgNavigateToPrevious.setColorFilter(Color.parseColor("#000000"))
            }
            // Toggles the stored read flag. Marking shows the dialog and unmarking shows a toast.
            // notifyDataSetChanged rebinds every row, so the footer label and the activity header
            // pick up the new state.
            binding.markAsRead.setOnClickListener {
                versesList = MarkAsReadModel()
                versesList.bookNum = verseList[adapterPosition - 1].bookNum
                versesList.chapterNum= verseList[adapterPosition - 1].chapterNum
                if(versesList != null) {
                    if (dbHelper.isMarkedAsRead(versesList)) {
                        dbHelper.removeMarkAsRead(versesList)
                        Toast.makeText(context, "Removed from marked as Read", Toast.LENGTH_SHORT).show()
                    } else {
                        dbHelper.insertMarkAsRead(versesList)
                        markAsReadDialog()
                    }
                    notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Builds a borderless, untitled dialog that shows the book name and chapter number copied from
     * ReadingActivity's header. When online with adTypeNew "1", the image is hidden and a banner
     * is requested. In every other case the image is shown.
     */
    private fun markAsReadDialog(){
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(R.layout.mark_as_read_ads_layout)
        dialog.window!!.attributes.windowAnimations = R.style.DialogAnimation
        if (!dialog.isShowing) dialog.show()
        val txtNotNow = dialog.findViewById<CustomTextView>(R.id.txtNotNow)
        val linearAds = dialog.findViewById<LinearLayout>(R.id.linearAds)
        val jesus = dialog.findViewById<AppCompatImageView>(R.id.jesus)
        val txtBookName = dialog.findViewById<CustomTextView>(R.id.txtBookName)
        val txtChapterNumber = dialog.findViewById<CustomTextView>(R.id.txtChapterNumber)
        txtBookName.setText((context as ReadingActivity).binding!!.txtBookName.text.toString())
        txtChapterNumber.setText("Chapter: "+(context as ReadingActivity).binding!!.txtChapterNumber.text)
        if (Utility.isOnline(context)) {
            jesus.visibility = View.GONE
            if (SharedPreferenceUtility.getInstance(context).getString("adTypeNew", "0") == "1") {
                showPopupBanner(linearAds,jesus)
            } else {
                jesus.visibility = View.VISIBLE
            }
        }
        else {
            jesus.visibility = View.VISIBLE
        }
        // PorterDuff SRC replaces the button background's pixels with themeColor, which defaults
        // to "#3366CC".
        val background: Drawable = txtNotNow.background
        background.setColorFilter(Color.parseColor(SharedPreferenceUtility.getInstance(context).getString("themeColor", "#3366CC")), PorterDuff.Mode.SRC)
        txtNotNow.background = background
        txtNotNow.setOnClickListener{
            if (dialog.isShowing) dialog.dismiss()
        }
    }

    /**
     * Only records the position. The caller must refresh the rows so onBindViewHolder applies the
     * underline.
     */
    fun selectedItem(position:Int){
        selectedPosition = position
    }

    /**
     * Adds a new AdView to linearBanner on every call. When Utility.live is set, the unit id comes
     * from preferences, otherwise from resources. Tablets in landscape get LEADERBOARD and all
     * other cases MEDIUM_RECTANGLE.
     */
    private fun showPopupBanner(linearBanner:LinearLayout,imgJesus: AppCompatImageView){
        val adView = AdView(context)
        if (Utility.live)
        {
            val bannerId = SharedPreferenceUtility.getInstance(context).getString("adBannerGoogle", "")
            adView.adUnitId = bannerId!!
        }
        else
        {
            adView.adUnitId = context.resources.getString(R.string.banner_ads_id)
        }
        // A tablet in portrait falls through to MEDIUM_RECTANGLE, the same size used for phones.
        adView.adSize = if (Utility.isTabDevice(adView.context)) {
            var adSize = AdSize.MEDIUM_RECTANGLE
            if (adView.context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                adSize = AdSize.LEADERBOARD
            }
            adSize
        } else {
            AdSize.MEDIUM_RECTANGLE
        }

        val adRequest = AdRequest.Builder()
                .build()
        adView.loadAd(adRequest)
        linearBanner.addView(adView)
        adView.adListener = object : AdListener() {
            override fun onAdClicked() {
            }

            override fun onAdClosed() {
                super.onAdClosed()
            }

            // On a load failure, the fallback image and the container are made visible so the
            // space does not stay empty.
            override fun onAdFailedToLoad(adError: LoadAdError) {
                super.onAdFailedToLoad(adError)
                imgJesus.visibility = View.VISIBLE
                linearBanner.visibility = View.VISIBLE
            }

            override fun onAdLoaded() {
                super.onAdLoaded()

            }

            override fun onAdOpened(){
            }
        }
    }
}
