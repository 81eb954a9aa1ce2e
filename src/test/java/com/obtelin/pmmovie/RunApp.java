/*
 * Loops until a screen starts nothing further, so the run ends on the first screen that waits for
 * the user.
 */
package com.obtelin.pmmovie;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Starts the app with Robolectric as its host (the README's start command; left out of the test
 * run): it launches the activity that the manifest names as the launcher, runs the main looper
 * through the splash delay, builds each activity that the app starts, and prints each screen.
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The launch intent is null when the manifest names no launcher activity, and then the
        // loop never runs.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        long started = SystemClock.uptimeMillis();
        while (intent != null) {
            Class<? extends Activity> screen =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup() takes the activity through create, start and resume, so work queued in
            // onCreate, such as a splash timer, is pending before the looper runs.
            Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
            System.out.println("at " + (SystemClock.uptimeMillis() - started) + " ms: " + screen.getSimpleName());
            ListView list = activity.findViewById(R.id.list);
            for (int i = 0; list != null && i < list.getCount(); i++) {
                System.out.println("    " + list.getItemAtPosition(i));
            }
            // Four seconds covers the splash delay, which SplashActivityTest pins at exactly 4000
            // ms.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
            // This gives null when the screen started nothing in that time, which ends the loop.
            intent = shadowOf(activity).getNextStartedActivity();
        }
    }
}
