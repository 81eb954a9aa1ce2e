// Stand-in for AdMob's banner view: a load ends in the listener's loaded or failed callback, posted
// to the main looper; it fills only when AdRequest.fill is set and the unit id is not empty.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class AdView extends View {
    public String adUnitId = "";
    public AdSize adSize;
    public AdListener listener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Loads without checking that a size and unit id were set; AdMob's view throws
     * IllegalStateException in that case.
     */
    public void loadAd(AdRequest request) {
        boolean filled = AdRequest.fill && !adUnitId.isEmpty();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (filled) {
                listener.onAdLoaded();
            } else {
                listener.onAdFailedToLoad(new LoadAdError());
            }
        });
    }
}
