// Stand-in for Google Mobile Ads (play-services-ads 20-22 API): the callback of a full-screen ad load. With no
// ad service only onAdFailedToLoad is ever called.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {}

    public void onAdFailedToLoad(LoadAdError adError) {}
}
