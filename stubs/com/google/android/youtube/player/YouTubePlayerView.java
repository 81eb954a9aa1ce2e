// Stand-in for the YouTube player API's view. It plays nothing; c_4 checks the YouTube app on the
// device, as the real API does before it connects, and hands the result to the listener.
package com.google.android.youtube.player;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.AttributeSet;
import android.view.View;

import c.c.b.e.a.c_2;
import c.c.b.e.a.d_2;
import c.c.b.e.a.g.l;
import c.c.b.e.a.g.q;

public class YouTubePlayerView extends View implements d_2.b_2 {
    public final Initializer c_4 = new Initializer();

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static class Initializer {
        /** The oldest version of the YouTube app that the player works with. */
        public static final long MINIMUM_VERSION = 1000;
        /** The player made by the last successful initialisation. */
        public l player;

        public void b(YouTubePlayerView view, String developerKey, d_2.a_2 listener) {
            try {
                PackageInfo app = view.getContext().getPackageManager().getPackageInfo(q.a(view.getContext()), 0);
                if (!app.applicationInfo.enabled) {
                    listener.a(view, c_2.SERVICE_DISABLED);
                } else if (app.getLongVersionCode() < MINIMUM_VERSION) {
                    listener.a(view, c_2.SERVICE_VERSION_UPDATE_REQUIRED);
                } else {
                    player = new l();
                    listener.b(view, player, false);
                }
            } catch (PackageManager.NameNotFoundException e) {
                listener.a(view, c_2.SERVICE_MISSING);
            }
        }
    }
}
