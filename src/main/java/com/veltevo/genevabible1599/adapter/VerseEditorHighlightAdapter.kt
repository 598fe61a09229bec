/*
 * Shows highlight colour swatches from verseHighlightList and marks the chosen one with a check. A
 * tap clears Constants.blackWhite, passes the colour to the VerseHighlight callback, saves it
 * under "highlightColor" and rebinds every row. A row shows the check only if its colour matches
 * the saved one, ignoring case, and blackWhite is false. Code elsewhere can set that flag and call
 * updateAdapter to hide every check mark. With nothing saved, "#000000" counts as selected.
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
import com.veltevo.genevabible1599.utils.Constants
import com.veltevo.genevabible1599.utils.SharedPreferenceUtility

/**
 * Each entry must be a string Color.parseColor accepts, since binding parses it to fill the
 * swatch.
 */
class VerseEditorHighlightAdapter(
    private val context: Context,
    private val verseHighlightList: Array<String>,
    private val verseHighlight: VerseHighlight
) : RecyclerView.Adapter<VerseEditorHighlightAdapter.ViewHolder>() {

    /**
     * Holders are recycled, so bind sets the listener again each time; it reads adapterPosition
     * only when tapped.
     */
    inner class ViewHolder(val binding: VerseHighlightListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind() {
            //click listener on highlight color item
            binding.root.setOnClickListener {
                // The flag is cleared first, so the rebind below can show the check mark again.
                Constants.blackWhite = false
                //checking clicked item
                try {
                    // If the row has left the list, adapterPosition is -1 and the array access
                    // throws, which the catch below takes.
                    verseHighlight.onHighlightClicked(verseHighlightList[adapterPosition])
                    SharedPreferenceUtility.getInstance(context).putString(
                        "highlightColor",
                        verseHighlightList[adapterPosition]
                    )
                    // Rebinding every row moves the check mark to the newly saved colour.
                    notifyDataSetChanged()
                } catch (e: Exception) {
                    // A failure in the callback or the save is only logged, and the rebind above
                    // is then skipped.
                    e.printStackTrace()
                }
            }
        }
    }
    //creating layout view for verse highlight list adapter
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            VerseHighlightListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * Rebinds all rows so they pick up a change to the saved colour or to Constants.blackWhite
     * made outside this adapter.
     */
    fun updateAdapter() {
        notifyDataSetChanged()
    }

    override fun getItemCount() = verseHighlightList.size

    /**
     * The swatch is painted before the check test, so each row shows its colour whether or not it
     * is selected.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        //setting background color from highlight color list
        holder.binding.view.setBackgroundColor(
            Color.parseColor(
                verseHighlightList[position]
            )
        )
        //bind method
        holder.bind()
        //Checking if color is equal or not
        if (SharedPreferenceUtility.getInstance(context).getString(
                "highlightColor",
                "#000000"
            ).equals(
                verseHighlightList[position],
                ignoreCase = true
            ) && !Constants.blackWhite
        ) {
            //if selected highlight color found show selected mark
            holder.binding.imgSelected.visibility = View.VISIBLE
        } else {
            //else not show
            holder.binding.imgSelected.visibility = View.GONE
        }
    }
}
