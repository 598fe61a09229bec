package com.veltevo.genevabible1599.utils

import android.util.Log
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

/**
 * Listener of the banner that showBannerAds places; a banner that does not load leaves its container empty.
 */
class ShowBannerAdsListener : AdListener() {
    override fun onAdFailedToLoad(adError: LoadAdError) {
        super.onAdFailedToLoad(adError)
        Log.i("ShowBannerAds", "banner not loaded: domain: ${adError.domain}, code: ${adError.code}, message: ${adError.message}")
    }
}
