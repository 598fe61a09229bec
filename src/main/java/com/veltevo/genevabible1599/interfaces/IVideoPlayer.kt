package com.veltevo.genevabible1599.interfaces

/**
 * Callback for a tapped video, with its id and its name.
 */
interface IVideoPlayer {
    fun onVideoClicked(videoId:String,name:String)
}
