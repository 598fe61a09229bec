// Stand-in for Google Mobile Ads (play-services-ads 20-22 API): the reward a rewarded ad grants; never granted
// here.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {}
