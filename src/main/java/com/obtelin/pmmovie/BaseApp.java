/*
 * An Application class that shows an interstitial from whichever network the caller names. When
 * that network's ad is missing or unready, it finishes the calling activity instead. The Facebook
 * and AdMob branches only show the ad, leaving the caller's own listeners to react to its
 * dismissal. The Unity branch finishes the activity itself, through UnityAdsListener.
 */
package com.obtelin.pmmovie;

import android.app.Activity;
import android.app.Application;

import com.facebook.ads.InterstitialAd;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

public class BaseApp extends Application {

    /**
     * Shows the interstitial of the given network: 1 Facebook, 2 AdMob, 3 Unity's "video"
     * placement, which finishes activity once it has finished. When that ad is not ready, activity
     * is finished at once.
     */
    public void showInterstitialAd(InterstitialAd facebookAd, com.google.android.gms.ads.InterstitialAd adMobAd, Activity activity, int network) {
        // A network number with a null ad or an unloaded ad falls through to the last branch. For
        // example, network 1 with a Facebook ad still loading finishes the activity at once.
        if (network == 1 && facebookAd != null && facebookAd.isAdLoaded()) {
            facebookAd.show();
        } else if (network == 2 && adMobAd != null && adMobAd.isLoaded()) {
            adMobAd.show();
        } else if (network == 3 && UnityAds.isReady("video")) {
            UnityAds.show(activity, "video", new UnityAdsListener(activity));
        } else {
            activity.finish();
        }
    }

    /**
     * Finishes the given activity, if any, when a Unity ad has finished.
     */
    public class UnityAdsListener implements IUnityAdsListener {
        public final Activity activity;

        public UnityAdsListener(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void onUnityAdsFinish(String placementId) {
            // A listener built with a null activity ignores the finish.
            if (activity != null) {
                activity.finish();
            }
        }
    }
}
