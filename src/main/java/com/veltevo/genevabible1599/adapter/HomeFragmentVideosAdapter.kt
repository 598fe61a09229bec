/*
 * Displays a list of VideosDetails in a RecyclerView, binding each row through
 * VideosItemListBinding, and opens VideosDetailsActivity when a row is tapped. A tap sends the
 * whole current list, the tapped position, the view string and that item's video_id as intent
 * extras. updateList replaces the list that both binding and clicks read from, then redraws the
 * rows.
 */
package com.veltevo.genevabible1599.adapter

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.nativead.NativeAd
import com.veltevo.genevabible1599.activity.VideosDetailsActivity
import com.veltevo.genevabible1599.databinding.VideosItemListBinding
import com.veltevo.genevabible1599.entity.VideosDetails

class HomeFragmentVideosAdapter(
    private var context: Context,
    private var videoLists: List<VideosDetails>,
    private var view: String,
) : RecyclerView.Adapter<HomeFragmentVideosAdapter.ViewHolder>() {
    var currentUnifiedNativeAd: NativeAd? = null



    inner class ViewHolder(val videosItemListBinding: VideosItemListBinding) :
        RecyclerView.ViewHolder(videosItemListBinding.root), View.OnClickListener {
        init {
            videosItemListBinding.root.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            // The holder may have no adapter index, for example while its row is being removed, so
            // the tap is ignored rather than indexing the list with NO_POSITION.
            if (adapterPosition == RecyclerView.NO_POSITION) return
            val intent = Intent(context, VideosDetailsActivity::class.java)
            // Wrapping the list in an ArrayList of Parcelable needs VideosDetails to be Parcelable
            // so it can travel in the intent.
            intent.putParcelableArrayListExtra("video_list", ArrayList<Parcelable>(videoLists))
            intent.putExtra("position", adapterPosition)
            intent.putExtra("activity", view)
            intent.putExtra("videoId", videoLists[adapterPosition].video_id)
            context.startActivity(intent)
        }


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            VideosItemListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = videoLists[position]
        holder.videosItemListBinding.videosList = item


    }


    fun updateList(videoList: List<VideosDetails>) {
        videoLists = videoList
        // The list reference is swapped wholesale with no per-item diff, so every row is rebound.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return videoLists.size
    }
}
