// Stand-in for the YouTube player API's view. It plays nothing; its initializer checks the YouTube app
// on the device, as the real API does before it connects, and hands the result to the listener.
package com.google.android.youtube.player;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.youtube.player.internal.YouTubeApp;
import com.google.android.youtube.player.internal.YouTubePlayerImpl;

public class YouTubePlayerView extends View implements YouTubePlayer.Provider {
    public final Initializer initializer = new Initializer();

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static class Initializer {
        /** The oldest version of the YouTube app that the player works with. */
        public static final long MINIMUM_VERSION = 1000;
        /** The player made by the last successful initialisation. */
        public YouTubePlayerImpl player;

        /**
         * developerKey is ignored here, while the real API passes it to the YouTube service, which
         * can reject it as DEVELOPER_KEY_INVALID.
         */
        public void initialize(YouTubePlayerView view, String developerKey, YouTubePlayer.OnInitializedListener listener) {
            try {
                PackageInfo app = view.getContext().getPackageManager().getPackageInfo(YouTubeApp.packageName(view.getContext()), 0);
                if (!app.applicationInfo.enabled) {
                    listener.onInitializationFailure(view, YouTubeInitializationResult.SERVICE_DISABLED);
                } else if (app.getLongVersionCode() < MINIMUM_VERSION) {
                    listener.onInitializationFailure(view, YouTubeInitializationResult.SERVICE_VERSION_UPDATE_REQUIRED);
                } else {
                    player = new YouTubePlayerImpl();
                    listener.onInitializationSuccess(view, player, false);
                }
            } catch (PackageManager.NameNotFoundException e) {
                listener.onInitializationFailure(view, YouTubeInitializationResult.SERVICE_MISSING);
            }
        }
    }
}
