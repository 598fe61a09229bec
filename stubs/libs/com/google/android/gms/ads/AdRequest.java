// Stand-in for Google Mobile Ads (play-services-ads 20-22 API): an ad request; it carries nothing here.
package com.google.android.gms.ads;

public class AdRequest {
    private AdRequest() {}

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
