package com.veltevo.genevabible1599.utils

import android.util.Log
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

/**
 * Listener of refreshAd's native ad loader; when no native ad loads, nothing is populated and the failure
 * is logged.
 */
class RefreshAdLoaderListener : AdListener() {
    override fun onAdFailedToLoad(adError: LoadAdError) {
        super.onAdFailedToLoad(adError)
        Log.i("RefreshAd", "native ad not loaded: domain: ${adError.domain}, code: ${adError.code}, message: ${adError.message}")
    }
}
