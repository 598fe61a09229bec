/*
 * Pages through the StickersSubCategory items of one sticker set, loading each image_file from the
 * app assets under stickers/<identifier>/ with Glide into a DetailedStickersItemBinding page. Each
 * page's image view is kept by position for getImageView, and getImageId returns the file name of
 * the item at a position.
 */
package com.veltevo.genevabible1599.adapter

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

import com.bumptech.glide.Glide
import com.veltevo.genevabible1599.R
import com.veltevo.genevabible1599.databinding.DetailedStickersItemBinding
import com.veltevo.genevabible1599.model.StickersSubCategory

class DetailedStickersAdapter(private val context: Context, private val listDetails: List<StickersSubCategory>, private val identifier:String?) :
    PagerAdapter() {

    /**
     * Filled by instantiateItem and not cleared in destroyItem, so a page's view stays reachable
     * here after the pager removes it.
     */
    private val hashMap = HashMap<Int, View>()
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun getCount(): Int {
        return listDetails.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = DetailedStickersItemBinding.inflate(LayoutInflater.from(context),container,false)
        val data = listDetails[position]

        binding.setVariable(11,data)
        binding.executePendingBindings()
        container.addView(binding.root)
        hashMap[position] = binding.imgQuotes

        val uri = Uri.parse("file:///android_asset/stickers/$identifier/"+data.image_file)
        Glide.with(context).load(uri).placeholder(R.drawable.tab_selected_background).error(R.drawable.tab_selected_background).into(binding.imgQuotes)
        return binding.root

    }

    fun getImageView(position: Int): View {
        return hashMap[position] as View
    }

    fun getImageId(position: Int): String {
        return listDetails[position].image_file
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

}
