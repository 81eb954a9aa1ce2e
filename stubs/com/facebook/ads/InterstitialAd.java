// Stand-in for Facebook Audience Network's interstitial. No ad server can be reached here: it is
// loaded only when fill is set and the placement id is not empty; show() is followed by
// onInterstitialDisplayed, then onInterstitialDismissed. Callbacks are posted to the main looper.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {
    /** Set only by tests: Facebook's banners and interstitials with a placement id then fill. */
    public static boolean fill;

    public final String placementId;
    public InterstitialAdListener listener;
    public boolean loaded;
    final Handler handler = new Handler(Looper.getMainLooper());

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        boolean filled = fill && !placementId.isEmpty();
        handler.post(() -> {
            loaded = filled;
            if (filled) {
                listener.onAdLoaded(this);
            } else {
                listener.onError(this, new AdError());
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /**
     * Dismissal here follows display with no user action, whereas Facebook's interstitial reports
     * onInterstitialDismissed only when the user closes it.
     */
    public void show() {
        loaded = false;
        handler.post(() -> listener.onInterstitialDisplayed(this));
        handler.post(() -> listener.onInterstitialDismissed(this));
    }
}
