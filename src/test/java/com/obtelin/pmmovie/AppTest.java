/*
 * The base for the Robolectric tests. It gives each test the running BaseApp and afterwards puts
 * every AdConfig field and the three fill switches back to their defaults. Static fields outlive a
 * single test in the same process, so without this reset one test's state would carry into the
 * next.
 */
package com.obtelin.pmmovie;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.ads.AdConfig;

import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.unity3d.ads.UnityAds;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * The app under Robolectric, with the manifest's BaseApp; static ad state is reset after each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    public final BaseApp app = (BaseApp) RuntimeEnvironment.getApplication();

    @After
    public void resetAds() {
        AdConfig.adMode = AdConfig.startAppId = AdConfig.adOption = AdConfig.facebookBannerId = "";
        AdConfig.facebookPlacementId = AdConfig.unityGameId = AdConfig.adMobBannerId = "";
        AdConfig.adMobInterstitialId = "";
        AdConfig.adInterval = "0";
        AdConfig.clickCount = 0;
        // These switches decide whether AdMob, Facebook and Unity loads succeed, so one left set
        // would make the next test's ads fill.
        AdRequest.fill = InterstitialAd.fill = UnityAds.fill = false;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
