// Stand-in for Google Mobile Ads (play-services-ads 20-22 API): the media of a native ad.
package com.google.android.gms.ads;

public interface MediaContent {
    VideoController getVideoController();
}
