package com.veltevo.genevabible1599.utils

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/**
 * Outcome of Utility.loadAd: the loaded interstitial is held in Utility.mInterstitialAd for the next
 * showInterstitialAd, a failure leaves none, and either way the load is over so a later startGame may try
 * again.
 */
class LoadAdCallback : InterstitialAdLoadCallback() {
    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        Utility.mInterstitialAd = interstitialAd
        Utility.mAdIsLoading = false
    }

    override fun onAdFailedToLoad(adError: LoadAdError) {
        Utility.mInterstitialAd = null
        Utility.mAdIsLoading = false
    }
}
