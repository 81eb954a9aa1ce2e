/*
 * Plays one YouTube video fullscreen, taken from the "link" intent extra, with a banner ad, Unity
 * and StartApp setup driven by the static AdConfig fields. onCreate starts player initialization,
 * and the player answers through onInitializationSuccess, which loads the video unless the player
 * restored its own state, or onInitializationFailure. For a missing, disabled or outdated YouTube
 * app that method shows a dialog whose button opens the matching store or settings page. When that
 * page returns with request code 1, onActivityResult repeats the initialization. Back presses are
 * counted so that an interstitial sometimes shows in place of leaving.
 */
package com.obtelin.pmmovie.activities;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.ads.AdBannerManager;
import app.ads.AdConfig;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;
import com.google.android.youtube.player.internal.DialogTexts;
import com.google.android.youtube.player.internal.UncheckedRemoteException;
import com.google.android.youtube.player.internal.YouTubeApp;
import com.google.android.youtube.player.internal.YouTubePlayerImpl;
import com.obtelin.pmmovie.BaseApp;
import com.obtelin.pmmovie.R;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.unity3d.ads.UnityAds;

import java.util.HashMap;
import java.util.Locale;

public class VideoPlayActivity extends YouTubeBaseActivity implements YouTubePlayer.OnInitializedListener {

    public String videoLink;
    public YouTubePlayerView youTubeView;
    public BaseApp app;

