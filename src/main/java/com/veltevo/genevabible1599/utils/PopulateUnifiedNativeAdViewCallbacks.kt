package com.veltevo.genevabible1599.utils

import com.google.android.gms.ads.VideoController

/**
 * Video events of the native ad that populateUnifiedNativeAdView shows; the ad view stays as it is when its
 * video ends.
 */
class PopulateUnifiedNativeAdViewCallbacks : VideoController.VideoLifecycleCallbacks() {
    override fun onVideoEnd() {
        super.onVideoEnd()
    }
}
