/*
 * Taps the tiles of the home and About grids and checks which fragment each opens, and reads the
 * home slider's slides through StandIn. A null entry in a page table marks a tile that opens
 * nothing, so the same fragment instance must stay shown; after a tile opens a page, the app icon
 * leads back to home before the next tap.
 */
package com.fentalin.lodhiclub;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.slider.library.SliderAdapter;
import com.fentalin.lodhiclub.view.activity.MainActivity;
import com.fentalin.lodhiclub.view.fragment.AboutClubFragment;
import com.fentalin.lodhiclub.view.fragment.AmenetiesFragment;
import com.fentalin.lodhiclub.view.fragment.EntertainmentFragment;
import com.fentalin.lodhiclub.view.fragment.EventsFragment;
import com.fentalin.lodhiclub.view.fragment.GalleryFragment;
import com.fentalin.lodhiclub.view.fragment.HistoryFragment;
import com.fentalin.lodhiclub.view.fragment.HomeFragment1;
import com.fentalin.lodhiclub.view.fragment.NoticeBoardFragment;
import com.fentalin.lodhiclub.view.fragment.PastLuminariesFragment;
import com.fentalin.lodhiclub.view.fragment.SportsFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * The home and About grids, the home slider and the notice board entries. A tall screen lays out
 * every tile.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1400dp")
public class HomeAndAboutTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandIn.start();
    }

    /**
     * findViewHolderForAdapterPosition returns null for a tile that is not laid out, which the
     * h1400dp qualifier prevents; clicking itemView fires the adapter's click handler.
     */
    private static void tapTile(Fragment page, int position) {
        RecyclerView grid = page.getView().findViewById(R.id.recyclerView);
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void homeShowsTheServersSlidesAndItsTilesOpenTheirPages() throws Exception {
        MainActivity activity = StandIn.launch(null);
        Fragment home = StandIn.shown(activity);
        SliderAdapter slides = StandIn.slides(home.getView().findViewById(R.id.slider_home));
        // The server's home data gives three slides, and getSliderView(0) is the first image.
        assertEquals(3, slides.getCount());
        assertEquals("https://admin.example/images/slide1.png", slides.getSliderView(0).getUrl());

        // Nine tiles in adapter order; positions 5 to 7 open no page.
        Class<?>[] pages = {AboutClubFragment.class, SportsFragment.class, AmenetiesFragment.class, EventsFragment.class,
                EntertainmentFragment.class, null, null, null, GalleryFragment.class};
        // Checks the table covers every tile, so none goes untested.
        assertEquals(pages.length, ((RecyclerView) home.getView().findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        for (int i = 0; i < pages.length; i++) {
            tapTile(home, i);
            if (pages[i] == null) {
                assertSame(home, StandIn.shown(activity));
            } else {
                assertEquals(pages[i], StandIn.shown(activity).getClass());
                // The app icon returns to home; settled then waits for the new home's slider, and
                // that fresh fragment is tapped next because the old one has been replaced.
                activity.findViewById(R.id.icon_app).performClick();
                home = StandIn.settled(activity);
            }
        }
        home.getView().findViewById(R.id.noticeBoardLayout).performClick();
        assertTrue(StandIn.shown(activity) instanceof NoticeBoardFragment);
    }

    @Test
    public void aboutTilesOpenHistoryAndPastGoverningBody() throws Exception {
        MainActivity activity = StandIn.launch(null);
        // History at 0 and Past Governing Body at 2; positions 1 and 3 open nothing, matching
        // AboutClubAdapter.pageAt.
        Class<?>[] pages = {HistoryFragment.class, null, PastLuminariesFragment.class, null};
        for (int i = 0; i < pages.length; i++) {
            // Each round reopens About from the drawer, since a tile that opens a page leaves
            // About behind.
            activity.navigation.getMenu().performIdentifierAction(R.id.about_drawer, 0);
            Fragment about = StandIn.shown(activity);
            tapTile(about, i);
            if (pages[i] == null) {
                assertSame(about, StandIn.shown(activity));
            } else {
                assertEquals(pages[i], StandIn.shown(activity).getClass());
            }
        }
        // The About page has its own notice board entry, like home.
        StandIn.shown(activity).getView().findViewById(R.id.noticeBoardLayout).performClick();
        assertTrue(StandIn.shown(activity) instanceof NoticeBoardFragment);
    }
}
