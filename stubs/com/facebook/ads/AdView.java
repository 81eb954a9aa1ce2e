// Stand-in for Facebook Audience Network's banner view: a load ends in onAdLoaded or onError, posted
// to the main looper; it fills only when InterstitialAd.fill is set and the placement id is not empty.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class AdView extends View implements Ad {
    public final String placementId;
    public AdListener listener;

    /**
     * adSize is dropped here, whereas Facebook's view lays its banner out at that size.
     */
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        boolean filled = InterstitialAd.fill && !placementId.isEmpty();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (filled) {
                listener.onAdLoaded(this);
            } else {
                listener.onError(this, new AdError());
            }
        });
    }
}
