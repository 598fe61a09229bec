/*
 * Shows verse search results as cards, each with the reference, the verse text rendered from HTML
 * with the search keyword highlighted, and Copy, Read and Share actions. onBindViewHolder styles
 * each row from shared preferences (font size, font file, night mode) and picks a background
 * colour, while ViewHolder.bind wires the three actions. Every action plays a bounce animation and
 * then reads the verse again through adapterPosition in the shared verseList, so it acts on the
 * list's contents at that moment. Reading is handed to the host activity only when that activity
 * implements ReadVerse.
 */
package com.veltevo.genevabible1599.adapter

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.veltevo.genevabible1599.R
import com.veltevo.genevabible1599.database.DBHelper
import com.veltevo.genevabible1599.databinding.SearchResultListBinding
import com.veltevo.genevabible1599.interfaces.ReadVerse
import com.veltevo.genevabible1599.model.Verse
import com.veltevo.genevabible1599.utils.Constants
import com.veltevo.genevabible1599.utils.SharedPreferenceUtility
import com.veltevo.genevabible1599.utils.Utility
import com.veltevo.genevabible1599.view.BounceInterpolator
import com.xeoh.android.texthighlighter.TextHighlighter

class SearchResultAdapter(val context: Activity, private val searchKeyword: String, private var verseList:ArrayList<Verse>, val dbHelper: DBHelper): RecyclerView.Adapter<SearchResultAdapter.ViewHolder>() {
    /**
     * Null when the host activity does not implement ReadVerse; the Read action then does nothing.
     */
    private var readVerse:ReadVerse? = null
    init {
        if(context is ReadVerse) {
            this.readVerse = context
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = SearchResultListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(verseList[position])
        // Chapter and verse numbers are shown one higher than stored, so chapterNum 2 and verseNum
        // 15 display as "3:16" after the book name fetched from the database.
        holder.binding.txtBookName.text = dbHelper.getBookNameByNum(verseList[position].bookNum)+ " " + (verseList[position].chapterNum+1) +":"+(verseList[position].verseNum+1)
        // Both text views use the "dialog_font_size" preference, defaulting to 18.0f, and the font
        // file named by "dialog_font_style" under assets/fonts, defaulting to euphemia.ttf; the
        // typeface is created from assets again on every bind.
        holder.binding.txtBookName.textSize = SharedPreferenceUtility.getInstance(context).getFloat("dialog_font_size",18.0f)
        holder.binding.txtVerseContent.textSize = SharedPreferenceUtility.getInstance(context).getFloat("dialog_font_size",18.0f)
        holder.binding.txtBookName.typeface = Typeface.createFromAsset(context.assets, "fonts/"+SharedPreferenceUtility.getInstance(context).getString("dialog_font_style","euphemia.ttf"))
        holder.binding.txtVerseContent.typeface = Typeface.createFromAsset(context.assets, "fonts/"+SharedPreferenceUtility.getInstance(context).getString("dialog_font_style","euphemia.ttf"))
        // Night mode gives every row a black background; otherwise the colour cycles through
        // Constants.colorCode.
        if(SharedPreferenceUtility.getInstance(context).getBoolean("nightModeOn")) {
            holder.binding.linearSearch.setBackgroundColor(Color.BLACK)
        }
        else {
            // colorPosition is taken from the row's position, so a row keeps the same colour
            // when it is re-bound.
            val colorPosition = position % Constants.colorCode.size
            // Example: if colorCode held 5 entries, position 7 would take entry 2. The entry is
            // turned into a string and parsed, so it must be a colour string that Color.parseColor
            // accepts, or the call throws.
            holder.binding.linearSearch.setBackgroundColor(Color.parseColor(java.lang.String.valueOf(Constants.colorCode
                .get(colorPosition))))
        }
        // From API 24 the overload that takes a mode is used with legacy mode; older versions only
        // have the single-argument form.
        holder.binding.txtVerseContent.text= if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(verseList[position].content, Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(verseList[position].content)
        }
        // Highlighting runs after the text is set, so the yellow background and red text mark
        // every case-insensitive match of searchKeyword in this row's verse.
        val highlighter = TextHighlighter()
        highlighter.setBackgroundColor(Color.YELLOW)
            .setForegroundColor(Color.RED)
            .addTarget(holder.binding.txtVerseContent).highlight(searchKeyword,TextHighlighter.CASE_INSENSITIVE_MATCHER)
        if(position == verseList.size-1){
            holder.binding.linearSearch.setPadding(0,0,0,0)
        }
        else{
            holder.binding.linearSearch.setPadding(0,0,0,0)
        }
    }

    override fun getItemCount(): Int {
        return verseList.size
    }
    /**
     * Empties the list object passed to the constructor, not a copy, so the caller's list is
     * cleared too, then redraws with zero rows.
     */
    fun updateList(){
        verseList.clear()
        notifyDataSetChanged()
    }
    /**
     * Inner so that the click handlers can reach the adapter's context, dbHelper, verseList and
     * readVerse.
     */
    inner class ViewHolder(val binding: SearchResultListBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(verse: Verse) {
            // Hands the verse to the layout's data binding variable.
            binding.listener = verse
            binding.txtCopy.setOnClickListener {
                val animation =
                    AnimationUtils.loadAnimation(context, R.anim.boune_anim)
                val interpolator = BounceInterpolator(0.2, 20.0)
                animation.interpolator = interpolator
                binding.txtCopy.startAnimation(animation)
                animation.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {}
                    // The copy happens only when the bounce finishes; adapterPosition is read
                    // then, so the clip matches the row's position at that moment.
                    override fun onAnimationEnd(animation: Animation?) {
                        val clipboard: ClipboardManager =
                            context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        // The clip text is the same reference as the row header, a blank line,
                        // then the raw content string rather than the Html-rendered text.
                        val clip = ClipData.newPlainText(
                            "label",
                            dbHelper.getBookNameByNum(verseList[adapterPosition].bookNum)
                                    + " " + (verseList[adapterPosition].chapterNum + 1) + ":" + (verseList[adapterPosition].verseNum + 1)+"\n\n"+verseList[adapterPosition].content
                        )
                        clipboard.setPrimaryClip(clip)
                        Toast.makeText(
                            context,
                            context.resources.getString(R.string.content_copied),
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                    override fun onAnimationRepeat(animation: Animation?) {}
                })
            }
            binding.txtRead.setOnClickListener {
                val animation =
                    AnimationUtils.loadAnimation(context, R.anim.boune_anim)
                val interpolator = BounceInterpolator(0.2, 20.0)
                animation.interpolator = interpolator
                binding.txtRead.startAnimation(animation)
                animation.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {}
                    override fun onAnimationEnd(animation: Animation?) {
                        // Passes the book name together with the stored, unshifted book, chapter
                        // and verse numbers to the host.
                        readVerse?.onReadVerse(dbHelper.getBookNameByNum(verseList[adapterPosition].bookNum),verseList[adapterPosition].bookNum,verseList[adapterPosition].chapterNum,verseList[adapterPosition].verseNum)
                    }
                    override fun onAnimationRepeat(animation: Animation?) {}
                })
            }
            binding.txtShare.setOnClickListener{
                val animation =
                    AnimationUtils.loadAnimation(context, R.anim.boune_anim)
                val interpolator = BounceInterpolator(0.2, 20.0)
                animation.interpolator = interpolator
                binding.txtShare.startAnimation(animation)
                animation.setAnimationListener(object : Animation.AnimationListener {
                    // Unlike Copy and Read, Share fires as the animation starts, with the same
                    // reference-and-content text as the copied clip.
                    override fun onAnimationStart(animation: Animation?) {
                        Utility.shareVerse(context,dbHelper.getBookNameByNum(verseList[adapterPosition].bookNum)
                                + " " + (verseList[adapterPosition].chapterNum + 1) + ":" + (verseList[adapterPosition].verseNum + 1)+"\n\n"+verseList[adapterPosition].content)
                    }
                    override fun onAnimationEnd(animation: Animation?) {}
                    override fun onAnimationRepeat(animation: Animation?) {}
                })
            }

        }
    }
}
