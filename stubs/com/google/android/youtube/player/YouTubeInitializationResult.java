// Stand-in for the YouTube player API's initialisation results.
package com.google.android.youtube.player;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

public enum YouTubeInitializationResult {
    /**
     * Only four results here; the real enum also has others, such as SUCCESS and NETWORK_ERROR.
     */
    SERVICE_MISSING, SERVICE_DISABLED, SERVICE_VERSION_UPDATE_REQUIRED, INTERNAL_ERROR;

    /** A dialog button that starts the intent resolving a result, for requestCode. */
    public static class ResolveButtonListener implements DialogInterface.OnClickListener {
        public final Activity activity;
        public final Intent intent;
        public final int requestCode;

        public ResolveButtonListener(Activity activity, Intent intent, int requestCode) {
            this.activity = activity;
            this.intent = intent;
            this.requestCode = requestCode;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
