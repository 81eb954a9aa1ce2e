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

import c.c.b.e.a.b_2;
import c.c.b.e.a.c_2;
import c.c.b.e.a.c_2$a;
import c.c.b.e.a.d_2;
import c.c.b.e.a.g.j;
import c.c.b.e.a.g.l;
import c.c.b.e.a.g.q;

import app.ads.AdBannerManager;
import app.ads.AdConfig;

import com.google.android.youtube.player.YouTubePlayerView;
import com.obtelin.pmmovie.BaseApp;
import com.obtelin.pmmovie.R;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.unity3d.ads.UnityAds;

import java.util.HashMap;
import java.util.Locale;

/**
 * Full-screen YouTube player for the "link" intent extra, with a banner. Back presses can trigger
 * an interstitial.
 */
public class VideoPlayActivity extends b_2 implements d_2.a_2 {

    public String videoLink;
    public YouTubePlayerView youTubeView;
    public BaseApp app;

    @Override
    public void onBackPressed() {

        // Show an interstitial once enough back presses have been counted
        if ((AdConfig.clickCount += 1) >= Integer.parseInt(AdConfig.adInterval)
                && Integer.parseInt(AdConfig.adInterval) != 0) {
            app.showInterstitialAd(null, null, this, 3);
            AdConfig.clickCount = 0;
        } else {
            finish();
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

        // requestWindowFeature has to come before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_video_play);

        // Can be null if the extra is missing. It is passed unchanged to the player once
        // initialisation succeeds.
        videoLink = getIntent().getStringExtra("link");

        // Initialize UnityAds
        app = (BaseApp) getApplicationContext();
        BaseApp.UnityAdsListener listener = app.new UnityAdsListener(null);
        UnityAds.initialize(this, AdConfig.unityGameId, listener, false, true);
        UnityAds.load("video");

        // Initialize YouTube Player
        youTubeView = findViewById(R.id.youtube_view);
        c.c.b.c.d.r.d_2.c("YOUR_YOUTUBE_API_KEY", "Developer key cannot be null or empty");
        youTubeView.c_4.b(youTubeView, "YOUR_YOUTUBE_API_KEY", this);

        // Initialize Banner Ad
        View adBannerView = findViewById(R.id.adView);
        AdBannerManager adBannerManager = new AdBannerManager(this, adBannerView, null, this);
        adBannerManager.loadBanner();

    }

    @Override
    public void a(d_2.b_2 provider, c_2 errorReason) {
        final int REQUEST_CODE_ERROR_DIALOG = 1;
        Intent errorIntent = null;

        // Only the three resolvable reasons get a dialog
        boolean isUserRecoverable;
        switch (c_2$a.$SwitchMap$c$c$b$e$a$c_2[errorReason.ordinal()]) {
            case 1:
            case 2:
            case 3:
                isUserRecoverable = true;
                break;
            default:
                isUserRecoverable = false;
                break;
        }

        if (isUserRecoverable) {
            // Display a dialog to resolve the error
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            switch (c_2$a.$SwitchMap$c$c$b$e$a$c_2[errorReason.ordinal()]) {
                // Cases 1 and 3 open this app's Play Store page. Case 2 opens the app's system
                // settings page.
                case 1:
                case 3: {
                    String targetPackage = q.a(this);
                    errorIntent = new Intent("android.intent.action.VIEW");
                    errorIntent.setData(q.a.buildUpon().appendQueryParameter("id", targetPackage).build());
                    errorIntent.setPackage("com.android.vending");
                    errorIntent.addFlags(524288);
                    break;
                }
                case 2: {
                    Uri uri = Uri.fromParts("package", q.a(this), null);
                    errorIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    errorIntent.setData(uri);
                    break;
                }
                default:
                    break;
            }
            // Request code 1 must match the check in onActivityResult, so returning from the
            // opened screen retries initialisation.
            c_2.b_2 clickListener = new c_2.b_2(this, errorIntent, REQUEST_CODE_ERROR_DIALOG);

            // Dialog texts, overridden for the current language and region
            Resources resources = getResources();
            Locale locale;
            // Falls back to the default locale when the resources, configuration or locale is
            // missing.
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
            // The language_country key is applied after the bare language. A locale without a
            // country gives a key such as "en_".
            c.c.b.c.d.r.d_2.d(texts, locale.getLanguage());
            String language = String.valueOf(locale.getLanguage());
            String country = String.valueOf(locale.getCountry());
            c.c.b.c.d.r.d_2.d(texts, language + "_" + country);

            switch (c_2$a.$SwitchMap$c$c$b$e$a$c_2[errorReason.ordinal()]) {
                case 1:
                    builder=builder.setTitle(texts.get("get_youtube_app_title")).setMessage(texts.get("get_youtube_app_text"));
                    builder=builder.setPositiveButton(texts.get("get_youtube_app_action"), clickListener);
                    break;
                case 2:
                    builder=builder.setTitle(texts.get("enable_youtube_app_title")).setMessage(texts.get("enable_youtube_app_text"));
                    builder=builder.setPositiveButton(texts.get("enable_youtube_app_action"), clickListener);
                    break;
                case 3:
                    builder=builder.setTitle(texts.get("update_youtube_app_title")).setMessage(texts.get("update_youtube_app_text"));
                    builder=builder.setPositiveButton(texts.get("update_youtube_app_action"), clickListener);
                    break;
                default:
                    // Unreachable while the earlier switch admits only cases 1–3. It keeps the two
                    // switches in step.
                    throw new IllegalArgumentException("Unexpected errorReason: " + errorReason.name());
            }
            AlertDialog ad = builder.create();
            ad.show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        final int REQUEST_CODE_ERROR_DIALOG = 1;
        if (requestCode == REQUEST_CODE_ERROR_DIALOG) {
            YouTubePlayerView youTubeView = findViewById(R.id.youtube_view);
            c.c.b.c.d.r.d_2.c("YOUR_YOUTUBE_API_KEY", "Developer key cannot be null or empty");
            youTubeView.c_4.b(youTubeView, "YOUR_YOUTUBE_API_KEY", this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void b(d_2.b_2 provider, d_2 result, boolean wasRestored) {
        if (!wasRestored) {
            l youTubePlayer = (l) result;
            try {
                youTubePlayer.b.R2(videoLink, 0);
            } catch (RemoteException e) {
                throw new j(e);
            }
        }
    }

}
