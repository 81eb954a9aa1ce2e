// Stand-in for AdMob's ad request. No ad server can be reached here, so nothing fills by default.
package com.google.android.gms.ads;

public class AdRequest {
    /** Set only by tests: AdMob's banners and interstitials with a unit id then fill. */
    public static boolean fill;

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
