package com.veltevo.genevabible1599.utils

import android.app.Activity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

/**
 * Events of the interstitial that showInterstitialAd shows. An interstitial shows once, so it is dropped as
 * soon as it is shown or fails to show; when it closes or fails, the next one starts loading.
 */
class InterstitialFullScreenCallback(private val context: Activity) : FullScreenContentCallback() {
    override fun onAdShowedFullScreenContent() {
        Utility.mInterstitialAd = null
    }

    override fun onAdDismissedFullScreenContent() {
        Utility.mInterstitialAd = null
        Utility.startGame(context)
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        Utility.mInterstitialAd = null
        Utility.startGame(context)
    }
}
