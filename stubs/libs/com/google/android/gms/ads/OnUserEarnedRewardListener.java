// Stand-in for Google Mobile Ads (play-services-ads 20-22 API): told when a rewarded ad grants its reward;
// with no ad service that never happens.
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem rewardItem);
}
