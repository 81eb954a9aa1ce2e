/*
 * Turns a config response into the stored ad row and video rows. It first reads all nine ad keys,
 * and each video's id, name and link, into arrays. Only then does it clear and refill the ad and
 * vid tables, and lastly it has SplashActivity reload AdConfig. A missing key throws JSONException
 * before any table is touched, so only the log line results, and refreshAdConfig still runs over
 * the unchanged rows.
 */
package app.movie.common.listeners;

import android.util.Log;

import app.ads.AdDatabaseHelper;

import com.android.volley.Response;
import com.obtelin.pmmovie.activities.SplashActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stores a fresh ad config and video list from the ad-config server, replacing the stored ones,
 * and reloads AdConfig from them.
 */
public class AdResponseListener implements Response.Listener<JSONObject> {

    // The adview columns, in the order that AdDatabaseHelper stores them
    static final String[] AD_COLUMNS = {"web_link", "adfreq", "startapp_ad", "newapp", "fb_banner", "fb_inter",
            "unityad", "admob_banner", "admob_inter"};

    public final SplashActivity activity;

    public AdResponseListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        AdDatabaseHelper db = activity.dbHelper;
        try {
            // Everything is read before anything stored is replaced, so a bad response changes nothing
            String[] ad = new String[AD_COLUMNS.length];
            for (int i = 0; i < ad.length; i++) {
                ad[i] = response.getString(AD_COLUMNS[i]);
            }
            JSONArray videos = response.getJSONArray("vid");
            String[][] videoRows = new String[videos.length()][];
            for (int i = 0; i < videoRows.length; i++) {
                JSONObject video = videos.getJSONObject(i);
                videoRows[i] = new String[]{video.getString("id"), video.getString("name"), video.getString("link")};
            }
            // Each table is cleared just before it is refilled, so it holds one ad row and exactly
            // the new videos, with no old rows beside them.
            db.clearTable("ad");
            db.insertRow("ad", ad[0], ad[1], ad[2], ad[3], ad[4], ad[5], ad[6], ad[7], ad[8]);
            db.clearTable("vid");
            for (String[] video : videoRows) {
                // insertRow takes nine values for any table; a video row fills only the first
                // three and passes null for the rest.
                db.insertRow("vid", video[0], video[1], video[2], null, null, null, null, null, null);
            }
        } catch (JSONException e) {
            Log.e("AdResponseListener", "Bad ad config", e);
        }
        SplashActivity.refreshAdConfig(activity);
    }
}
