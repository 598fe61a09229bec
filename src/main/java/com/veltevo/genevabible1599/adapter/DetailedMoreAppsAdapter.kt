/*
 * Pages through a list of StickersData, inflating one DetailedStickersItemBinding page per item
 * and loading its thumburl into imgQuotes with Glide, showing tab_selected_background while
 * loading and on error. Each page's image view is kept by position so getImageView can return it.
 */
package com.veltevo.genevabible1599.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.veltevo.genevabible1599.R
import com.veltevo.genevabible1599.databinding.DetailedStickersItemBinding
import com.veltevo.genevabible1599.model.StickersData

import androidx.viewpager.widget.PagerAdapter

class DetailedMoreAppsAdapter(private val context: Context, private val listDetails: List<StickersData>, private val identifier:String?) :
    PagerAdapter() {

    /**
     * Entries are added in instantiateItem and never removed, so getImageView works only for
     * positions already created; any other position yields null and the cast throws.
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

        Glide.with(context).load(data.thumburl).placeholder(R.drawable.tab_selected_background).error(R.drawable.tab_selected_background).into(binding.imgQuotes)
        return binding.root

    }

    fun getImageView(position: Int): View {
        return hashMap[position] as View
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

}
