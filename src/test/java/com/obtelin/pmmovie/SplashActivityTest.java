/*
 * Drives SplashActivity offline and online. Offline it only loads the stored ad row into AdConfig.
 * Online it also sends a config request, which fails in these tests, and loads interstitials whose
 * fill each test switches on. In every case HomeActivity starts at 4000 ms, either from the timer
 * or from a dismissed or closed interstitial, and the splash is then finishing.
 */
package com.obtelin.pmmovie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.os.Looper;

import app.ads.AdConfig;
import app.ads.AdDatabaseHelper;
import app.movie.common.listeners.AdResponseListener;

import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.obtelin.pmmovie.activities.HomeActivity;
import com.obtelin.pmmovie.activities.SplashActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

public class SplashActivityTest extends AppTest {

    /**
     * Stores one ad row with the given adfreq (second column), Facebook interstitial id (sixth)
     * and AdMob interstitial id (ninth). "web" and "new" fill the first and fourth columns so that
     * adMode and adOption can be checked.
     */
    static void storeAdRow(Context context, String adfreq, String fbInter, String admobInter) {
        new AdDatabaseHelper(context).insertRow("ad", "web", adfreq, "", "new", "", fbInter, "", "", admobInter);
    }

    /**
     * Home must be the next started activity and the splash must be finishing, so a splash left
     * open fails the test.
     */
    static void assertHomeStarted(SplashActivity splash) {
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    /** Creates the splash online and waits, a bounded time, for its config request to end. */
    static SplashActivity startOnline() throws InterruptedException {
        // Volley ends the request off the main thread and delivers its result through the main
        // looper. Each pass therefore sleeps and then idles, until one more AdErrorListener log
        // appears or 500 passes of 10 ms (about 5 s) run out.
        int failures = ShadowLog.getLogsForTag("AdErrorListener").size();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).create().get();
        for (int i = 0; i < 500 && ShadowLog.getLogsForTag("AdErrorListener").size() == failures; i++) {
            Thread.sleep(10);
            idle();
        }
        // Fails unless exactly one request ended, and ended in failure.
        assertEquals(failures + 1, ShadowLog.getLogsForTag("AdErrorListener").size());
        return splash;
    }

    @Test
    public void offlineStartLoadsStoredConfigAndGoesHomeAfterFourSeconds() {
        storeAdRow(app, "6", "", "");
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class);
        // The network is removed on the controller's activity before create, so onCreate already
        // sees no connection.
        shadowOf((ConnectivityManager) controller.get().getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        SplashActivity splash = controller.create().get();
        // Offline, no Facebook interstitial is even built.
        assertNull(splash.interstitialAd);
        assertEquals("web", AdConfig.adMode);
        assertEquals("6", AdConfig.adInterval);
        assertEquals("new", AdConfig.adOption);

        // At 3999 ms nothing has started, and one more millisecond starts home, pinning the delay
        // at exactly 4000 ms after create.
        idleFor(3999);
        assertNull(shadowOf(splash).getNextStartedActivity());
        idleFor(1);
        assertHomeStarted(splash);
    }

    @Test
    public void onlineStartShowsTheInterstitialThatLoadedThenGoesHome() throws Exception {
        storeAdRow(app, "6", "fb-placement", "admob-unit");
        // Nothing fills: the failed config request leaves the stored config, and home comes at 4 s
        SplashActivity splash = startOnline();
        // The stored AdMob id reached AdConfig, so the failed request left the stored row in
        // force.
        assertEquals("admob-unit", AdConfig.adMobInterstitialId);
        idleFor(3999);
        assertNull(shadowOf(splash).getNextStartedActivity());
        idleFor(1);
        assertHomeStarted(splash);

        // Facebook's interstitial is shown first; its dismissal leads home
        InterstitialAd.fill = AdRequest.fill = true;
        splash = startOnline();
        // startOnline already idled the loads through, so the Facebook ad is loaded before the
        // timer fires.
        assertTrue(splash.interstitialAd.isAdLoaded());
        idleFor(3999);
        // This runs only the timer's task at 4000 ms. It shows Facebook's ad, which clears loaded,
        // while the AdMob ad stays loaded and unshown, so Facebook is tried first.
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertFalse(splash.interstitialAd.isAdLoaded());
        assertTrue(splash.adMobInterstitial.isLoaded());
        assertNull(shadowOf(splash).getNextStartedActivity());
        // Idling delivers the displayed and then the dismissed callback, and the dismissal starts
        // home.
        idle();
        assertHomeStarted(splash);

        // Only AdMob fills: its interstitial is shown and its close leads home
        InterstitialAd.fill = false;
        splash = startOnline();
        idleFor(3999);
        // With Facebook unfilled, the timer shows the loaded AdMob ad; home waits for the close
        // callback that the next idle delivers.
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertFalse(splash.adMobInterstitial.isLoaded());
        assertNull(shadowOf(splash).getNextStartedActivity());
        idle();
        assertHomeStarted(splash);
    }

    @Test
    public void configResponseReplacesStoredAdRowAndVideos() throws Exception {
        storeAdRow(app, "6", "", "");
        AdDatabaseHelper db = new AdDatabaseHelper(app);
        db.insertRow("vid", "0", "Old", "old-link", null, null, null, null, null, null);
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);

        // The listener is fed directly, so the outcome does not depend on the activity's own
        // request, whose failure only logs.
        new AdResponseListener(splash).onResponse(new JSONObject("{web_link:'w', adfreq:'8', startapp_ad:'sa',"
                + " newapp:'n', fb_banner:'fb', fb_inter:'fi', unityad:'u', admob_banner:'ab', admob_inter:'ai',"
                + " vid:[{id:'1', name:'First', link:'link1'}, {id:'2', name:'Second', link:'link2'}]}"));

        // A response missing a key replaces nothing
        new AdResponseListener(splash).onResponse(new JSONObject("{vid:[]}"));
        // These values come from the first response, so the bad second response changed neither
        // AdConfig nor the tables.
        assertEquals("8", AdConfig.adInterval);
        assertEquals("sa", AdConfig.startAppId);
        assertEquals("fb", AdConfig.facebookBannerId);
        assertEquals("fi", AdConfig.facebookPlacementId);
        assertEquals("u", AdConfig.unityGameId);
        assertEquals("ab", AdConfig.adMobBannerId);
        assertEquals("ai", AdConfig.adMobInterstitialId);
        try (Cursor ads = db.queryTable("ad"); Cursor videos = db.queryTable("vid")) {
            // One ad row and only the two new videos remain; the old video was cleared rather than
            // kept beside them.
            assertEquals(1, ads.getCount());
            assertEquals(2, videos.getCount());
            // The last row is the second video, in the order it was inserted.
            videos.moveToLast();
            assertEquals("Second", videos.getString(1));
            assertEquals("link2", videos.getString(2));
        }
    }
}
