/*
 * Lists font choices in a RecyclerView, drawing each row's label from typeFaceList in the typeface
 * loaded from the matching asset name in fontStyleList. The row whose index equals the stored
 * font_type preference is highlighted with the saved theme color. Tapping a row hands its position
 * and asset name to the FontStyle callback. The two lists must therefore line up index for index,
 * and fontStyleList must be at least as long as typeFaceList, which sets the row count.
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
import com.veltevo.genevabible1599.utils.SharedPreferenceUtility

class FontStyleAdapter(
    private val context: Context?,
    private val typeFaceList: MutableList<String>,
    private val fontStyleList: MutableList<String>,
    private val fontStyle: FontStyle
) : RecyclerView.Adapter<FontStyleAdapter.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(context).inflate(R.layout.single_line_typeface, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return typeFaceList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.itemView.isEnabled = true
        holder.itemView.isClickable = true
        // With font_type 2, only the row at position 2 gets white text on themeColor, which falls
        // back to #F44236 when none is stored; every other row is set back to black on white,
        // because a recycled view may still carry the highlight.
        if (SharedPreferenceUtility.getInstance(context!!).getInt("font_type", 0) == position) {
            holder.mTextView.setTextColor(Color.WHITE)
            holder.mTextView.setBackgroundColor(Color.parseColor(SharedPreferenceUtility.getInstance(context).getString("themeColor","#F44236")))
        } else {
            holder.mTextView.setTextColor(Color.BLACK)
            // API 23 and up use the theme-aware getColor overload; older versions use the
            // single-argument one.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                holder.mTextView.setBackgroundColor(context.resources.getColor(android.R.color.white, null))
            } else {
                holder.mTextView.setBackgroundColor(context.resources.getColor(android.R.color.white))
            }

        }
        // Each bind reads the font file afresh from assets under fonts/.
        val font: Typeface = Typeface.createFromAsset(context.assets, "fonts/" + fontStyleList[position])
        holder.mTextView.typeface = font
        holder.mTextView.text = typeFaceList[position]

    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        val mTextView: AppCompatTextView  = itemView.findViewById(R.id.typefaceItem)

        init {
            itemView.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            fontStyle.onFontStyleSelected(adapterPosition, fontStyleList[position])
        }
    }

}
