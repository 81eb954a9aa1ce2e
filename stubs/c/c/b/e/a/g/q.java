// Stand-in for the YouTube player API's app and store details.
package c.c.b.e.a.g;

import android.content.Context;
import android.net.Uri;

public class q {
    /** The store's details page. */
    public static final Uri a = Uri.parse("market://details");

    /** The YouTube app's package name. */
    public static String a(Context context) {
        return "com.google.android.youtube";
    }
}
