// Stand-in for the YouTube player API's app and store details.
package com.google.android.youtube.player.internal;

import android.content.Context;
import android.net.Uri;

public class YouTubeApp {
    /** The store's details page. */
    public static final Uri STORE_DETAILS = Uri.parse("market://details");

    /** The YouTube app's package name. */
    public static String packageName(Context context) {
        return "com.google.android.youtube";
    }
}
