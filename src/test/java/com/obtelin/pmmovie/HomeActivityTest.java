/*
 * Stores two videos, starts HomeActivity, and checks that the list shows their names in table
 * order. It also checks that tapping the second row starts VideoPlayActivity with that video's
 * link.
 */
package com.obtelin.pmmovie;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import app.ads.AdDatabaseHelper;

import com.obtelin.pmmovie.activities.HomeActivity;
import com.obtelin.pmmovie.activities.VideoPlayActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class HomeActivityTest extends AppTest {

    @Test
    public void listsStoredVideosAndPlaysTheOneTapped() {
        AdDatabaseHelper db = new AdDatabaseHelper(app);
        db.insertRow("vid", "1", "First", "link1", null, null, null, null, null, null);
        db.insertRow("vid", "2", "Second", "link2", null, null, null, null, null, null);
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        ListView list = home.findViewById(R.id.list);
        assertEquals(2, list.getCount());
        assertEquals("First", list.getItemAtPosition(0));
        assertEquals("Second", list.getItemAtPosition(1));

        // Position 1 reaches the activity's listener as a tap on the second row, so the started
        // intent must carry link2, not link1.
        list.performItemClick(null, 1, 1);
        Intent play = shadowOf(home).getNextStartedActivity();
        assertEquals(VideoPlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("link2", play.getStringExtra("link"));
    }
}
