/*
 * Shows each hex string in colorList as a colour swatch and lets the user pick the app's theme
 * colour from them. A tap passes the colour to the ThemeColor callback, saves it under
 * "themeColor" and tints the given themeColorBg panel: dark grey in night mode, the picked colour
 * otherwise. All rows are then rebound, and the check mark moves to the row whose colour matches
 * the saved value, ignoring case. When nothing is saved, "#2089F6" counts as the saved colour.
 * Every entry must be a string Color.parseColor accepts, or binding throws
 * IllegalArgumentException.
 */
package com.veltevo.genevabible1599.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import com.veltevo.genevabible1599.databinding.ThemeColorListBinding
import com.veltevo.genevabible1599.interfaces.ThemeColor
import com.veltevo.genevabible1599.utils.SharedPreferenceUtility

/**
 * colorList is read by index both when binding and when clicking, so its order decides which row
 * sets which colour.
 */
class ThemeColorAdapter(
    private val context: Context,
    private val colorList: ArrayList<String>,
    private val themeColor: ThemeColor,
    private val themeColorBg: LinearLayoutCompat
) : RecyclerView.Adapter<ThemeColorAdapter.ViewHolder>() {

    //creating view holder method
    inner class ViewHolder(val binding: ThemeColorListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        //creating bind method
        //setting theme color of application
        fun bind() {
            //click listener on theme color item
            binding.root.setOnClickListener {
                //set theme color
                themeColor.onThemeColor(colorList[adapterPosition])
                // The colour is saved before the rebind below, because onBindViewHolder reads the
                // saved value to place the check mark.
                SharedPreferenceUtility.getInstance(context)
                    .putString("themeColor", colorList[adapterPosition])
                // In night mode the panel stays dark grey whatever colour was picked; only the
                // saved preference changes.
                if (SharedPreferenceUtility.getInstance(context).getBoolean("nightModeOn")) {
                    val wrappedDrawable = themeColorBg.background
                    // PorterDuff SRC makes the filter colour replace the drawable's own pixels, so
                    // the panel becomes a flat fill of that colour.
                    wrappedDrawable.setColorFilter(Color.parseColor("#333333"), PorterDuff.Mode.SRC)
                    themeColorBg.background = wrappedDrawable
                } else {
                    val wrappedDrawable = themeColorBg.background
                    wrappedDrawable.setColorFilter(
                        Color.parseColor(colorList[adapterPosition]),
                        PorterDuff.Mode.SRC
                    )
                    themeColorBg.background = wrappedDrawable
                }
                // Every row is rebound, so the old check mark is cleared and the new one is shown.
                notifyDataSetChanged()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ThemeColorListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return colorList.size
    }

    /**
     * The swatch colour comes from the same list entry that a click saves, so the comparison below
     * matches the tapped row.
     */
    @SuppressLint("ResourceAsColor")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        //getting data from list
        holder.binding.imgThemeColor.setBackgroundColor(
            Color.parseColor(
                colorList[position]
            )
        )
        //calling bind method
        holder.bind()
        //Checking if color is equal or not
        if (SharedPreferenceUtility.getInstance(context).getString(
                "themeColor",
                "#2089F6"
            ).equals(
                colorList[position],
                ignoreCase = true
            )
        ) {
            //if selected theme color found show selected mark
            holder.binding.imgSelected.visibility = View.VISIBLE
        } else {
            //else not show
            holder.binding.imgSelected.visibility = View.GONE
        }
    }
}
