// Stand-in for Unity Ads. No ad server can be reached here: a loaded placement becomes ready only
// when fill is set and the game id is not empty; show() is followed by the finish of the listener
// given to it, posted to the main looper. The listener given to initialize is told nothing.
package com.unity3d.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

public class UnityAds {
    /** Set only by tests: Unity's banners and placements then fill. */
    public static boolean fill;

    static String gameId = "";
    static final Set<String> ready = new HashSet<>();

    public static void initialize(Activity activity, String gameId, IUnityAdsListener listener, boolean testMode,
                                  boolean enablePerPlacementLoad) {
        // The game id takes effect at once and the other arguments are ignored, while Unity Ads
        // initializes asynchronously and reports through its listener.
        UnityAds.gameId = gameId;
    }

    /** Initialized with a game id. */
    public static boolean isInitialized() {
        return !gameId.isEmpty();
    }

    public static void load(String placementId) {
        boolean filled = fill && isInitialized();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (filled) {
                ready.add(placementId);
            }
        });
    }

    public static boolean isReady(String placementId) {
        return ready.contains(placementId);
    }

    public static void show(Activity activity, String placementId, IUnityAdsListener listener) {
        ready.remove(placementId);
        new Handler(Looper.getMainLooper()).post(() -> listener.onUnityAdsFinish(placementId));
    }
}
