/*
 * Lists highlight colours as swatches and ticks the one saved under the "highlightColor"
 * preference. A tap passes the chosen colour to VerseHighlight, saves it and redraws every row so
 * the tick moves. "#000000" is both the default and the value written when the highlight is
 * cleared.
 */
package com.veltevo.genevabible1599.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.veltevo.genevabible1599.databinding.VerseHighlightListBinding
import com.veltevo.genevabible1599.interfaces.VerseHighlight
import com.veltevo.genevabible1599.utils.SharedPreferenceUtility

class VerseHighlightAdapter(
    private val context: Context,
    private val verseHighlightList: Array<String>,
    private val verseHighlight: VerseHighlight
) : RecyclerView.Adapter<VerseHighlightAdapter.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            VerseHighlightListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return ViewHolder(binding)
    }

    /**
     * Redraws all rows, for example after the stored colour changes elsewhere.
     */
    fun updateAdapter(){
        notifyDataSetChanged()
    }
    override fun getItemCount(): Int {
        return verseHighlightList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Each entry must be a colour string that Color.parseColor accepts, such as "#FFEB3B";
        // anything else throws here.
        holder.binding.view.setBackgroundColor(Color.parseColor(verseHighlightList[position]))
        holder.bind()

        // Case is ignored, so a stored "#ffeb3b" still ticks the "#FFEB3B" row.
        if (SharedPreferenceUtility.getInstance(context)
                .getString("highlightColor","#000000")
                .equals(verseHighlightList[position], true)){
            holder.binding.imgSelected.visibility = View.VISIBLE
        } else {
            holder.binding.imgSelected.visibility = View.GONE
        }
    }

    inner class ViewHolder(val binding: VerseHighlightListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            // Tapping the selected colour again clears the highlight
            binding.root.setOnClickListener {
                try {
                    // Read fresh on each tap rather than cached, so the comparison uses the latest
                    // saved colour.
                    val highlightColor = SharedPreferenceUtility.getInstance(context).getString("highlightColor", "#000000")!!
                    if (highlightColor.equals(verseHighlightList[adapterPosition], true)){
                        // The callback runs before the preference is written, so it sees the old
                        // stored value if it reads it.
                        verseHighlight.onHighlightClicked("#000000")
                        SharedPreferenceUtility.getInstance(context).putString("highlightColor", "#000000")
                    } else {
                        verseHighlight.onHighlightClicked(verseHighlightList[adapterPosition])
                        SharedPreferenceUtility.getInstance(context).putString("highlightColor", verseHighlightList[adapterPosition])
                    }
                    // A whole-list redraw is needed because both the previously ticked row and the
                    // newly ticked row change.
                    notifyDataSetChanged()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

}
