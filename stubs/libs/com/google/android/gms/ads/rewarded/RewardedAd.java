// Stand-in for Google Mobile Ads (play-services-ads 20-22 API): a rewarded ad. With no ad service every load
// reports "no ad" to its callback, so no instance ever exists and no reward is granted.
package com.google.android.gms.ads.rewarded;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.NoAd;

public abstract class RewardedAd {
    public static void load(Context context, String adUnitId, AdRequest adRequest,
            RewardedAdLoadCallback loadCallback) {
        NoAd.post(() -> loadCallback.onAdFailedToLoad(NoAd.error()));
    }
}
