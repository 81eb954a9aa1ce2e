/*
 * Covers VideoPlayActivity. It plays the link extra from 0 ms and answers YouTube player failures
 * with a dialog whose button opens the remedy. It shows Unity's interstitial on every
 * adInterval-th back press. It fills the banner slot by trying AdMob, Facebook, Unity and StartApp
 * in turn. Each test sets the ad fill and the installed YouTube app, and AppTest resets the ad
 * state afterwards.
 */
package com.obtelin.pmmovie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.util.DisplayMetrics;
import android.widget.RelativeLayout;

import app.ads.AdConfig;


import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.obtelin.pmmovie.activities.VideoPlayActivity;
import com.startapp.sdk.ads.banner.Banner;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

public class VideoPlayActivityTest extends AppTest {

    /**
     * Installs a YouTube package whose enabled flag and version code drive the player failure
     * checks. In these tests, version 999 gives the update dialog and 2000 plays.
     */
    void installYouTube(boolean enabled, long version) {
        PackageInfo youTube = new PackageInfo();
        youTube.packageName = "com.google.android.youtube";
        youTube.applicationInfo = new ApplicationInfo();
        youTube.applicationInfo.packageName = youTube.packageName;
        youTube.applicationInfo.enabled = enabled;
        youTube.setLongVersionCode(version);
        shadowOf(app.getPackageManager()).installPackage(youTube);
    }

    /**
     * setup() runs create, start and resume, so the player has already been handed the link when
     * this returns.
     */
    static VideoPlayActivity play(String link) {
        Intent intent = new Intent().putExtra("link", link);
        return Robolectric.buildActivity(VideoPlayActivity.class, intent).setup().get();
    }

    /** Opens a video screen, lets it load, and presses back once. */
    static VideoPlayActivity pressBack() {
        VideoPlayActivity activity = play("v");
        // Idling first lets the queued ad loads finish, so back is pressed on a screen whose ads
        // have settled.
        idle();
        activity.onBackPressed();
        return activity;
    }

    /**
     * Banner results arrive as main-looper posts, so the slot holds its final views only after
     * idling.
     */
    static RelativeLayout banner(VideoPlayActivity activity) {
        idle();
        return activity.findViewById(R.id.adView);
    }

    static AlertDialog latestDialog() {
        return (AlertDialog) ShadowAlertDialog.getLatestDialog();
    }

    static String title(AlertDialog dialog) {
        return shadowOf(dialog).getTitle().toString();
    }

    @Test
    public void playsTheLinkFromTheStartWithABanner() {
        installYouTube(true, 2000);
        AdConfig.startAppId = "startapp";
        VideoPlayActivity activity = play("dQw4");
        // The link extra becomes the player's video id, and playback starts at 0 ms.
        assertEquals("dQw4", activity.youTubeView.initializer.player.connection.videoId);
        assertEquals(0, activity.youTubeView.initializer.player.connection.startMillis);
        RelativeLayout banner = banner(activity);
        // StartApp is the only banner network configured here, so its Banner is the slot's sole
        // child.
        assertEquals(1, banner.getChildCount());
        assertTrue(banner.getChildAt(0) instanceof Banner);
    }

    @Test
    public void playerFailuresOfferTheirRemedy() {
        // Missing: the store's details page for the YouTube app
        VideoPlayActivity activity = play("v");
        AlertDialog dialog = latestDialog();
        assertEquals("Get YouTube App", title(dialog));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // The button starts the remedy for a result, which is what lets onActivityResult below
        // retry the player.
        Intent remedy = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_VIEW, remedy.getAction());
        assertEquals("market://details?id=com.google.android.youtube", remedy.getDataString());
        assertEquals("com.android.vending", remedy.getPackage());

        // Coming back from the remedy tries again
        installYouTube(true, 2000);
        // This is called with request code 1 and result 0. With YouTube now installed, the retry
        // gives the player its video id.
        activity.onActivityResult(1, 0, null);
        assertEquals("v", activity.youTubeView.initializer.player.connection.videoId);

        // Disabled: the app's settings
        installYouTube(false, 2000);
        activity = play("v");
        dialog = latestDialog();
        assertEquals("Enable YouTube App", title(dialog));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        remedy = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", remedy.getAction());
        assertEquals("package:com.google.android.youtube", remedy.getDataString());

        // Too old
        installYouTube(true, 999);
        activity = play("v");
        assertEquals("Update YouTube App", title(latestDialog()));

