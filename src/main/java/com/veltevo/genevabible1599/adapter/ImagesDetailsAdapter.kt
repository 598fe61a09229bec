package com.veltevo.genevabible1599.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

import com.veltevo.genevabible1599.databinding.DetailedImagesItemListBinding
import com.veltevo.genevabible1599.entity.ImagesDetails
import com.veltevo.genevabible1599.interfaces.ImagePosition

/**
 * Pager of full-size images, one page per entry of imagesList, each loaded from its image_url.
 * A tap on a page reports its position to imagePosition.
 */
class ImagesDetailsAdapter(
    private val context: Context,
    private val imagesList: ArrayList<ImagesDetails>,
    private val imagePosition: ImagePosition,
    private val activity: String
) : PagerAdapter() {

    private val hashMap = HashMap<Int, View>()

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun getCount(): Int {
        return imagesList.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = DetailedImagesItemListBinding.inflate(LayoutInflater.from(context), container, false)
        binding.imageList = imagesList[position]
        binding.executePendingBindings()
        container.addView(binding.root)
        // Kept per position so the activity can draw the shown image for sharing and saving.
        hashMap[position] = binding.imagesList
        binding.imagesList.setOnClickListener {
            imagePosition.onImagePosition(position)
        }
        return binding.root
    }

    /**
     * The image view of the page at position, or null if that page was never instantiated.
     */
    fun getImageView(position: Int): View? {
        return hashMap[position]
    }

    fun getImageId(position: Int): String {
        return imagesList[position].image_id ?: ""
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
        hashMap.remove(position)
    }
}
