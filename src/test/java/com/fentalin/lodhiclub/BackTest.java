/*
 * Robolectric checks of MainActivity's back handling. An open drawer closes before anything else,
 * and the home page needs two presses within two seconds to exit. Each inner page returns to its
 * parent page. Pages are put in place by replacing container_main without a back-stack entry, so
 * the parent must come from the activity's own back logic.
 */
package com.fentalin.lodhiclub;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.fentalin.lodhiclub.view.activity.MainActivity;
import com.fentalin.lodhiclub.view.fragment.AboutClubFragment;
import com.fentalin.lodhiclub.view.fragment.AccountDetailFragment;
import com.fentalin.lodhiclub.view.fragment.EntertainmentFragment;
import com.fentalin.lodhiclub.view.fragment.EventsFragment;
import com.fentalin.lodhiclub.view.fragment.HistoryFragment;
import com.fentalin.lodhiclub.view.fragment.HomeFragment1;
import com.fentalin.lodhiclub.view.fragment.MemberProfileFragment;
import com.fentalin.lodhiclub.view.fragment.PastLuminariesFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BackTest {

    /**
     * One server start serves every test in the class.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        StandIn.start();
    }

    @Test
    public void backClosesAnOpenDrawerFirst() throws Exception {
        MainActivity activity = StandIn.launch(null);
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        // false opens the drawer without animation, so it is already open when back is pressed.
        drawer.openDrawer(GravityCompat.START, false);
        activity.onBackPressed();
        StandIn.settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(activity.isFinishing());
        // Closing the drawer must not also arm the exit toast.
        assertEquals(null, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void onHomeOnlyASecondBackWithinTwoSecondsFinishes() throws Exception {
        MainActivity activity = StandIn.launch(null);
        activity.onBackPressed();
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        // 2100 ms passes the two-second window, so the first press no longer counts and the next
        // press starts a new round instead of exiting.
        shadowOf(activity.getMainLooper()).idleFor(Duration.ofMillis(2100));
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void eachPageBacksToItsParent() throws Exception {
        MainActivity activity = StandIn.launch(null);
        Fragment[] pages = {new AboutClubFragment(), new EntertainmentFragment(), new EventsFragment(),
                new HistoryFragment(), new PastLuminariesFragment(), new AccountDetailFragment()};
        // The parent expected for the page at the same index in pages.
        Class<?>[] parents = {HomeFragment1.class, HomeFragment1.class, HomeFragment1.class,
                AboutClubFragment.class, AboutClubFragment.class, MemberProfileFragment.class};
        for (int i = 0; i < pages.length; i++) {
            activity.getSupportFragmentManager().beginTransaction().replace(R.id.container_main, pages[i]).commit();
            // Waits for the replacement to be shown before pressing back.
            StandIn.shown(activity);
            activity.onBackPressed();
            assertEquals(parents[i], StandIn.settled(activity).getClass());
        }
    }
}
