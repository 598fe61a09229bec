/*
 * Shows a list of sticker packs: each row binds its pack to the layout, loads the pack's thumbnail
 * with Glide and opens a details dialog when tapped. onCreateViewHolder inflates a row binding and
 * wraps it in a ViewHolder, and onBindViewHolder hands the pack at that position to morebind. On a
 * tap, the whole list, the tapped position and the constructor's identifier, title texts and
 * stickersShow go into a Bundle under fixed keys, and that Bundle becomes the arguments of a
 * DetailsStickersDialogFragment.
 */
package com.veltevo.genevabible1599.adapter

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.veltevo.genevabible1599.R
import com.veltevo.genevabible1599.databinding.FragmentStickersRowDetailsBinding
import com.veltevo.genevabible1599.fragment.DetailsStickersDialogFragment
import com.veltevo.genevabible1599.model.StickersData

class MoreAppSubListAdapter(private val activity: FragmentActivity?, private val detailsMoreApp: List<StickersData>, private val identifier: String?, private val supportFragmentManager: FragmentManager, private val tittle: String, private val sub_tittle: String, private val stickersShow: Int) : RecyclerView.Adapter<MoreAppSubListAdapter.ViewHolder>() {
    /**
     * Holds the binding inflated most recently, because each onCreateViewHolder call overwrites
     * it, so it does not point to any particular visible row.
     */
    var binding: FragmentStickersRowDetailsBinding? = null
    private var status: String = ""
    /**
     * Shared by all holders and overwritten with the current pack's thumburl on every bind.
     */
    private var path: String = ""
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        try {
            binding = FragmentStickersRowDetailsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ViewHolder(binding!!)
    }

    override fun getItemCount(): Int {
        return detailsMoreApp.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.morebind(detailsMoreApp[position])
    }

    inner class ViewHolder(fragementStickerListBinding: FragmentStickersRowDetailsBinding) :
            RecyclerView.ViewHolder(fragementStickerListBinding.root) {
        private var fragementStickerListBinding: FragmentStickersRowDetailsBinding? = fragementStickerListBinding

        @SuppressLint("CheckResult")
        fun morebind(stickerPack: StickersData) {
            // 11 is the data binding variable id of the sticker pack
            fragementStickerListBinding?.setVariable(11, stickerPack)
            // Applies the new variable at once, so the row shows this pack before it is drawn
            // rather than on a later frame.
            fragementStickerListBinding?.executePendingBindings()
            try {
                fragementStickerListBinding!!.llImage.visibility = View.VISIBLE
                path = stickerPack.thumburl
                val uri = Uri.parse(path)
                // The same drawable serves as the placeholder while loading and as the fallback
                // when the load fails.
                Glide.with(activity!!)
                        .load(uri)
                        .placeholder(R.drawable.tab_selected_background)
                        .error(R.drawable.tab_selected_background)
                        .into(fragementStickerListBinding!!.titleBanner)
                fragementStickerListBinding?.let {
                    // The listener is set again on every bind, which replaces the one left on a
                    // recycled row.
                    it.root.setOnClickListener {
                        val bundle = Bundle()
                        // adapterPosition is read when the tap happens, not when the row is bound,
                        // so it gives the row's current place in the list.
                        bundle.putInt("position", adapterPosition)
                        // putParcelableArrayList accepts only an ArrayList, so the list is wrapped
                        // in one.
                        bundle.putParcelableArrayList("sticker_list", ArrayList(detailsMoreApp))
                        bundle.putString("identifier", identifier)
                        bundle.putString("identifier_tittle", tittle)
                        bundle.putString("identifier_sub_tittle", sub_tittle)
                        bundle.putInt("array_length", detailsMoreApp.size)
                        bundle.putInt("stickers_show", stickersShow)
                        val dialog_stickers_fragment = DetailsStickersDialogFragment()
                        dialog_stickers_fragment.arguments = bundle
                        dialog_stickers_fragment.show(supportFragmentManager, null)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }
}
