// Stand-in for Google Mobile Ads (play-services-ads 20-22 API): video options of native ads; none are set here.
package com.google.android.gms.ads;

public final class VideoOptions {
    private VideoOptions() {}

    public static final class Builder {
        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
