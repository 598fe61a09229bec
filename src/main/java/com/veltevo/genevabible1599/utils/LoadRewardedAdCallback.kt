package com.veltevo.genevabible1599.utils

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

/**
 * Outcome of Utility.loadRewardedAd: the loaded ad is held in Utility.mRewardedAd, a failure leaves none,
 * and either way the load is over.
 */
class LoadRewardedAdCallback : RewardedAdLoadCallback() {
    override fun onAdLoaded(rewardedAd: RewardedAd) {
        Utility.mRewardedAd = rewardedAd
        Utility.mIsLoading = false
    }

    override fun onAdFailedToLoad(adError: LoadAdError) {
        Utility.mRewardedAd = null
        Utility.mIsLoading = false
    }
}
