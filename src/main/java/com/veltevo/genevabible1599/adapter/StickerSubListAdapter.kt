/*
 * Lists the stickers of one sub-category, loading each image with Glide from the app's assets
 * under a folder named by identifier. Tapping a row opens DetailsStickersDialogFragment with the
 * tapped position, a copy of the whole list, and the title, sub-title and stickers_show values
 * given to the constructor. onCreateViewHolder inflates into the adapter-wide binding field, and
 * each ViewHolder keeps its own reference to that binding, so bind always works on its own row.
 */
package com.veltevo.genevabible1599.adapter

import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.veltevo.genevabible1599.R
import com.veltevo.genevabible1599.databinding.FragmentStickersRowDetailsBinding
import com.veltevo.genevabible1599.fragment.DetailsStickersDialogFragment
import com.veltevo.genevabible1599.model.StickersSubCategory

class StickerSubListAdapter(
    private val activity: FragmentActivity?,
    private val parseData: List<StickersSubCategory>,
    private val identifier: String?,
    private val supportFragmentManager: FragmentManager,
    private val tittle: String,
    private val sub_tittle: String,
    private val stickers_show: Int
) :
    RecyclerView.Adapter<StickerSubListAdapter.ViewHolder>() {
    /**
     * Overwritten by every inflation, so it only refers to the most recently created row.
     */
    var binding: FragmentStickersRowDetailsBinding? = null
    private var status = ""
    /**
     * Shared by all holders and rebuilt on each bind.
     */
    private var path = ""
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        try {
            binding = FragmentStickersRowDetailsBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )

        } catch (e: Exception) {
            e.printStackTrace()
        }
        return binding?.let { ViewHolder(it) } as ViewHolder
    }

    override fun getItemCount(): Int {
        return parseData.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(parseData[position])

    }

    inner class ViewHolder(fragementStickerListBinding: FragmentStickersRowDetailsBinding) :
        RecyclerView.ViewHolder(
            fragementStickerListBinding.root
        ) {
        /**
         * Set from the constructor parameter in the init block below; bind uses this field.
         */
        private var fragementStickerListBinding: FragmentStickersRowDetailsBinding? = null


        fun bind(stickerPack: StickersSubCategory) {

            // Sets the binding variable with id 11 to the item, and executePendingBindings applies
            // it at once so a recycled row does not briefly show its previous item.
            fragementStickerListBinding?.setVariable(11, stickerPack)
            fragementStickerListBinding?.executePendingBindings()

            try {
                fragementStickerListBinding!!.llImage.visibility = View.VISIBLE
                path = "file:///android_asset/stickers/" + identifier + "/" + stickerPack.image_file
                var requestColor: RequestBuilder<Drawable?>? = null
                val uri = Uri.parse(path)
                // The same drawable serves as the placeholder while loading and as the fallback if
                // the asset cannot be loaded. A null activity throws here, and the catch only logs
                // it, so the row gets no click handler.
                requestColor = Glide.with(activity!!).load(uri)
                    .placeholder(R.drawable.tab_selected_background)
                    .error(R.drawable.tab_selected_background)
                requestColor!!.into(fragementStickerListBinding!!.titleBanner as ImageView)
                fragementStickerListBinding?.root?.setOnClickListener {
                    val bundle = Bundle()
                    // adapterPosition is read at tap time, so it reflects the row's current place
                    // in parseData.
                    bundle.putInt("position", adapterPosition)
                    // Copied into an ArrayList because putParcelableArrayList requires one.
                    bundle.putParcelableArrayList(
                        "sticker_list",
                        ArrayList(parseData)
                    )
                    bundle.putString("identifier", identifier)
                    bundle.putString("identifier_tittle", tittle)
                    bundle.putString("identifier_sub_tittle", sub_tittle)
                    bundle.putInt("array_length", parseData.size)
                    bundle.putInt("stickers_show", stickers_show)
                    val catStickersDialogFragment = DetailsStickersDialogFragment()
                    catStickersDialogFragment.arguments = bundle
                    catStickersDialogFragment.show(supportFragmentManager, null)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        init {
            this.fragementStickerListBinding = fragementStickerListBinding
        }
    }
}
