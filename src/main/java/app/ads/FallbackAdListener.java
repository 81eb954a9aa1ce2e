package app.ads;

import c.c.b.c.a.l;

public class FallbackAdListener extends c.c.b.c.a.c_2 {

    public final AdBannerManager manager;

    public FallbackAdListener(AdBannerManager manager) {
        this.manager = manager;
    }

    // AdMob banner failed to load: fall back to the next configured network.
    @Override
    public void d(l error) {
        // After an AdMob failure, Facebook is tried first, then Unity, then StartApp; with no id
        // configured, no banner is shown.
        if (!AdConfig.facebookBannerId.isEmpty()) {
            manager.showFacebookBanner();
        } else if (!AdConfig.unityGameId.isEmpty()) {
            manager.showUnityBanner();
        } else if (!AdConfig.startAppId.isEmpty()) {
            manager.showStartAppBanner();
        }
    }
}
