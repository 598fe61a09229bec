/*
 * AdMob listener for a popup banner. When the ad fails to load, it makes the given image and
 * layout visible so they show in the ad's place. Every other ad event is ignored.
 */
package com.veltevo.genevabible1599.activity

import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class PopupBannerAdListener(private val imgJesus: AppCompatImageView, private val view: LinearLayout?) : AdListener() {
    override fun onAdClicked() {}
    override fun onAdClosed() {}
    override fun onAdFailedToLoad(adError: LoadAdError) {
        imgJesus.visibility = View.VISIBLE
        view!!.visibility = View.VISIBLE
    }

    override fun onAdLoaded() {}
    override fun onAdOpened() {}
}
