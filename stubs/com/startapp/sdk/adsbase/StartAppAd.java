// Stand-in for StartApp's ads: the stand-in shows no splash ad to turn off.
package com.startapp.sdk.adsbase;

public class StartAppAd {
    public static void disableSplash() {
    }
}
