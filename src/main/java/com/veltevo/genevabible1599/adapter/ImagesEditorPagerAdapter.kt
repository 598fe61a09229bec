/*
 * Builds each page when the pager asks for it: it inflates an EditImagesListBinding, gives it the
 * entry, loads its image with Utility.loadImages and adds the root view to the container.
 * destroyItem removes that same root. The root is the page's key object, which is why
 * isViewFromObject compares the two directly.
 */
package com.veltevo.genevabible1599.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.PagerAdapter

import com.veltevo.genevabible1599.databinding.EditImagesListBinding
import com.veltevo.genevabible1599.entity.WallpaperDetails
import com.veltevo.genevabible1599.utils.Utility

/**
 * Pager of the verse editor's background images, one page per entry, each loaded from its
 * image_url.
 */
class ImagesEditorPagerAdapter(
    private val activity: FragmentActivity,
    private val imagesList: ArrayList<WallpaperDetails>
) : PagerAdapter() {

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun getCount(): Int {
        return imagesList.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = EditImagesListBinding.inflate(LayoutInflater.from(activity), container, false)
        binding.imageList = imagesList[position]
        Utility.loadImages(binding.imagesList, imagesList[position].image_url)
        container.addView(binding.root)
        return binding.root
    }

    /**
     * No per-position state is kept, so removing the view is all that undoing a page needs.
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
