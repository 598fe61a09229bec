package com.veltevo.genevabible1599.activity

import android.app.Activity
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.ui.PlayerView
import com.veltevo.genevabible1599.R

/**
 * Plays a video given by its stream URL in the player that the activity has attached to its
 * PlayerView (R.id.playerView). The URL is played as it is, so there is no stream to pick and
 * parseDashManifest and includeWebM change nothing.
 */
class PlayerExtractor(private val activity: Activity, private val videoUrl: String) {

    fun extract(url: String?, parseDashManifest: Boolean, includeWebM: Boolean) {
        val player = activity.findViewById<PlayerView>(R.id.playerView)?.player ?: return
        player.setMediaItem(MediaItem.fromUri(url ?: videoUrl))
        player.prepare()
        player.playWhenReady = true
    }
}
