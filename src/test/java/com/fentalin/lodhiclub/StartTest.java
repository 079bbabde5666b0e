/*
 * Launches MainActivity for different stored user ids and checks the notification badge: the count
 * the server returns is shown on the toolbar, saved as badgecount and sent in a BADGE_COUNT_UPDATE
 * broadcast, or the badge stays hidden when the count is zero.
 */
package com.fentalin.lodhiclub;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import com.fentalin.lodhiclub.view.activity.MainActivity;
import com.fentalin.lodhiclub.view.fragment.HomeFragment1;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private final SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("lodhiclub", Context.MODE_PRIVATE);

    @BeforeClass
    public static void startServer() throws Exception {
        StandIn.start();
    }

    /**
     * Stores the user id in the notdel preferences before launch; the server answers by this id,
     * so u1 has three notifications and nobody has none.
     */
    private MainActivity launchAs(String userId) throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("notdel", Context.MODE_PRIVATE).edit().putString("user_id", userId).commit();
        return StandIn.launch(null);
    }

    @Test
    public void startOpensHomeAndShowsTheBadgeCount() throws Exception {
        MainActivity activity = launchAs("u1");
        assertTrue(StandIn.shown(activity) instanceof HomeFragment1);
        assertNotNull(activity.toolbar);
        assertNotNull(activity.navigation);

        TextView count = activity.findViewById(R.id.notification_count);
        // The count arrives by Volley after launch, so the test waits until the badge turns
        // visible.
        StandIn.waitFor("the badge count", () -> count.getVisibility() == View.VISIBLE);
        assertEquals("3", count.getText().toString());
        assertEquals("3", prefs.getString("badgecount", null));
        List<Intent> broadcasts = shadowOf(activity.getApplication()).getBroadcastIntents();
        // The last broadcast sent is the badge update.
        Intent badge = broadcasts.get(broadcasts.size() - 1);
        assertEquals("android.intent.action.BADGE_COUNT_UPDATE", badge.getAction());
        assertEquals(3, badge.getIntExtra("badge_count", -1));
        assertEquals(MainActivity.class.getName(), badge.getStringExtra("badge_count_class_name"));
    }

    @Test
    public void aZeroCountKeepsTheBadgeHidden() throws Exception {
        MainActivity activity = launchAs("nobody");
        // Waits on the saved count rather than the view, since the badge is hidden both before and
        // after a zero answer.
        StandIn.waitFor("the badge count", () -> "0".equals(prefs.getString("badgecount", null)));
        assertEquals(View.GONE, activity.findViewById(R.id.notification_count).getVisibility());
    }
}
