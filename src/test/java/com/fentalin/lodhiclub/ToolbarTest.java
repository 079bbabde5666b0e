/*
 * Taps MainActivity's toolbar views: the app icon returns home, the hamburger toggles the
 * navigation drawer, the notifications icon opens the list, and logout asks for confirmation
 * before clearing the stored member and opening member login.
 */
package com.fentalin.lodhiclub;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.fentalin.lodhiclub.view.activity.MainActivity;
import com.fentalin.lodhiclub.view.fragment.AboutClubFragment;
import com.fentalin.lodhiclub.view.fragment.HomeFragment1;
import com.fentalin.lodhiclub.view.fragment.MemberLoginFragment;
import com.fentalin.lodhiclub.view.fragment.NotificationListFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ToolbarTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandIn.start();
    }

    /**
     * performClick runs the view's click listener directly, with no touch events.
     */
    private static void tap(MainActivity activity, int id) {
        activity.findViewById(id).performClick();
    }

    @Test
    public void appIconOpensHome() throws Exception {
        MainActivity activity = StandIn.launch(null);
        activity.navigation.getMenu().performIdentifierAction(R.id.about_drawer, 0);
        assertTrue(StandIn.shown(activity) instanceof AboutClubFragment);
        tap(activity, R.id.icon_app);
        // settled waits for the new home page's slider to fill before the test ends.
        assertTrue(StandIn.settled(activity) instanceof HomeFragment1);
    }

    @Test
    public void hamburgerOpensAndClosesTheDrawer() throws Exception {
        MainActivity activity = StandIn.launch(null);
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        tap(activity, R.id.content_hamburger);
        // The drawer slides over time; settle advances the clock and scrolls it so it reaches its
        // end before the check.
        StandIn.settle(drawer);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        tap(activity, R.id.content_hamburger);
        StandIn.settle(drawer);
        // isDrawerVisible rather than isDrawerOpen, so a drawer that is still partly shown also
        // fails.
        assertFalse(drawer.isDrawerVisible(GravityCompat.START));
    }

    @Test
    public void notificationsIconOpensTheList() throws Exception {
        MainActivity activity = StandIn.launch(null);
        // The toolbar's notifications icon, not the drawer, opens the list.
        tap(activity, R.id.notificationList);
        assertTrue(StandIn.shown(activity) instanceof NotificationListFragment);
    }

    @Test
    public void logoutClearsTheMemberOnlyOnceConfirmed() throws Exception {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("lodhiclub", Context.MODE_PRIVATE);
        // A stored member code and login key make the app start logged in, so logout is visible.
        prefs.edit().putString("MEMCODE", "L101").putString("MEMBERLOGINKEY", "1").commit();
        MainActivity activity = StandIn.launch(null);
        assertEquals(View.VISIBLE, activity.logout.getVisibility());

        tap(activity, R.id.logout);
        // The negative button cancels, so the page and the stored code stay.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertTrue(StandIn.shown(activity) instanceof HomeFragment1);
        assertEquals("L101", prefs.getString("MEMCODE", ""));

        tap(activity, R.id.logout);
        // The positive button confirms: both keys are emptied and member login opens.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(StandIn.shown(activity) instanceof MemberLoginFragment);
        assertEquals("", prefs.getString("MEMCODE", ""));
        assertEquals("", prefs.getString("MEMBERLOGINKEY", ""));
    }
}
