/*
 * Lists ImagesDetails items in a RecyclerView through data binding and, on a tap, opens
 * ImagesDetailsActivity with the whole list, the tapped position and the caller's activity tag. A
 * tapped row ignores further clicks for two seconds before accepting them again.
 */
package com.veltevo.genevabible1599.adapter

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.veltevo.genevabible1599.activity.ImagesDetailsActivity
import com.veltevo.genevabible1599.databinding.ImagesItemListBinding
import com.veltevo.genevabible1599.entity.ImagesDetails

class FavouritesAdapter(
    private val context: Context,
    private val imageList: List<ImagesDetails>,
    private val KEY_ACTIVITY_HOME_VALUE: String
) : RecyclerView.Adapter<FavouritesAdapter.ViewHolder>() {


    inner class ViewHolder(private var imagesItemListBinding: ImagesItemListBinding) : RecyclerView.ViewHolder(imagesItemListBinding.root) {

        fun bind(obj: ImagesDetails) {

            imagesItemListBinding.imageList = obj

            imagesItemListBinding.root.isLongClickable = false

            imagesItemListBinding.root.setOnClickListener {
                // Clicks on this row are switched off at once and back on after 2000 ms, which
                // blocks a quick second tap from starting ImagesDetailsActivity twice; the
                // try/catch wraps only the switch back on.
                imagesItemListBinding.root.isClickable = false

                Handler(Looper.getMainLooper()).postDelayed({

                    try {
                        imagesItemListBinding.root.isClickable = true
                    }catch (e:Exception){
                        e.printStackTrace()
                    }
                }, 2000)

                val intent = Intent(context, ImagesDetailsActivity::class.java)
                // The list is copied into an ArrayList so it can travel in the Intent as a
                // parcelable list, and adapterPosition tells the receiver which image was tapped.
                intent.putParcelableArrayListExtra("image_list", ArrayList(imageList))
                intent.putExtra("activity", KEY_ACTIVITY_HOME_VALUE)
                intent.putExtra("position", adapterPosition)
                context.startActivity(intent)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ImagesItemListBinding =
            ImagesItemListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return imageList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.bind(imageList[position])
    }
}
