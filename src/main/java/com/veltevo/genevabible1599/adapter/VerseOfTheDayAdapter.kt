/*
 * Shows a list of daily verses in a RecyclerView, where row 0 is today, row 1 is yesterday and row
 * n is n days back. Each row shows a reference label, HTML verse text, a date, a bookmark marker
 * and a background picked from Constants.verseOfTheBackground, styled with font settings read from
 * SharedPreferenceUtility. Copy, read, share and card taps first play a bounce animation and then
 * act: copy to the clipboard, open the verse through the ReadVerse callback, or share as text or
 * as an image of the card. VerseModel stores 1-based book and chapter numbers and a verse string
 * that may be a range like "16--17". The code keeps only the first number of a range and subtracts
 * 1 before passing indices to callbacks and bookmark lookups.
 */
package com.veltevo.genevabible1599.adapter

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.Toast
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.veltevo.genevabible1599.R
import com.veltevo.genevabible1599.database.DBHelper
import com.veltevo.genevabible1599.databinding.VerseOfThDayListBinding
import com.veltevo.genevabible1599.interfaces.ReadVerse
import com.veltevo.genevabible1599.model.Verse
import com.veltevo.genevabible1599.model.VerseModel
import com.veltevo.genevabible1599.utils.Constants
import com.veltevo.genevabible1599.utils.SharedPreferenceUtility
import com.veltevo.genevabible1599.utils.Utility
import com.veltevo.genevabible1599.view.BounceInterpolator
import com.veltevo.genevabible1599.view.CustomTextView
import java.io.File
import java.io.FileOutputStream
import java.sql.Date
import java.text.SimpleDateFormat
import java.util.Calendar

