/*
 * Shows the verse feature menu as a list whose icons come from each MenuModel's image name, and
 * reports taps to VerseFeatures by row position. Two flags are set from outside through
 * isBookmarked and isNotesAdded. During binding they swap the icons of rows 2 and 3 between
 * selected and plain versions.
 */
package com.veltevo.genevabible1599.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.veltevo.genevabible1599.R
import com.veltevo.genevabible1599.databinding.VerseFeaturesMenuListBinding
import com.veltevo.genevabible1599.interfaces.VerseFeatures
import com.veltevo.genevabible1599.model.MenuModel

class VerseFeaturesAdapter(
    private val context: Context,
    private val menuList: List<MenuModel>,
    private val verseFeatures: VerseFeatures
) : RecyclerView.Adapter<VerseFeaturesAdapter.ViewHolder>() {
    /**
     * Read only in onBindViewHolder, so changing it does not redraw rows already on screen until
     * they are bound again.
     */
    private var isBookmarked: Boolean = false
    private var isNotesAdded: Boolean = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            VerseFeaturesMenuListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return menuList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // bind runs first, so the notes and bookmark rows then override its name-based icon.
        holder.bind(menuList[position])
        // Menu entries 2 and 3 are the notes and bookmark toggles
        when (position) {
            2 -> {
                if (isNotesAdded) {
                    holder.binding.imgHomeIcon.setImageResource(R.drawable.ic_verse_features_note_selected)
                } else {
                    holder.binding.imgHomeIcon.setImageResource(R.drawable.ic_verse_features_notes)
                }
            }
            3 -> {
                if (isBookmarked) {
                    holder.binding.imgHomeIcon.setImageResource(R.drawable.ic_verse_features_bookmark_selected)
                } else {
                    holder.binding.imgHomeIcon.setImageResource(R.drawable.ic_verse_features_bookmark)
                }
            }
        }
    }

    inner class ViewHolder(val binding: VerseFeaturesMenuListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(menuModel: MenuModel) {
            binding.listener = menuModel
            // Looks the drawable up by name at runtime: an image of "ic_share" resolves
            // "@drawable/ic_share" in the app package, and an unknown name gives 0.
            val image = context.resources.getIdentifier(
                "@drawable/" + menuModel.image,
                null,
                "com.veltevo.genevabible1599"
            )
            val drawable = ContextCompat.getDrawable(context, image)
            binding.imgHomeIcon.setImageDrawable(drawable)

            binding.root.setOnClickListener({
                // adapterPosition is read at tap time, so the callback gets the row's current
                // index.
                verseFeatures.onVerseFeatures(adapterPosition)
            })


        }
    }

    /**
     * There is no notify call here; rows show the new icon only after they are rebound.
     */
    fun isBookmarked(bookmarked: Boolean){
        isBookmarked = bookmarked
    }

    fun isNotesAdded(isNotesAdded: Boolean){
        this.isNotesAdded = isNotesAdded
    }
}
