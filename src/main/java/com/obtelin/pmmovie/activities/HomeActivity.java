/*
 * Reads every row of the vid table into VideoEntry objects once, in onCreate, and shows their
 * names in a simple list. A tap sends the tapped entry's link to VideoPlayActivity under the extra
 * "link". The videos list and the adapter's names are filled in the same loop, so list position i
 * always matches videos.get(i).
 */
package com.obtelin.pmmovie.activities;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdDatabaseHelper;
import app.ads.VideoEntry;

import com.obtelin.pmmovie.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the stored videos by name; tapping one plays it in VideoPlayActivity.
 */
public class HomeActivity extends AppCompatActivity {

    public final List<VideoEntry> videos = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        List<String> names = new ArrayList<>();
        // try-with-resources closes the cursor and the helper before the list is built. An empty
        // table gives an empty list, and a tap is then impossible.
        try (AdDatabaseHelper db = new AdDatabaseHelper(this); Cursor cursor = db.queryTable("vid")) {
            while (cursor.moveToNext()) {
                VideoEntry video = new VideoEntry();
                video.id = cursor.getString(0);
                video.name = cursor.getString(1);
                video.link = cursor.getString(2);
                videos.add(video);
                names.add(video.name);
            }
        }

        ListView list = findViewById(R.id.list);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(this, VideoPlayActivity.class);
            intent.putExtra("link", videos.get(position).link);
            startActivity(intent);
        });
    }
}