        // A result that can't be recovered shows nothing
        dialog = latestDialog();
        // INTERNAL_ERROR is such a result: the latest dialog is still the update one, so no new
        // dialog was built.
        activity.onInitializationFailure(activity.youTubeView, YouTubeInitializationResult.INTERNAL_ERROR);
        assertSame(dialog, latestDialog());
    }

    @Test
    @Config(qualifiers = "de")
    public void playerFailureDialogIsTranslated() {
        play("v");
        // The de qualifier selects German resources, so the missing-YouTube title comes out
        // translated.
        assertEquals("YouTube-App installieren", title(latestDialog()));
    }

    @Test
    public void backPressesShowUnityAdAtTheInterval() {
        installYouTube(true, 2000);
        AdConfig.unityGameId = "game";
        UnityAds.fill = true;
        // adfreq 0: never an ad
        VideoPlayActivity activity = pressBack();
        // AppTest left adInterval at 0, so the press finishes the screen at once and shows no ad.
        assertTrue(activity.isFinishing());

        AdConfig.adInterval = "4";
        AdConfig.clickCount = 0;
        // With interval 4 and a count of 0, the press raises the count to 1 and finishes without
        // an ad.
        activity = pressBack();
        assertTrue(activity.isFinishing());
        assertEquals(1, AdConfig.clickCount);

        // At the interval: the screen finishes once the ad has finished
        AdConfig.clickCount = 3;
        // A count of 3 plus this press reaches 4, so the count returns to 0 and Unity's ad is
        // shown. The screen finishes only when idling delivers the ad's finish to BaseApp's
        // UnityAdsListener.
        activity = pressBack();
        assertEquals(0, AdConfig.clickCount);
        assertFalse(activity.isFinishing());
        idle();
        assertTrue(activity.isFinishing());

        // At the interval, with the ad not ready
        UnityAds.fill = false;
        AdConfig.clickCount = 3;
        // An ad that is not ready falls to BaseApp's last branch, which finishes at once; the
        // count is still reset.
        activity = pressBack();
        assertTrue(activity.isFinishing());
        assertEquals(0, AdConfig.clickCount);
    }

    @Test
    public void bannerFallsThroughTheConfiguredNetworks() {
        installYouTube(true, 2000);
        AdConfig.adMobBannerId = "admob";
        AdConfig.facebookBannerId = "facebook";
        AdConfig.unityGameId = "unity";
        AdConfig.startAppId = "startapp";
        // Nothing fills: AdMob, Facebook, then Unity fail, and StartApp's banner is added last
        RelativeLayout banner = banner(play("v"));
        // Unity's BannerView stays in the slot after its failure, and StartApp's Banner is
        // appended after it.
        assertEquals(2, banner.getChildCount());
        assertTrue(banner.getChildAt(0) instanceof BannerView);
        assertTrue(banner.getChildAt(1) instanceof Banner);

        InterstitialAd.fill = true;
        // With only Facebook filling, AdMob fails first and then Facebook's AdView loads. The
        // chain stops there, so neither Unity nor StartApp adds a view.
        banner = banner(play("v"));
        assertEquals(1, banner.getChildCount());
        assertTrue(banner.getChildAt(0) instanceof AdView);

        // AdMob fills, at the screen's width in dp
        AdRequest.fill = true;
        VideoPlayActivity activity = play("v");
        banner = banner(activity);
        assertEquals(1, banner.getChildCount());
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // The width is pixels over density, truncated to int: for example, 1080 px at density
        // 2.625 gives 411 dp.
        assertEquals((int) (metrics.widthPixels / metrics.density), ((com.google.android.gms.ads.AdView) banner.getChildAt(0)).adSize.width);

        // AdMob fails with only Unity after it
        AdRequest.fill = InterstitialAd.fill = false;
        // With Facebook's id empty its step is skipped, so Unity's view comes straight after
        // AdMob's failure, followed by StartApp's banner.
        AdConfig.facebookBannerId = "";
        banner = banner(play("v"));
        assertEquals(2, banner.getChildCount());
        assertTrue(banner.getChildAt(0) instanceof BannerView);

        AdConfig.adMobBannerId = AdConfig.unityGameId = AdConfig.startAppId = "";
        // With no banner network configured, the slot stays empty.
        assertEquals(0, banner(play("v")).getChildCount());
    }
}
