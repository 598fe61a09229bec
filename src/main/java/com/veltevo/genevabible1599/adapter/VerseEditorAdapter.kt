package com.veltevo.genevabible1599.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.veltevo.genevabible1599.R
import com.veltevo.genevabible1599.databinding.VerseEditorImagesListBinding
import com.veltevo.genevabible1599.entity.WallpaperDetails
import com.veltevo.genevabible1599.interfaces.VerseImagePosition
import com.veltevo.genevabible1599.utils.Constants

/**
 * imageList drives the rows, while imgList is the list handed to the click callback along with the
 * clicked position.
 */
class VerseEditorAdapter(
    private val context: Context,
    private val imageList: List<WallpaperDetails>,
    private val imagePosition: VerseImagePosition,
    private val highlightVerseNumber: Boolean,
    private val imgList: List<WallpaperDetails>
) : RecyclerView.Adapter<VerseEditorAdapter.ViewHolder>() {

    //creating layout view
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            VerseEditorImagesListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    //creating view holder
    inner class ViewHolder(var verseEditorImagesListBinding: VerseEditorImagesListBinding) :
        RecyclerView.ViewHolder(verseEditorImagesListBinding.root) {
        //bind method
        //loading wallpapers image
        fun bind(obj: WallpaperDetails) {
            // Hands the item to the layout's data-binding variable before Glide loads the image,
            // using the placeholder picked by whether image_url is empty.
            verseEditorImagesListBinding.imageList = obj
            //checking image url is empty or not
            if (obj.image_url!!.isEmpty()) {
                //if no loading default image
                //loading image into imageview using file path
                Glide.with(verseEditorImagesListBinding.images)
                    .load(obj.image_url)
                    .placeholder(R.drawable.ic_select_from_gallery)
                    .into(verseEditorImagesListBinding.images)
            } else {
                //else setting placeholder image
                //loading image into imageview using file path
                Glide.with(verseEditorImagesListBinding.images)
                    .load(obj.image_url)
                    .placeholder(R.drawable.ic_placeholder_image)
                    .into(verseEditorImagesListBinding.images)
            }

            //image list click listener
            verseEditorImagesListBinding.images.setOnClickListener {
                //passing clicked position and image list to callback
                imagePosition.onImages(adapterPosition, imgList)
            }
        }
    }

    //returning image list size
    override fun getItemCount() = imageList.size

    //calling bind method and fetching list item at each index to bind method
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        //calling bind method
        holder.bind(imageList[position])
      // The selection frame can only be visible when highlightVerseNumber is false. Visibility is
      // set in every branch, so a recycled row never keeps a stale frame.
      if (!highlightVerseNumber)
      {
          // Constants.selectedPosition is shared state read at bind time, so a change to it shows
          // only after the rows are rebound.
          if(position == Constants.selectedPosition){
              //highlighting current item
              holder.verseEditorImagesListBinding.verseImageList.visibility = View.VISIBLE
          }else{
              holder.verseEditorImagesListBinding.verseImageList.visibility = View.GONE
          }
      }else{
          if(position == Constants.selectedPosition){
              holder.verseEditorImagesListBinding.verseImageList.visibility = View.GONE
          }else{
              holder.verseEditorImagesListBinding.verseImageList.visibility = View.GONE
          }
      }

    }
}
