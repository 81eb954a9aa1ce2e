/*
 * Shows one banner ad inside the container, trying networks in a fixed order: AdMob, Facebook,
 * Unity, then StartApp. A network is skipped when its ID in AdConfig is empty. loadBanner starts
 * the chain, and each network's failure listener calls the next show method, so control moves down
 * until one loads or no IDs remain. Every method casts the shared container to RelativeLayout, so
 * any other view type throws ClassCastException.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.startapp.sdk.ads.banner.Banner;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

public class AdBannerManager {
    public Context context;
    public View container;
    /**
     * Used by showUnityBanner when non-null; otherwise that method falls back to activity, so at
     * least one of the two must be set before a Unity banner is shown.
     */
    public AppCompatActivity compatActivity;
    public Activity activity;

    public AdBannerManager(Context context, View container, AppCompatActivity compatActivity, Activity activity) {
        this.context = context;
        this.container = container;
        this.compatActivity = compatActivity;
        this.activity = activity;
    }

    /**
     * Clears the container first so the Facebook view is its only child. A load error passes
     * control to Unity or, failing that, StartApp.
     */
    public final void showFacebookBanner() {
        ((RelativeLayout) container).removeAllViews();
        final AdView adView = new AdView(context, AdConfig.facebookBannerId, AdSize.BANNER_HEIGHT_50);
        ((RelativeLayout) container).addView(adView);
        adView.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // Unity comes before StartApp; StartApp is only tried here when no Unity game ID
                // is configured.
                if (!AdConfig.unityGameId.isEmpty()) {
                    showUnityBanner();
                } else if (!AdConfig.startAppId.isEmpty()) {
                    showStartAppBanner();
                }
            }

            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
        adView.loadAd();
    }

    /**
     * Ends the chain: it sets no listener, so a failure here tries nothing further. The banner is
     * added beside any existing children, centred horizontally at its own size.
     */
    public final void showStartAppBanner() {
        Banner banner = new Banner(context);
        RelativeLayout.LayoutParams bannerParameters = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        bannerParameters.addRule(RelativeLayout.CENTER_HORIZONTAL);
        ((RelativeLayout) container).addView(banner, bannerParameters);
    }

    public final void showUnityBanner() {
        BannerView unityBanner;
        // The same context chosen here is used for both SDK initialisation and the BannerView, so
        // both use one activity.
        if (compatActivity != null) {
            UnityAds.initialize(compatActivity, AdConfig.unityGameId, null, false, true);
            // Fixed 320 by 50 size with the placement ID "banner", unlike the screen-width size
            // that AdMob uses.
            unityBanner = new BannerView(compatActivity, "banner", new UnityBannerSize(320, 50));
        } else {
            UnityAds.initialize(activity, AdConfig.unityGameId, null, false, true);
            unityBanner = new BannerView(activity, "banner", new UnityBannerSize(320, 50));
        }
        unityBanner.setListener(new BannerView.IListener() {
            @Override
            public void onBannerLoaded(BannerView bannerView) {
                Log.e("123banner", "Load");
            }

            @Override
            public void onBannerClick(BannerView bannerView) {

            }

            @Override
            public void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo bannerErrorInfo) {
                // Unity is after Facebook in the chain, so its only fallback is StartApp.
                if (!AdConfig.startAppId.isEmpty()) {
                    showStartAppBanner();
                }
            }

            @Override
            public void onBannerLeftApplication(BannerView bannerView) {
                Log.e("123banner", "left");
            }
        });
        // The banner is placed in the container after load() is called, replacing whatever was
        // there.
        unityBanner.load();
        ((RelativeLayout) container).removeAllViews();
        ((RelativeLayout) container).addView(unityBanner);
    }

    /**
     * Entry point; it starts at the first network whose ID is non-empty and leaves later fallbacks
     * to the listeners.
     */
    public void loadBanner() {
        if (!AdConfig.adMobBannerId.isEmpty()) {
            com.google.android.gms.ads.AdView admobBanner = new com.google.android.gms.ads.AdView(context);
            admobBanner.setAdUnitId(AdConfig.adMobBannerId);
            ((RelativeLayout) container).addView(admobBanner);
            AdRequest adRequest = new AdRequest.Builder().build();
            Display display;
            try {
                // context is cast to AppCompatActivity first; if that throws, it is treated as an
                // Activity.
                display = ((AppCompatActivity) context).getWindowManager().getDefaultDisplay();
            } catch (Exception e) {
                display = ((Activity) context).getWindowManager().getDefaultDisplay();
            }
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);
            float widthPixels = outMetrics.widthPixels;
            float density = outMetrics.density;
            // Screen width in dp for the adaptive banner size
            int adWidth = (int) (widthPixels / density);
            // The SDK picks the banner height for this dp width and the current orientation.
            admobBanner.setAdSize(com.google.android.gms.ads.AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth));
            admobBanner.loadAd(adRequest);
            // If loading fails, FallbackAdListener continues the chain from Facebook onward.
            admobBanner.setAdListener(new FallbackAdListener(this));
        } else if (!AdConfig.facebookBannerId.isEmpty()) {
            showFacebookBanner();
        } else if (!AdConfig.unityGameId.isEmpty()) {
            showUnityBanner();
        } else if (!AdConfig.startAppId.isEmpty()) {
            showStartAppBanner();
        }
    }
}
