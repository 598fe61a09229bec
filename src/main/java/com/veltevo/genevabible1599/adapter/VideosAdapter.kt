/*
 * Binds a list of VideosDetails into rows and reports a tapped row's video URL and id to
 * IVideoPlayer. updateList swaps in a new list and redraws. Clicks read from whichever list is
 * current at tap time.
 */
package com.veltevo.genevabible1599.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.veltevo.genevabible1599.databinding.VideosItemListBinding
import com.veltevo.genevabible1599.entity.VideosDetails
import com.veltevo.genevabible1599.interfaces.IVideoPlayer

class VideosAdapter(
    private var context: Context,
    private var videoLists: List<VideosDetails>,
    private var iVideoPlayer: IVideoPlayer
) : RecyclerView.Adapter<VideosAdapter.ViewHolder>() {

    inner class ViewHolder(private var videosItemListBinding: VideosItemListBinding) :
        RecyclerView.ViewHolder(videosItemListBinding.root) {
        fun bind(obj: VideosDetails) {
            videosItemListBinding.videosList = obj
            videosItemListBinding.root.setOnClickListener {
                // A row that is being removed or not yet laid out has no position, so the tap is
                // ignored.
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                // Both fields are force-unwrapped, so a null URL or id throws here.
                iVideoPlayer.onVideoClicked(videoLists[adapterPosition].video_url!!, videoLists[adapterPosition].video_id!!)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            VideosItemListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(videoLists[position])
    }

    override fun getItemCount(): Int {
        return videoLists.size
    }

    fun updateList(videoList: List<VideosDetails>) {
        // The reference is replaced, not copied, and every row is rebound.
        this.videoLists = videoList
        notifyDataSetChanged()
    }
}
