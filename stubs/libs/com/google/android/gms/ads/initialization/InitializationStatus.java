// Stand-in for Google Mobile Ads (play-services-ads 20-22 API): the state handed over when set-up completes.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {}
