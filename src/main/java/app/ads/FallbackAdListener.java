/*
 * AdMob banner listener that sends load failures back to AdBannerManager. It tries Facebook, then
 * Unity, then StartApp, taking the first whose configured ID is non-empty.
 */
package app.ads;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class FallbackAdListener extends AdListener {

    public final AdBannerManager manager;

    public FallbackAdListener(AdBannerManager manager) {
        this.manager = manager;
    }

    // AdMob banner failed to load: fall back to the next configured network.
    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        if (!AdConfig.facebookBannerId.isEmpty()) {
            manager.showFacebookBanner();
        } else if (!AdConfig.unityGameId.isEmpty()) {
            manager.showUnityBanner();
        } else if (!AdConfig.startAppId.isEmpty()) {
            manager.showStartAppBanner();
        }
    }
}
