/*
 * Process-wide ad settings, kept as the strings read from the stored ad row; screens read them
 * when they show ads.
 */
package app.ads;

/**
 * The ad config in force, loaded from the stored adview row by SplashActivity.loadAdConfig.
 */
public class AdConfig {
    public static String adMode = "";
    // Back presses between interstitials; 0 shows none
    public static String adInterval = "0";
    public static String startAppId = "";
    public static String adOption = "";
    public static String facebookBannerId = "";
    public static String facebookPlacementId = "";
    public static String unityGameId = "";
    public static String adMobBannerId = "";
    public static String adMobInterstitialId = "";
    /**
     * Back presses since the last interstitial. The video screen raises it by one per press and
     * sets it back to 0 once a press reaches adInterval.
     */
    public static int clickCount;
}
