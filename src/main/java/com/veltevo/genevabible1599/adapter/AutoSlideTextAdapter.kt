/*
 * Supplies text pages to an auto-scrolling slider, and each page shows one item's title in black
 * 16 sp text. The list starts empty. renewItems and addItem both swap in the caller's list object
 * instead of copying it, so deleteItem removes entries from that same object.
 */
package com.veltevo.genevabible1599.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.veltevo.genevabible1599.R
import com.veltevo.genevabible1599.model.AutoSlideText
import com.veltevo.genevabible1599.view.CustomTextView
import com.smarteist.autoimageslider.SliderViewAdapter

class AutoSlideTextAdapter(context: Context) :
    SliderViewAdapter<AutoSlideTextAdapter.SliderAdapterVH>() {
    private var mSliderItems: MutableList<AutoSlideText>
    private var context: Context

    init {
        this.context = context
        mSliderItems = ArrayList<AutoSlideText>()
    }

    fun renewItems(sliderItems: MutableList<AutoSlideText>) {
        mSliderItems = sliderItems
        notifyDataSetChanged()
    }

    fun deleteItem(position: Int) {
        // removeAt throws IndexOutOfBoundsException for a position outside 0 until size.
        mSliderItems.removeAt(position)
        notifyDataSetChanged()
    }

    fun addItem(sliderItem: List<AutoSlideText>) {
        // Despite the name, this replaces the current list instead of appending to it, just like
        // renewItems.
        mSliderItems = sliderItem as MutableList<AutoSlideText>
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup): SliderAdapterVH {
        val inflate = LayoutInflater.from(parent.context).inflate(R.layout.auto_slide_text, null)
        return SliderAdapterVH(inflate)
    }

    override fun onBindViewHolder(viewHolder: SliderAdapterVH, position: Int) {
        val autoSlideText: AutoSlideText = mSliderItems[position]
        viewHolder.textViewDescription.text = autoSlideText.title
        // The float overload of setTextSize is measured in sp, so the size follows the user's font
        // scale.
        viewHolder.textViewDescription.textSize = 16f
        viewHolder.textViewDescription.setTextColor(Color.BLACK)

    }

    override fun getCount(): Int {
        //slider view count could be dynamic size
        return mSliderItems.size
    }

    inner class SliderAdapterVH(itemView: View) : SliderViewAdapter.ViewHolder(itemView) {
        var textViewDescription: CustomTextView =
            itemView.findViewById<CustomTextView>(R.id.txtTitle)

    }
}
