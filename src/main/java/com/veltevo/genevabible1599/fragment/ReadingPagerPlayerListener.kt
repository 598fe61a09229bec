/*
 * Drives the audio bar of a ReadingPagerFragment from player state changes, working directly on
 * that fragment's bindings, player and chapterCount. When the player is ready it rewires the
 * play/pause button to toggle playback and its icon. When playback ends and the device is online,
 * it pages forward one chapter and prepares the audio again while chapters remain; on the last
 * chapter it arms the button to replay instead. Offline, it only shows a toast, and other states
 * are ignored.
 */
package com.veltevo.genevabible1599.fragment

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast

import com.google.android.exoplayer2.Player
import com.veltevo.genevabible1599.R
import com.veltevo.genevabible1599.activity.ReadingActivity
import com.veltevo.genevabible1599.utils.Utility

class ReadingPagerPlayerListener(private val fragment: ReadingPagerFragment) : Player.Listener {
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        when (playbackState) {
            Player.STATE_READY -> {
                // setOnClickListener replaces any earlier handler, including the replay handler
                // set in the ended branch below.
                fragment.mp3Binding!!.imgMp3PausePlay.setOnClickListener(View.OnClickListener {
                    if (fragment.simpleExoPlayer.isPlaying) {
                        fragment.simpleExoPlayer.pause()
                        fragment.mp3Binding!!.imgMp3PausePlay.setImageResource(R.drawable.ic_play)
                    } else {
                        fragment.simpleExoPlayer.play()
                        fragment.mp3Binding!!.imgMp3PausePlay.setImageResource(R.drawable.ic_pause)
                    }
                })
            }

            // At the end of a chapter, move on to the next one if there is one
            Player.STATE_ENDED -> if (Utility.isOnline(fragment.requireActivity())) {
                // The header text must parse as an integer. For example, with a header of "3" and
                // chapterCount 5 the pager moves one page on; with "5" the replay branch runs.
                if ((fragment.activity as ReadingActivity?)!!.binding!!.txtChapterNumber.text.toString()
                        .toInt() < fragment.chapterCount!!
                ) {
                    fragment.binding!!.viewPager.currentItem = fragment.binding!!.viewPager.currentItem + 1
                    fragment.mp3Binding!!.txtBookName.text =
                        (fragment.activity as ReadingActivity?)!!.binding!!.txtBookName.text.toString()
                    fragment.mp3Binding!!.txtChapterNumber.setText((fragment.activity as ReadingActivity?)!!.binding!!.txtChapterNumber.text.toString())
                    fragment.prepareMpThreePlayer()
                } else {
                    fragment.mp3Binding!!.imgMp3PausePlay.setImageResource(R.drawable.ic_play)
                    // Each tap disables the button for 1000 ms while the player prepares again, so
                    // repeated taps cannot start several preparations at once.
                    fragment.mp3Binding!!.imgMp3PausePlay.setOnClickListener(View.OnClickListener {
                        fragment.mp3Binding!!.imgMp3PausePlay.isEnabled = false
                        fragment.mp3Binding!!.imgMp3PausePlay.setImageResource(R.drawable.ic_pause)
                        fragment.prepareMpThreePlayer()
                        Handler(Looper.getMainLooper()).postDelayed({
                            fragment.mp3Binding!!.imgMp3PausePlay.isEnabled = true
                        }, 1000)
                    })
                }
            } else {
                Toast.makeText(
                    fragment.requireActivity(),
                    "Check Your Internet Connection",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }
}
