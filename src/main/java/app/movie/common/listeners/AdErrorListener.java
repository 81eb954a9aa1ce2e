/*
 * Logs a failed ad-config request under the tag AdErrorListener and changes nothing else.
 * SplashActivityTest counts these logs to tell when a request has ended.
 */
package app.movie.common.listeners;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.obtelin.pmmovie.activities.SplashActivity;

/**
 * The ad-config request failed: the stored config stays in force.
 */
public class AdErrorListener implements Response.ErrorListener {

    /**
     * The activity is accepted but not kept.
     */
    public AdErrorListener(SplashActivity activity) {
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("AdErrorListener", "Ad config request failed", error);
    }
}
