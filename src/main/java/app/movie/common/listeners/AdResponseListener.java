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

    public final SplashActivity activity;

    public AdResponseListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        AdDatabaseHelper db = activity.dbHelper;
        try {
            JSONArray videos = response.getJSONArray("vid");
            db.clearTable("ad");
            db.insertRow("ad", response.getString("web_link"), response.getString("adfreq"),
                    response.getString("startapp_ad"), response.getString("newapp"), response.getString("fb_banner"),
                    response.getString("fb_inter"), response.getString("unityad"), response.getString("admob_banner"),
                    response.getString("admob_inter"));
            db.clearTable("vid");
            for (int i = 0; i < videos.length(); i++) {
                JSONObject video = videos.getJSONObject(i);
                db.insertRow("vid", video.getString("id"), video.getString("name"), video.getString("link"),
                        null, null, null, null, null, null);
            }
        } catch (JSONException e) {
            Log.e("AdResponseListener", "Bad ad config", e);
        }
        SplashActivity.refreshAdConfig(activity);
    }
}