    @Override
    public void onBackPressed() {

        // Show an interstitial once enough back presses have been counted
        if ((AdConfig.clickCount += 1) >= Integer.parseInt(AdConfig.adInterval)
                && Integer.parseInt(AdConfig.adInterval) != 0) {
            // clickCount lives in AdConfig, so the count outlives this activity. With adInterval
            // "3" the first two presses close the screen and the third shows the ad and resets the
            // count; with "0" the ad never shows. parseInt throws on a non-numeric adInterval.
            app.showInterstitialAd(null, null, this, 3);
            AdConfig.clickCount = 0;
        } else {
            finish();
            // Replaces the default exit animation with a fade out of this screen and a fade in of
            // the previous one.
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Initialize StartApp
        if (!AdConfig.startAppId.isEmpty()) {
            StartAppSDK.init(this, AdConfig.startAppId, false);
        }

        // requestWindowFeature has to come before setContentView, which is why the window is set
        // up first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_video_play);

        // Null when the extra is absent; the value is passed unchanged to loadVideo.
        videoLink = getIntent().getStringExtra("link");

        // Initialize UnityAds
        app = (BaseApp) getApplicationContext();
        // UnityAdsListener is an inner class of BaseApp, so it is created through the application
        // instance.
        BaseApp.UnityAdsListener listener = app.new UnityAdsListener(null);
        // The "video" placement is requested right after initialization so it can be ready when an
        // interstitial is wanted.
        UnityAds.initialize(this, AdConfig.unityGameId, listener, false, true);
        UnityAds.load("video");

        // Initialize YouTube Player
        youTubeView = findViewById(R.id.youtube_view);
        Preconditions.checkNotEmpty("YOUR_YOUTUBE_API_KEY", "Developer key cannot be null or empty");
        // Initialization completes later, and its result arrives at this activity's
        // OnInitializedListener methods.
        youTubeView.initializer.initialize(youTubeView, "YOUR_YOUTUBE_API_KEY", this);

        // Initialize Banner Ad
        View adBannerView = findViewById(R.id.adView);
        AdBannerManager adBannerManager = new AdBannerManager(this, adBannerView, null, this);
        adBannerManager.loadBanner();

    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult errorReason) {
        // Must equal the code checked in onActivityResult, which retries initialization only when
        // it sees 1.
        final int REQUEST_CODE_ERROR_DIALOG = 1;
        Intent errorIntent = null;

        // Only the three resolvable reasons get a dialog
        boolean isUserRecoverable;
        // Any other failure falls through without a dialog or message, leaving the player view
        // empty.
        switch (errorReason) {
            case SERVICE_MISSING:
            case SERVICE_DISABLED:
            case SERVICE_VERSION_UPDATE_REQUIRED:
                isUserRecoverable = true;
                break;
            default:
                isUserRecoverable = false;
                break;
        }

        if (isUserRecoverable) {
            // Display a dialog to resolve the error
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            switch (errorReason) {
                // A missing or outdated YouTube app opens its Play Store page. A disabled one opens
                // its system settings page.
                case SERVICE_MISSING:
                case SERVICE_VERSION_UPDATE_REQUIRED: {
                    String targetPackage = YouTubeApp.packageName(this);
                    errorIntent = new Intent("android.intent.action.VIEW");
                    errorIntent.setData(YouTubeApp.STORE_DETAILS.buildUpon().appendQueryParameter("id", targetPackage).build());
                    // Limits the view intent to the Play Store app instead of letting any handler
                    // of the store URL take it.
                    errorIntent.setPackage("com.android.vending");
                    errorIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                    break;
                }
                case SERVICE_DISABLED: {
                    Uri uri = Uri.fromParts("package", YouTubeApp.packageName(this), null);
                    errorIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    errorIntent.setData(uri);
                    break;
                }
                default:
                    break;
            }
            // The dialog button hands errorIntent and request code 1 to this listener, so the
            // later onActivityResult can recognize the return.
            YouTubeInitializationResult.ResolveButtonListener clickListener =
                    new YouTubeInitializationResult.ResolveButtonListener(this, errorIntent, REQUEST_CODE_ERROR_DIALOG);

            // Dialog texts, overridden for the current language and region
            Resources resources = getResources();
            // Falls back to the default locale when resources, their configuration or its locale
            // is null.
            Locale locale;
            if (resources != null && resources.getConfiguration() != null
                    && resources.getConfiguration().locale != null) {
                locale = resources.getConfiguration().locale;
            } else {
                locale = Locale.getDefault();
            }
            HashMap<String, String> texts = new HashMap<>();
            texts.put("error_initializing_player", "An error occurred while initializing the YouTube player.");
            texts.put("get_youtube_app_title", "Get YouTube App");
            texts.put("get_youtube_app_text",
                    "This app won't run without the YouTube App, which is missing from your device");
            texts.put("get_youtube_app_action", "Get YouTube App");
            texts.put("enable_youtube_app_title", "Enable YouTube App");
            texts.put("enable_youtube_app_text", "This app won't work unless you enable the YouTube App.");
            texts.put("enable_youtube_app_action", "Enable YouTube App");
            texts.put("update_youtube_app_title", "Update YouTube App");
            texts.put("update_youtube_app_text", "This app won't work unless you update the YouTube App.");
            texts.put("update_youtube_app_action", "Update YouTube App");
            // The language-and-region pass runs second so its entries replace those of the
            // language-only pass, e.g. "pt" then "pt_BR".
            DialogTexts.translate(texts, locale.getLanguage());
            DialogTexts.translate(texts, locale.getLanguage() + "_" + locale.getCountry());

            // Each resolvable reason picks its own title, message and button label from the
            // translated map.
            switch (errorReason) {
                case SERVICE_MISSING:
                    builder=builder.setTitle(texts.get("get_youtube_app_title")).setMessage(texts.get("get_youtube_app_text"));
                    builder=builder.setPositiveButton(texts.get("get_youtube_app_action"), clickListener);
                    break;
                case SERVICE_DISABLED:
                    builder=builder.setTitle(texts.get("enable_youtube_app_title")).setMessage(texts.get("enable_youtube_app_text"));
                    builder=builder.setPositiveButton(texts.get("enable_youtube_app_action"), clickListener);
                    break;
                case SERVICE_VERSION_UPDATE_REQUIRED:
                    builder=builder.setTitle(texts.get("update_youtube_app_title")).setMessage(texts.get("update_youtube_app_text"));
                    builder=builder.setPositiveButton(texts.get("update_youtube_app_action"), clickListener);
                    break;
                default:
                    // Unreachable while the earlier switch admits only these three results. It
                    // keeps the two switches in step.
                    throw new IllegalArgumentException("Unexpected errorReason: " + errorReason.name());
            }
            AlertDialog ad = builder.create();
            ad.show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        final int REQUEST_CODE_ERROR_DIALOG = 1;
        // Any result code triggers the retry, because whether the YouTube app was fixed is only
        // known by trying again; a failed retry lands in onInitializationFailure and can show the
        // dialog again.
        if (requestCode == REQUEST_CODE_ERROR_DIALOG) {
            YouTubePlayerView youTubeView = findViewById(R.id.youtube_view);
            Preconditions.checkNotEmpty("YOUR_YOUTUBE_API_KEY", "Developer key cannot be null or empty");
            youTubeView.initializer.initialize(youTubeView, "YOUR_YOUTUBE_API_KEY", this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer result, boolean wasRestored) {
        // When wasRestored is true the player resumes its earlier state itself, so loading the
        // video again would restart it.
        if (!wasRestored) {
            YouTubePlayerImpl youTubePlayer = (YouTubePlayerImpl) result;
            try {
                // Casts to the implementation class to call loadVideo on its connection at
                // position 0 ms; the checked RemoteException is rethrown unchecked because this
                // callback cannot declare it.
                youTubePlayer.connection.loadVideo(videoLink, 0);
            } catch (RemoteException e) {
                throw new UncheckedRemoteException(e);
            }
        }
    }

}
