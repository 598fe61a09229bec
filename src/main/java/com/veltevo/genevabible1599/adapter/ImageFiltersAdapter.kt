/*
 * Shows a fixed list of filters in a RecyclerView. onCreateViewHolder inflates a row,
 * onBindViewHolder hands the filter at that position to the row's holder, and the holder fills in
 * the row and sets its tap listener. The list is only read, never changed, so the count is always
 * its size.
 */
package com.veltevo.genevabible1599.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.veltevo.genevabible1599.databinding.ItemContainerFilterBinding
import com.veltevo.genevabible1599.interfaces.ImageFilterListener
import com.veltevo.genevabible1599.model.ImageFilter

/**
 * One row per filter: its preview bitmap and name. A tap hands the filter to the listener.
 */
class ImageFiltersAdapter(
    private val imageFilters: List<ImageFilter>,
    private val imageFilterListener: ImageFilterListener
) : RecyclerView.Adapter<ImageFiltersAdapter.ViewHolder>() {

    /**
     * Inner, so the holder can read the adapter's list and listener from its tap handler.
     */
    inner class ViewHolder(private val itemContainerFilterBinding: ItemContainerFilterBinding) :
        RecyclerView.ViewHolder(itemContainerFilterBinding.root) {
        fun bind(imageFilter: ImageFilter) {
            itemContainerFilterBinding.imageFilterPreview.setImageBitmap(imageFilter.filterPreview)
            itemContainerFilterBinding.textFilterName.text = imageFilter.name
            // Set again on every bind, replacing the listener the recycled row had before.
            itemContainerFilterBinding.root.setOnClickListener {
                // Reads the position at tap time, so a recycled row reports its current filter.
                imageFilterListener.onFilterSelected(imageFilters[adapterPosition])
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Passing false leaves attaching to RecyclerView; the parent only supplies layout params.
        return ViewHolder(
            ItemContainerFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(imageFilters[position])
    }

    override fun getItemCount(): Int {
        return imageFilters.size
    }
}
