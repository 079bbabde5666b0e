/*
 * Robolectric entry point that starts MainActivity and pumps its main looper for five seconds of
 * wall time. It then prints the shown fragment's class and a depth-first dump of the visible text.
 */
package com.fentalin.lodhiclub;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.fentalin.lodhiclub.view.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part of starting the app (see README): launches MainActivity under Robolectric, lets it
 * run for a few seconds and prints the texts that the shown page holds. Not one of the tests.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Real time, not looper time: the 20 ms sleeps let work on other threads post results that
        // the next idle call then runs.
        long end = System.currentTimeMillis() + 5_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        System.out.println("Shown: " + activity.getSupportFragmentManager().findFragmentById(R.id.container_main).getClass().getSimpleName());
        print(activity.findViewById(R.id.container_main));
    }

    private static void print(View view) {
        // A hidden view ends the walk for its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty TextViews print nothing and, not being groups, are not descended into.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof WebView && shadowOf((WebView) view).getLastLoadDataWithBaseURL() != null) {
            // Tags become spaces, then whitespace runs collapse; "<p>A</p><p>B</p>" prints as "A
            // B".
            System.out.println(shadowOf((WebView) view).getLastLoadDataWithBaseURL().data.replaceAll("<[^>]*>", " ").replaceAll("\\s+", " ").trim());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
