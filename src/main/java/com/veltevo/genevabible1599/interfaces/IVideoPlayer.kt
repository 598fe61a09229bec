package com.veltevo.genevabible1599.interfaces

/**
 * Callback for a tapped video; both the id and the name may be null.
 */
interface IVideoPlayer {
    fun onVideoClicked(videoId:String?,name:String?)
}
