// Stand-in for AdMob's interstitial: it is loaded only when AdRequest.fill is set and the unit id is
// not empty; show() is followed by the opened, then the closed callback. Callbacks are posted to the
// main looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    public String adUnitId = "";
    public AdListener listener;
    public boolean loaded;
    final Handler handler = new Handler(Looper.getMainLooper());

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        // An empty unit id gives a failed load here, unlike AdMob, which throws
        // IllegalStateException when loadAd is called before a unit id is set.
        boolean filled = AdRequest.fill && !adUnitId.isEmpty();
        handler.post(() -> {
            loaded = filled;
            if (filled) {
                listener.onAdLoaded();
            } else {
                listener.onAdFailedToLoad(new LoadAdError());
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
        handler.post(listener::onAdOpened);
        handler.post(listener::onAdClosed);
    }
}
