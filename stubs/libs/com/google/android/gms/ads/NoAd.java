// Stand-in for Google Mobile Ads (play-services-ads 20-22 API): this build has no ad service. Every load
// reports "no ad" through the listener or callback the app passed, on the main thread, as the SDK reports
// a load that found no fill, so the app's own fallbacks run.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public final class NoAd {
    public static final int ERROR_CODE_NO_FILL = 3;
    public static final String DOMAIN = "com.google.android.gms.ads";

    private NoAd() {}

    public static LoadAdError error() {
        return new LoadAdError(ERROR_CODE_NO_FILL, "No ad to show: this build has no ad service", DOMAIN);
    }

    /** Runs the report after the caller returns, as the SDK answers a load asynchronously. */
    public static void post(Runnable report) {
        new Handler(Looper.getMainLooper()).post(report);
    }
}
