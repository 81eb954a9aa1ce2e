// Stand-in for Unity Ads' banner view: a load ends in onBannerLoaded or onBannerFailedToLoad, posted
// to the main looper; it fills only as UnityAds does.
package com.unity3d.services.banners;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.unity3d.ads.UnityAds;

public class BannerView extends View {
    public IListener listener;

    /**
     * placementId and size are ignored here, while Unity Ads' BannerView loads that placement at
     * that size.
     */
    public BannerView(Activity activity, String placementId, UnityBannerSize size) {
        super(activity);
    }

    public void setListener(IListener listener) {
        this.listener = listener;
    }

    public void load() {
        boolean filled = UnityAds.fill && UnityAds.isInitialized();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (filled) {
                listener.onBannerLoaded(this);
            } else {
                listener.onBannerFailedToLoad(this, new BannerErrorInfo());
            }
        });
    }

    public interface IListener {
        void onBannerLoaded(BannerView bannerView);

        void onBannerClick(BannerView bannerView);

        void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo errorInfo);

        void onBannerLeftApplication(BannerView bannerView);
    }
}
