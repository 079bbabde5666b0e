/*
 * Drives MainActivity's navigation drawer menu under Robolectric against the local club server
 * process that StandIn starts. Each test launches the activity through StandIn, fires one menu
 * item by its id, and then checks either the fragment left in the main container or the intent the
 * activity started.
 */
package com.fentalin.lodhiclub;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.fentalin.lodhiclub.view.activity.MainActivity;
import com.fentalin.lodhiclub.view.fragment.AboutClubFragment;
import com.fentalin.lodhiclub.view.fragment.AmenetiesFragment;
import com.fentalin.lodhiclub.view.fragment.BanquetsFragment;
import com.fentalin.lodhiclub.view.fragment.ContactUsFragment;
import com.fentalin.lodhiclub.view.fragment.EventsFragment;
import com.fentalin.lodhiclub.view.fragment.GalleryFragment;
import com.fentalin.lodhiclub.view.fragment.HomeFragment1;
import com.fentalin.lodhiclub.view.fragment.SportsFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DrawerTest {

    /**
     * Runs once before the class's tests; StandIn.start returns at once while its server process
     * is still alive, so test classes share one process.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        StandIn.start();
    }

    /**
     * performIdentifierAction runs the same handler a tap on the item would, without opening the
     * drawer first; the 0 passes no flags.
     */
    private static void select(MainActivity activity, int id) {
        activity.navigation.getMenu().performIdentifierAction(id, 0);
    }

    @Test
    public void eachMenuItemOpensItsPage() throws Exception {
        MainActivity activity = StandIn.launch(null);
        // The two arrays are parallel, so items[i] must open pages[i]; home comes last, so the
        // final step checks leaving another page for home.
        int[] items = {R.id.about_drawer, R.id.news_events_drawer, R.id.gallery_drawer, R.id.sports_drawer,
                R.id.facilities_drawer, R.id.banquets_drawer, R.id.contactus_drawer, R.id.home_drawer};
        Class<?>[] pages = {AboutClubFragment.class, EventsFragment.class, GalleryFragment.class, SportsFragment.class,
                AmenetiesFragment.class, BanquetsFragment.class, ContactUsFragment.class, HomeFragment1.class};
        for (int i = 0; i < items.length; i++) {
            select(activity, items[i]);
            // settled rather than shown, so that when home opens the test waits for its slider to
            // fill before the next selection replaces it.
            assertEquals(pages[i], StandIn.settled(activity).getClass());
        }
    }

    @Test
    public void shareSendsTheStoreLinkAsText() throws Exception {
        MainActivity activity = StandIn.launch(null);
        select(activity, R.id.share_drawer);
        // getNextStartedActivity removes the intent from the queue as it returns it, so each
        // started intent is read once.
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details?id=com.fentalin.lodhiclub"));
    }

    @Test
    public void rateOpensTheStoreAppOrElseTheWebPage() throws Exception {
        MainActivity activity = StandIn.launch(null);
        ShadowActivity shadow = shadowOf(activity);
        select(activity, R.id.rating_drawer);
        // With a store app resolvable, the first selection opens the market scheme.
        assertEquals(Uri.parse("market://details?id=com.fentalin.lodhiclub"), shadow.getNextStartedActivity().getData());

        // With no store app installed, the same page opens over https.
        Uri web = Uri.parse("https://play.google.com/store/apps/details?id=com.fentalin.lodhiclub");
        // A browser registered for the https view intent, together with checkActivities, makes
        // Robolectric throw ActivityNotFoundException for any intent nothing resolves, such as the
        // market one; the second selection must then fall back to the https page.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, web), browser);
        shadowOf(activity.getApplication()).checkActivities(true);
        select(activity, R.id.rating_drawer);
        assertEquals(web, shadow.getNextStartedActivity().getData());
    }
}
