/*
 * Lists font names, each drawn in its own typeface loaded from assets at "fonts/" plus the
 * matching fontStyleList entry. typeFaceList and fontStyleList are parallel by index, and
 * fontStyleList must be at least as long because getItemCount uses typeFaceList. A tap saves the
 * index under "font_type", stores the font file name in fontPos and Constants.FONT_TYPE_FACE, and
 * reports both to the FontStyle callback. On binding, the row whose index equals the saved
 * "font_type" gets white text on the theme colour (default "#F44236"). Other rows get black on
 * white. context is nullable in the signature, but every method that uses it force-unwraps it.
 */
package com.veltevo.genevabible1599.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.veltevo.genevabible1599.R
import com.veltevo.genevabible1599.interfaces.FontStyle
import com.veltevo.genevabible1599.utils.Constants
import com.veltevo.genevabible1599.utils.SharedPreferenceUtility

/**
 * The first row is treated as selected when no "font_type" has been saved, because the lookup
 * defaults to 0.
 */
class VerseEditorFontAdapter(
    private val context: Context?,
    private val typeFaceList: List<String>,
    private val fontStyleList: List<String>,
    private val fontStyle: FontStyle
) : RecyclerView.Adapter<VerseEditorFontAdapter.ViewHolder>() {

    //list item selection
    var fontPos = 0
    /**
     * Inflates with the adapter's context rather than the parent's, which then has to be non-null.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.single_line_typeface, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        //returning size of list
        return typeFaceList.size
    }

    /**
     * The holder is its own click listener, attached once in init instead of on every bind.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        //FOR TEXT VIEW
        val mTextView: AppCompatTextView

        init {
            //casting id of text view
            mTextView = itemView.findViewById(R.id.typefaceItem)
            //onclick listener
            itemView.setOnClickListener(this)
        }

        /**
         * Order here: the preference, the shared constant and the callback are all updated before
         * the callback runs, so the receiver can read them.
         */
        override fun onClick(v: View?) {
            //setting position and values to shared preference
            SharedPreferenceUtility.getInstance(context!!).putInt("font_type", adapterPosition)
            // fontPos is a public field set only here, keeping the last tapped index.
            fontPos = position
            Constants.FONT_TYPE_FACE = fontStyleList[position]
            fontStyle.onFontStyleSelected(
                adapterPosition,
                fontStyleList[position]
            )
        }
    }

    /**
     * The saved index is read again for each row, so a change made elsewhere shows after the next
     * rebind.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        //checking current position item
        if (SharedPreferenceUtility.getInstance(context!!).getInt("font_type", 0) == position) {
            //setting selected item background color and font color
            holder.mTextView.setTextColor(Color.WHITE)
            holder.mTextView.setBackgroundColor(
                Color.parseColor(
                    SharedPreferenceUtility.getInstance(
                        context
                    ).getString("themeColor", "#F44236")
                )
            )
        } else {
            //setting default background color to other elements
            holder.mTextView.setTextColor(Color.BLACK)
            // From API 23 the getColor overload taking a theme is used; older versions use the
            // one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) holder.mTextView.setBackgroundColor(
                context.resources.getColor(android.R.color.white, null)
            ) else holder.mTextView.setBackgroundColor(context.resources.getColor(android.R.color.white))
        }
            //setting list of font style
            val typeFace = Typeface.createFromAsset(context.assets, "fonts/" + fontStyleList[position])
            // The typeface is loaded from assets on every bind; a missing file makes
            // createFromAsset throw.
            holder.mTextView.typeface = typeFace
            //setting font list
            holder.mTextView.text = typeFaceList[position]
    }
}
