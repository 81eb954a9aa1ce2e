/*
 * Shows a splash screen for four seconds, then opens HomeActivity, possibly after an interstitial
 * ad. onCreate first copies the stored ad settings from the local database into the static
 * AdConfig fields, because the StartApp setup and both interstitials read those fields right
 * after. When online, it also posts a JSON request whose response and errors go to
 * AdResponseListener and AdErrorListener, and it starts loading a Facebook and an AdMob
 * interstitial. A delayed step then shows whichever ad has loaded, or else calls
 * startHomeActivity, which also runs when a shown ad is closed.
 */
package com.obtelin.pmmovie.activities;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import app.movie.common.listeners.AdErrorListener;
import app.movie.common.listeners.AdResponseListener;
import app.ads.AdConfig;
import app.ads.AdDatabaseHelper;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.obtelin.pmmovie.R;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;

public class SplashActivity extends AppCompatActivity {

    /**
     * Must be created before loadAdConfig runs, since that method queries through it.
     */
    public AdDatabaseHelper dbHelper;
    /**
     * Built in onCreate and only read by startHomeActivity, so it is null until onCreate has run.
     */
    public Intent homeIntent;
    public InterstitialAd interstitialAd;
    public com.google.android.gms.ads.InterstitialAd adMobInterstitial;
    /**
     * Created during construction on the main thread, so both delayed steps posted to it run on
     * the UI thread and can be cancelled together in onDestroy.
     */
    public Handler handler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Initialize Ad Database
        dbHelper = new AdDatabaseHelper(this);
        // Load Current Ad Config
        loadAdConfig();

        // Initialize StartApp
        if (!AdConfig.startAppId.isEmpty()) {
            StartAppSDK.init(this, AdConfig.startAppId, false);
        }
        // StartApp's own splash ad is disabled whenever a Facebook or AdMob interstitial ID is
        // set; with both IDs empty it stays on.
        if (!AdConfig.facebookPlacementId.isEmpty() || !AdConfig.adMobInterstitialId.isEmpty()) {
            StartAppAd.disableSplash();
        }

        setContentView(R.layout.activity_splash);
        homeIntent = new Intent(this, HomeActivity.class);

        // Check for Network Connection
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null with no active network, and a connection still being
        // set up also counts as connected here.
        boolean isConnected = activeNetwork != null &&
                activeNetwork.isConnectedOrConnecting();

        if (isConnected) {

            // Queue a request with the package name appended
            RequestQueue queue = Volley.newRequestQueue(SplashActivity.this);
            final String url =
                    c.c.c.q.e_2.a("\u00c2\u00ce\u00ce\u00ca\u00d6\u00d7\u00d7\u00cd\u00c2\u00bb\u00c8\u00be\u00bb\u00cc\u00ce\u00bf\u00bb\u00c7\u00cd\u00bb\u00ca\u00ca\u00d8\u00bd\u00c9\u00c7\u00d7\u00bb\u00be\u00d0\u00bf\u00cc\u00ce\u00d7\u00c4\u00ca\u00d8\u00ca\u00c2\u00ca\u00da\u00ca\u00c5\u00c1\u00d9")
                            + getPackageName();
            JsonObjectRequest jsObjRequest = new JsonObjectRequest
                    (Request.Method.POST, url, null, new AdResponseListener(this), new AdErrorListener(this));
            queue.add(jsObjRequest);

            // Initialize Facebook Interstitial Ad
            interstitialAd = new InterstitialAd(this, AdConfig.facebookPlacementId);
            interstitialAd.setAdListener(new InterstitialAdListener() {
                @Override
                public void onInterstitialDismissed(Ad ad) {
                    // Closing the Facebook ad is this ad's only route to the home screen; onError
                    // is empty, so a failed load leaves the choice to the timed step.
                    startHomeActivity(SplashActivity.this);
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                }

                @Override
                public void onAdLoaded(Ad ad) {
                }

                @Override
                public void onAdClicked(Ad ad) {
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                }

                @Override
                public void onInterstitialDisplayed(Ad ad) {
                }
            });
            interstitialAd.loadAd();

            // Initialize AdMob Interstitial Ad
            adMobInterstitial = new com.google.android.gms.ads.InterstitialAd(this);
            // Any exception while setting up or loading the AdMob ad is caught and dropped, so
            // onCreate goes on and the timed step is still posted.
            try {
                adMobInterstitial.setAdUnitId(AdConfig.adMobInterstitialId);
                adMobInterstitial.setAdListener(new com.google.android.gms.ads.AdListener() {
                    @Override
                    public void onAdClosed() {
                        startHomeActivity(SplashActivity.this);
                    }
                });
                AdRequest adRequest = new AdRequest.Builder().build();
                adMobInterstitial.loadAd(adRequest);
            } catch (Exception e) {
            }

            // Show Ad If Ready, Otherwise Move On To Home Activity
            handler.postDelayed(() -> {
                // Runs 4000 ms after onCreate; when both ads are ready Facebook wins, AdMob is
                // checked next, and with neither loaded the home screen opens at once. A shown ad
                // leaves navigation to its close callback.
                if (interstitialAd.isAdLoaded())
                    interstitialAd.show();
                else if (adMobInterstitial.isLoaded())
                    adMobInterstitial.show();
                else
                    startHomeActivity(this);
            }, 4000);

        } else {

            // Offline, no request is sent and no ads are loaded; the home screen opens after the
            // same 4000 ms.
            handler.postDelayed(() -> startHomeActivity(this), 4000);

        }
    }

    @Override
    public void onDestroy() {
        // Leaving the splash before the 4 s are up cancels the pending step
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Relies on homeIntent from onCreate; finish() removes the splash from the back stack so Back
     * from home does not return to it.
     */
    public static void startHomeActivity(SplashActivity activity) {
        activity.homeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(activity.homeIntent);
        activity.finish();
    }

    // Reloads the stored ad config of the given activity
    public static void refreshAdConfig(SplashActivity activity) {
        // Static route for code that holds only the activity to rerun loadAdConfig against its
        // dbHelper.
        activity.loadAdConfig();
    }

    /**
     * Copies columns 0 to 8 of each row of table "ad" into AdConfig in this fixed order; with
     * several rows the last one wins, and with no rows every field keeps its earlier value.
     */
    public final void loadAdConfig() {
        Cursor cursor = dbHelper.queryTable("ad");
        while (cursor.moveToNext()) {
            AdConfig.adMode = cursor.getString(0);
            AdConfig.adInterval = cursor.getString(1);
            AdConfig.startAppId = cursor.getString(2);
            AdConfig.adOption = cursor.getString(3);
            AdConfig.facebookBannerId = cursor.getString(4);
            AdConfig.facebookPlacementId = cursor.getString(5);
            AdConfig.unityGameId = cursor.getString(6);
            AdConfig.adMobBannerId = cursor.getString(7);
            AdConfig.adMobInterstitialId = cursor.getString(8);
        }
        cursor.close();
    }

}
