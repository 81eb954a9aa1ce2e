// Stand-in for AdMob's adaptive banner size: it keeps the width it was given, in dp.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
    public final int width;

    AdSize(int width) {
        this.width = width;
    }

    /**
     * Only the width is kept here; AdMob's method also works out a height for the device.
     */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int widthDp) {
        return new AdSize(widthDp);
    }
}
