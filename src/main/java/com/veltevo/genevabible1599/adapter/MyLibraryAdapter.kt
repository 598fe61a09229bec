/*
 * Lists saved verses with copy, read, share and delete actions, and styles each row from stored
 * preferences. screenPosition picks the row look: screen 2 colours each row by the verse's own
 * highlightColor, screen 3 also shows the verse's note, and any other screen cycles through
 * Constants.colorCode by day and uses black at night. Copy and read run when a bounce animation
 * ends, while share runs when it starts. Read taps go to the hosting activity only if it
 * implements ReadVerse, and deletes are passed to Utility.deleteContent together with
 * screenPosition. updateList replaces the whole list and redraws it.
 */
package com.veltevo.genevabible1599.adapter

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.veltevo.genevabible1599.R
import com.veltevo.genevabible1599.database.DBHelper
import com.veltevo.genevabible1599.databinding.MyLibraryListBinding
import com.veltevo.genevabible1599.interfaces.ReadVerse
import com.veltevo.genevabible1599.model.Verse
import com.veltevo.genevabible1599.utils.Constants
import com.veltevo.genevabible1599.utils.SharedPreferenceUtility
import com.veltevo.genevabible1599.utils.Utility
import com.veltevo.genevabible1599.view.BounceInterpolator

class MyLibraryAdapter(private val context: Activity, private var verseList: List<Verse>,
                       private val dbHelper: DBHelper, private val screenPosition: Int) : RecyclerView.Adapter<MyLibraryAdapter.ViewHolder>() {

    /**
     * Stays null when the activity does not implement ReadVerse, and in that case read taps do
     * nothing.
     */
    var readVerse: ReadVerse? = null


    init {
        if (context is ReadVerse) {
            readVerse = context as ReadVerse
        }
    }

    /**
     * Redraws every row.
     */
    fun updateList(verseList: List<Verse>) {
        this.verseList = verseList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val b = MyLibraryListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(b)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(verseList[position])
        // Chapter and verse numbers are stored from 0 and shown from 1: chapterNum 2 and verseNum
        // 15 display as "Name 3:16".
        holder.binding.txtBookName.text = dbHelper.getBookNameByNum(verseList[position].bookNum) + " " +
                (verseList[position].chapterNum + 1) + ":" + (verseList[position].verseNum + 1)

        // The default is 18, and the note is drawn 2 smaller, so a stored 20 gives 20 for the
        // title and verse and 18 for the note.
        holder.binding.txtBookName.textSize = SharedPreferenceUtility.getInstance(context).getFloat("dialog_font_size", 18f)
        holder.binding.txtNote.textSize = SharedPreferenceUtility.getInstance(context).getFloat("dialog_font_size", 18f) - 2
        holder.binding.txtVerseContent.textSize = SharedPreferenceUtility.getInstance(context).getFloat("dialog_font_size", 18f)
        // The font file name comes from preferences, defaults to euphemia.ttf and is loaded from
        // assets/fonts/. A new Typeface is created for each text view on every bind.
        holder.binding.txtBookName.typeface = Typeface.createFromAsset(context.assets, "fonts/" + SharedPreferenceUtility.getInstance(context).getString("dialog_font_style", "euphemia.ttf"))
        holder.binding.txtNote.typeface = Typeface.createFromAsset(context.assets, "fonts/" + SharedPreferenceUtility.getInstance(context).getString("dialog_font_style", "euphemia.ttf"))
        holder.binding.txtVerseContent.typeface = Typeface.createFromAsset(context.assets, "fonts/" + SharedPreferenceUtility.getInstance(context).getString("dialog_font_style", "euphemia.ttf"))

        if (SharedPreferenceUtility.getInstance(context).getBoolean("nightModeOn")) {

            if (screenPosition == 2) {
                // highlightColor must be a string that Color.parseColor accepts, such as
                // "#RRGGBB".
                holder.binding.linearLayout.setBackgroundColor(Color.parseColor(verseList[position].highlightColor))
            } else {
                // In night mode, rows that are not on screen 2 are plain black.
                holder.binding.linearLayout.setBackgroundColor(Color.BLACK)
            }
        } else {
            if (screenPosition == 2) {
                holder.binding.linearLayout.setBackgroundColor(Color.parseColor(verseList[position].highlightColor))
            } else {
                // colorPosition is taken from the row's position, so a row keeps the same colour
                // when it is re-bound.
                val colorPosition = position % Constants.colorCode.size
                // With five colour codes, row 7 gets index 7 % 5 = 2.
                holder.binding.linearLayout.setBackgroundColor(Color.parseColor((Constants.colorCode[colorPosition])))
            }
        }

        if (screenPosition == 3) {
            holder.binding.txtNote.visibility = View.VISIBLE

            // Builds HTML that shows the label in red and the note text in white.
            val textWithColor = "<font color='red'>Note: </font><font color='#ffffff'>" + verseList[position].notes + "</font>"
            holder.binding.txtNote.text = Html.fromHtml(textWithColor)
        } else {
            // GONE rather than INVISIBLE, so the note takes no space on screens other than 3.
            holder.binding.txtNote.visibility = View.GONE
        }
    }

    override fun getItemCount(): Int {
        return verseList.size
    }

    inner class ViewHolder(val binding: MyLibraryListBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(verse: Verse) {
            // Gives the verse to the layout's variable named listener.
            binding.listener = verse

            // Each of the three buttons loads its own copy of the same bounce animation on every
            // tap. The click listeners are attached again on every bind.
            binding.txtCopy.setOnClickListener {
                val myAnim = AnimationUtils.loadAnimation(context, R.anim.boune_anim)
                val interpolator = BounceInterpolator(0.2, 20.0)
                myAnim.interpolator = interpolator
                binding.txtCopy.startAnimation(myAnim)

                myAnim.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationRepeat(p0: Animation?) {

                    }

                    override fun onAnimationEnd(p0: Animation?) {
                        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        // The clipboard text is "Book c:v", a blank line and then the verse
                        // content, with chapter and verse shown from 1 as in the row title.
                        val clip = ClipData.newPlainText("label", dbHelper.getBookNameByNum(verseList[adapterPosition].bookNum) + " " +
                                (verseList[adapterPosition].chapterNum + 1) + ":" + (verseList[adapterPosition].verseNum + 1) + "\n\n" + verseList[adapterPosition].content)
                        clipboard.setPrimaryClip(clip)
                        Toast.makeText(context, context.resources.getString(R.string.content_copied), Toast.LENGTH_SHORT).show()
                    }

                    override fun onAnimationStart(p0: Animation?) {

                    }
                })
            }

            binding.txtRead.setOnClickListener {
                val myAnim = AnimationUtils.loadAnimation(context, R.anim.boune_anim)
                val interpolator = BounceInterpolator(0.2, 20.0)
                myAnim.interpolator = interpolator
                binding.txtRead.startAnimation(myAnim)

                myAnim.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationRepeat(p0: Animation?) {

                    }

                    override fun onAnimationEnd(p0: Animation?) {
                        if (readVerse != null)
                            // Passes the stored chapter and verse numbers unchanged, counting from
                            // 0, and not the +1 values shown in the row.
                            readVerse!!.onReadVerse(dbHelper.getBookNameByNum(verseList[adapterPosition].bookNum), verseList[adapterPosition].bookNum, verseList[adapterPosition].chapterNum, verseList[adapterPosition].verseNum)
                    }

                    override fun onAnimationStart(p0: Animation?) {

                    }
                })
            }

            binding.txtShare.setOnClickListener {
                val myAnim = AnimationUtils.loadAnimation(context, R.anim.boune_anim)
                val interpolator = BounceInterpolator(0.2, 20.0)
                myAnim.interpolator = interpolator
                binding.txtShare.startAnimation(myAnim)
                myAnim.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationRepeat(p0: Animation?) {
                    }

                    override fun onAnimationEnd(p0: Animation?) {
                    }

                    // Sharing starts with the animation rather than after it. The shared text
                    // matches the copied text and adds the store link at the end.
                    override fun onAnimationStart(p0: Animation?) {
                        Utility.shareVerse(context, dbHelper.getBookNameByNum(verseList[adapterPosition].bookNum) + " " +
                                (verseList[adapterPosition].chapterNum + 1) + ":" + (verseList[adapterPosition].verseNum + 1) + "\n\n" + verseList[adapterPosition].content +
                                "\n\nhttps://play.google.com/store/apps/details?id=com.veltevo.genevabible1599")
                    }
                })
            }

            binding.imgDelete.setOnClickListener {
                // A new Verse that carries only the book, chapter and verse numbers; its other
                // fields keep their defaults. verseList is not changed here, so the row stays
                // until updateList is called.
                val verse = Verse()
                verse.bookNum = verseList[adapterPosition].bookNum
                verse.chapterNum = verseList[adapterPosition].chapterNum
                verse.verseNum = verseList[adapterPosition].verseNum
                Utility.deleteContent(context, screenPosition, verse, dbHelper)
            }
        }
    }
}
