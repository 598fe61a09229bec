/*
 * Shows a grid of verse numbers from 1 to verseCount inside a BookNameActivity. A tap saves
 * "Verslist" under "homeActivity", then hands the zero-based position to the activity's
 * setVerseNumber and calls updateUI, in that order. The context must really be a BookNameActivity,
 * or the cast throws ClassCastException. Only the first row is highlighted, whatever verse is
 * tapped. By day it gets the theme colour with white text, and at night white with black text.
 * Other rows return to their layout colours by day, or get dark grey with white text at night.
 */
package com.veltevo.genevabible1599.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.veltevo.genevabible1599.activity.BookNameActivity
import com.veltevo.genevabible1599.databinding.VerseNumberListBinding
import com.veltevo.genevabible1599.utils.SharedPreferenceUtility

//adapter for verse number list
class VerseAdapter(private val context: Activity, private var verseCount: Int) :
    RecyclerView.Adapter<VerseAdapter.ViewHolder>() {

    /**
     * Holders are recycled, so each bind must set both the card and text colour; otherwise a
     * reused first row would keep its highlight.
     */
    inner class ViewHolder(val binding: VerseNumberListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * These are read when the holder is built, before any bind recolours it, so they keep the
         * layout's own colours for resetting recycled rows.
         */
        val defaultCardColor = binding.cardView.cardBackgroundColor
        val defaultTextColor = binding.txtVerseNumber.textColors
        /**
         * The listener reads adapterPosition when clicked, so it reports the row's current place
         * rather than the place it had when bound.
         */
        fun bind() {
            //current item click listener
            binding.root.setOnClickListener {
                //storing current clicked verse number
                SharedPreferenceUtility.getInstance(context).putString("homeActivity","Verslist")
                (context as BookNameActivity).setVerseNumber(adapterPosition)
                (context as BookNameActivity).updateUI()
            }
        }
    }

    //creating view holder method for verse count list
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            VerseNumberListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * Replaces the count and rebinds all rows; a count of 0 empties the grid.
     */
    fun updateList(versecount: Int) {
        verseCount = versecount
        notifyDataSetChanged()
    }

    //returning list size
    override fun getItemCount(): Int {
        return verseCount
    }

    @SuppressLint("ResourceAsColor", "NotifyDataSetChanged")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        //adding verse number
        val verseNumber = position + 1
        // Numbers start at 1, so position 4 shows "5".
        holder.binding.txtVerseNumber.text = "" + verseNumber

        //bind method
        holder.bind()
        //highlighting first verse number item
        if (!SharedPreferenceUtility.getInstance(context).getBoolean("nightModeOn")) {
            // The theme colour falls back to "#2089F6" when none is saved and must be parseable by
            // Color.parseColor.
            if (position == 0) {
                holder.binding.cardView.setCardBackgroundColor(
                    Color.parseColor(
                        SharedPreferenceUtility.getInstance(context)
                            .getString("themeColor", "#2089F6")
                    )
                )
                holder.binding.txtVerseNumber.setTextColor(Color.parseColor("#FFFFFF"))
            } else {
                // The colours captured at holder creation undo a highlight left over from a
                // recycled first row.
                holder.binding.cardView.setCardBackgroundColor(holder.defaultCardColor)
                holder.binding.txtVerseNumber.setTextColor(holder.defaultTextColor)
            }
        }else{
            //while night mode is on
            if (position == 0) {
                //making first verse color white
                holder.binding.cardView.setCardBackgroundColor(
                    Color.parseColor(
                        "#FFFFFF"
                    )
                )
                // Night mode inverts the highlight: white card and black text for the first row.
                holder.binding.txtVerseNumber.setTextColor(Color.parseColor("#000000"))

            } else {

                // At night, colours are set explicitly instead of using the layout's defaults.
                holder.binding.cardView.setCardBackgroundColor(
                    Color.parseColor(
                        "#333333"
                    )
                )
                holder.binding.txtVerseNumber.setTextColor(Color.parseColor("#FFFFFF"))
            }
        }
    }
}