class VerseOfTheDayAdapter(
    val context: Activity,
    private val verseList: List<VerseModel>,
    private val dbHelper: DBHelper
) :
    RecyclerView.Adapter<VerseOfTheDayAdapter.ViewHolder>() {
    /**
     * Set in init only when the host activity implements ReadVerse; otherwise it stays null unless
     * a caller assigns it. The read and card-tap handlers dereference it with !!, so it must be
     * set before those taps happen.
     */
    var readVerse: ReadVerse? = null
    var frameLayout: FrameLayout? = null
    /**
     * Formats the full date shown in txtDay for rows older than yesterday, for example position 5
     * on 10-03-2024 gives "05-03-2024".
     */
    private val simpleDateFormatter = SimpleDateFormat("dd-MM-yyyy")

    init {
        if (context is ReadVerse) {
            readVerse = context
        }
    }

    /**
     * Click handlers read verseList[adapterPosition] when the click fires, not the model passed to
     * bind, so a recycled holder always acts on the row it currently shows.
     */
    inner class ViewHolder(val binding : VerseOfThDayListBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(verseModel: VerseModel) {
            binding.listener = verseModel

            binding.txtCopy.setOnClickListener {
                val zoomAnimation =
                    AnimationUtils.loadAnimation(context, R.anim.boune_anim)
                zoomAnimation.interpolator = BounceInterpolator(0.2, 20.0)
                binding.txtCopy.startAnimation(zoomAnimation)
                // The copy waits for onAnimationEnd, so the clipboard is written only after the
                // bounce finishes.
                zoomAnimation.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {}
                    override fun onAnimationEnd(animation: Animation?) {

                        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        // Builds "<book name> <chapter>:<first verse>\n\n<content>". For book_Id
                        // 1, chapter 3 and verse "16--17", the book name comes from
                        // getBookNameByNum(0) and the reference becomes "3:16".
                        val clip = ClipData.newPlainText(
                            "label",
                            "${dbHelper.getBookNameByNum(verseList[adapterPosition].book_Id!! - 1)} ${verseList[adapterPosition].chapter!!}:${
                                if (verseList[adapterPosition].verse!!.contains("--")) {
                                    verseList[adapterPosition].verse!!.split("--")[0]
                                        .toInt()
                                } else verseList[adapterPosition].verse!!
                                    .toInt()
                            }\n\n${verseList[adapterPosition].content}"
                        )    // Stores clipped text to clipboard.
                        clipboard.setPrimaryClip(clip)
                        Toast.makeText(context, context.resources.getString(R.string.content_copied), Toast.LENGTH_SHORT).show()
                    }

                    override fun onAnimationRepeat(animation: Animation?) {}
                })
            }

            binding.txtRead.setOnClickListener {
                val zoomAnimation =
                    AnimationUtils.loadAnimation(context, R.anim.boune_anim)
                zoomAnimation.interpolator = BounceInterpolator(0.2, 20.0)
                binding.txtRead.startAnimation(zoomAnimation)
                zoomAnimation.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {}
                    override fun onAnimationEnd(animation: Animation?) {
                        // Passes 0-based indices: book_Id 43, chapter 3 and verse "16" become 42,
                        // 2 and 15. The book name lookup also uses the 0-based book index.
                        readVerse!!.onReadVerse(
                            dbHelper.getBookNameByNum(verseList[adapterPosition].book_Id!! - 1),
                            verseList[adapterPosition].book_Id!! - 1,
                            verseList[adapterPosition].chapter!! - 1,
                            if (verseList[adapterPosition].verse!!.contains("--")) {
                                verseList[adapterPosition].verse!!.split("--")[0].toInt() - 1
                            } else verseList[adapterPosition].verse!!.toInt() - 1
                        )
                    }

                    override fun onAnimationRepeat(animation: Animation?) {}
                })
            }

            binding.txtShare.setOnClickListener {
                val zoomAnimation =
                    AnimationUtils.loadAnimation(context, R.anim.boune_anim)
                zoomAnimation.interpolator = BounceInterpolator(0.2, 20.0)
                binding.txtShare.startAnimation(zoomAnimation)
                zoomAnimation.setAnimationListener(object : Animation.AnimationListener {
                    // Unlike copy and read, the share menu opens at animation start. The position
                    // it sees is the holder's adapterPosition at that moment.
                    override fun onAnimationStart(animation: Animation?) {
                        showShareMenu(binding.txtShare, adapterPosition, binding.linearLayout, binding)
                    }

                    override fun onAnimationEnd(animation: Animation?) {}

                    override fun onAnimationRepeat(animation: Animation?) {}
                })
            }

            // A tap on the card body does the same as the read button: it animates the card and
            // then opens the verse through readVerse.
            binding.linearLayout.setOnClickListener {
                val zoomAnimation =
                    AnimationUtils.loadAnimation(context, R.anim.boune_anim)
                zoomAnimation.interpolator = BounceInterpolator(0.2, 20.0)
                binding.linearLayout.startAnimation(zoomAnimation)
                zoomAnimation.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {}
                    override fun onAnimationEnd(animation: Animation?) {
                        readVerse!!.onReadVerse(
                            dbHelper.getBookNameByNum(verseList[adapterPosition].book_Id!! - 1),
                            verseList[adapterPosition].book_Id!! - 1,
                            verseList[adapterPosition].chapter!! - 1,
                            if (verseList[adapterPosition].verse!!.contains("--")) {
                                verseList[adapterPosition].verse!!.split("--")[0].toInt() - 1
                            } else verseList[adapterPosition].verse!!.toInt() - 1
                        )
                    }

                    override fun onAnimationRepeat(animation: Animation?) {}
                })
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val binding = VerseOfThDayListBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holderOfThDay: ViewHolder, position: Int) {
        holderOfThDay.bind(verseList[position])
        // For a verse range, the label shows only the first verse, so "16--17" displays as ":16".
        holderOfThDay.binding.txtBookName.text = "${dbHelper.getBookNameByNum(verseList[position].book_Id!!-1)} ${verseList[position].chapter!!}:${
            if (verseList[position].verse!!.contains("--")) {
                verseList[position].verse!!.split("--")[0]
                    .toInt()
            } else verseList[position].verse!!.toInt()
        }"
        // On API 24 and above, the flags overload is called with 0, which is legacy HTML mode.
        // Older devices use the single-argument form.
        if (Build.VERSION.SDK_INT >= 24) {
            holderOfThDay.binding.txtVerseContent.text =
                Html.fromHtml(verseList[position].content, 0)
        } else {
            holderOfThDay.binding.txtVerseContent.text = Html.fromHtml(verseList[position].content)
        }

        // Going back position days relies on Calendar's lenient default. A day-of-month of zero or
        // below rolls into the previous month, so on 2 March, position 3 sets day -1, which
        // resolves to 27 February in a non-leap year.
        val current: Calendar = Calendar.getInstance()
        current.set(Calendar.DAY_OF_MONTH, current.get(Calendar.DAY_OF_MONTH) - position)
        val millis = current.timeInMillis
        val date = Date(millis)
        // Date.date is the deprecated day-of-month getter, so txtDate shows only the day number,
        // for example "27".
        holderOfThDay.binding.txtDate.text = date.date.toString()
        // Only the first two rows get word labels; every later row shows the formatted date from
        // simpleDateFormatter.
        when (position) {
            0 -> {
                holderOfThDay.binding.txtDay.text = context.resources.getString(R.string.msg_today)
            }
            1 -> {
                holderOfThDay.binding.txtDay.text =
                    context.resources.getString(R.string.msg_yesterday)
            }
            else -> {
                holderOfThDay.binding.txtDay.text = simpleDateFormatter.format(date)
            }
        }

        // Builds a Verse with the same 0-based indices the read callback uses, so isBookmarked can
        // match stored bookmarks.
        val verse = Verse()
        verse.bookNum = verseList[position].book_Id!! - 1
        verse.chapterNum = verseList[position].chapter!! - 1
        verse.verseNum = if (verseList[position].verse!!.contains("--")) {
            verseList[position].verse!!.split("--")[0].toInt() - 1
        } else verseList[position].verse!!.toInt() - 1

        // Visibility is set on every bind because recycled holders may still show the marker from
        // a previous row.
        if (dbHelper.isBookmarked(verse)) holderOfThDay.binding.imgBookmark.visibility = View.VISIBLE
        else holderOfThDay.binding.imgBookmark.visibility = View.GONE

        // The three text views share the "dialog_font_size" preference, with 18 as the default
        // when it is unset.
        holderOfThDay.binding.txtBookName.textSize =
            SharedPreferenceUtility.getInstance(context)
                .getFloat("dialog_font_size", 18f)
        holderOfThDay.binding.txtDate.textSize =
            SharedPreferenceUtility.getInstance(context)
                .getFloat("dialog_font_size", 18f)
        holderOfThDay.binding.txtVerseContent.textSize =
            SharedPreferenceUtility.getInstance(context)
                .getFloat("dialog_font_size", 18f)

        // Fonts are loaded from assets under "fonts/" with the file name from "dialog_font_style",
        // falling back to "euphemia.ttf". Day and date are drawn bold, while content and book name
        // use the plain face.
        holderOfThDay.binding.txtDay.setTypeface(
            Typeface.createFromAsset(
                context.assets,
                "fonts/" + SharedPreferenceUtility.getInstance(context)
                    .getString("dialog_font_style", "euphemia.ttf")
            ), Typeface.BOLD
        )
        holderOfThDay.binding.txtDate.setTypeface(
            Typeface.createFromAsset(
                context.assets,
                "fonts/" + SharedPreferenceUtility.getInstance(context)
                    .getString("dialog_font_style", "euphemia.ttf")
            ), Typeface.BOLD
        )
        holderOfThDay.binding.txtVerseContent.typeface = Typeface.createFromAsset(
            context.assets,
            "fonts/" + SharedPreferenceUtility.getInstance(context)
                .getString("dialog_font_style", "euphemia.ttf")
        )
        holderOfThDay.binding.txtBookName.typeface = Typeface.createFromAsset(
            context.assets,
            "fonts/" + SharedPreferenceUtility.getInstance(context)
                .getString("dialog_font_style", "euphemia.ttf")
        )
        // colorPosition is taken from the row's position, so a row keeps the same background
        // when it is re-bound.
        val colorPosition = position % Constants.verseOfTheBackground.size
        // The card and the date badge use the same drawable. The index cycles through the list, so
        // with four backgrounds, rows 0 and 4 match.
        holderOfThDay.binding.linearLayout.background = ContextCompat.getDrawable(context, Constants.verseOfTheBackground[colorPosition])
        holderOfThDay.binding.txtDate.background = ContextCompat.getDrawable(context, Constants.verseOfTheBackground[colorPosition])
    }

    override fun getItemCount(): Int {
        return verseList.size
    }

    /**
     * Opens a popup anchored on the share button that offers image or text sharing. position is
     * the adapter position captured when the click animation started.
     */
    private fun showShareMenu(view: CustomTextView, position: Int, linearLayout: LinearLayoutCompat, binding : VerseOfThDayListBinding) {
        PopupMenu(context, view).apply {
            inflate(R.menu.share_pop_up_menu)
            setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.as_image -> {
                        // Adds one to the stored "KEY_TAP_COUNT" on each image share, starting
                        // from 0 when the key is absent.
                        SharedPreferenceUtility.getInstance(context)
                            .putInt("KEY_TAP_COUNT", SharedPreferenceUtility.getInstance(context)
                                .getInt("KEY_TAP_COUNT",0) + 1)
                        // Hides the buttons, day and date so they are left out of the captured
                        // card image. The capture runs right after, within the same click
                        // callback.
                        binding.txtShare.visibility = View.INVISIBLE
                        binding.txtCopy.visibility = View.INVISIBLE
                        binding.txtRead.visibility = View.INVISIBLE
                        binding.txtDay.visibility = View.INVISIBLE
                        binding.txtDate.visibility = View.INVISIBLE
                        val bitmap = getImageFromView(linearLayout)
                        shareImage(bitmap)
                        // The hidden views come back after 1000 ms on the main thread, after the
                        // share chooser has been started.
                        val handler = Handler(Looper.getMainLooper())
                        handler.postDelayed({
                            binding.txtShare.visibility = View.VISIBLE
                            binding.txtCopy.visibility = View.VISIBLE
                            binding.txtRead.visibility = View.VISIBLE
                            binding.txtDay.visibility = View.VISIBLE
                            binding.txtDate.visibility = View.VISIBLE
                        }, 1000)
                    }
                    // Text shares use the same reference format as copy, followed by the content
                    // and a store link.
                    R.id.as_text -> {
                        Utility.shareVerse(
                            context,
                            "${dbHelper.getBookNameByNum(verseList[position].book_Id!!-1)} ${verseList[position].chapter!!}:${
                                if (verseList[position].verse!!.contains("--")) {
                                    verseList[position].verse!!.split("--")[0].toInt()
                                } else verseList[position].verse!!.toInt()
                            }\n\n${verseList[position].content}\n\nhttps://play.google.com/store/apps/details?id=com.veltevo.genevabible1599"
                        )
                    }
                }
                // Returning true marks the menu click as handled, for both items and for any other
                // id.
                true
            }
            show()
        }
    }

    /**
     * Renders a view into an ARGB_8888 bitmap of its current size, so the view must already be
     * laid out with a non-zero width and height. The background drawable, or white when there is
     * none, is painted first, and then the view draws itself on top.
     */
    private fun getImageFromView(view: View): Bitmap {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val c = Canvas(bitmap)
        val drawable = view.background
        if (drawable != null) {
            drawable.draw(c)
        } else {
            c.drawColor(Color.WHITE)
        }
        view.draw(c)
        return bitmap
    }

    /**
     * Writes the bitmap as a quality-100 JPEG into the external cache dir, named by the current
     * time in milliseconds, and offers it to other apps through a share chooser. Any exception is
     * printed and swallowed, so a failed share shows nothing to the user.
     */
    private fun shareImage(bitmap: Bitmap) {
        //Save the image to external cache directory.
        try {
            val file =
                File(context.externalCacheDir, System.currentTimeMillis().toString() + ".jpg")
            // use closes the stream even if compress throws. The flush runs before the close so
            // the whole file is written before it is shared.
            FileOutputStream(file).use { fOut ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut)
                fOut.flush()
            }
            // Makes the file readable by everyone (ownerOnly is false), in addition to the
            // read-URI grant flag set on the intent below.
            file.setReadable(true, false)
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "image/jpeg"
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.putExtra(
                Intent.EXTRA_STREAM,
                Utility.fromFile(context, file, intent)
            )
            // The chooser lets the user pick the receiving app, with "choose one" as its title.
            context.startActivity(Intent.createChooser(intent, "choose one"))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
