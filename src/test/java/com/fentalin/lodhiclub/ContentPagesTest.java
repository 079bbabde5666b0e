package com.fentalin.lodhiclub;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.slider.library.SliderAdapter;
import com.daimajia.slider.library.SliderLayout;
import com.fentalin.lodhiclub.view.activity.MainActivity;
import com.fentalin.lodhiclub.view.base.BaseFragment;
import com.fentalin.lodhiclub.view.fragment.EntertainmentFragment;
import com.fentalin.lodhiclub.view.fragment.EventsFragment;
import com.fentalin.lodhiclub.view.fragment.HistoryFragment;
import com.fentalin.lodhiclub.view.fragment.PastLuminariesFragment;
import com.fentalin.lodhiclub.view.fragment.SlideshowDialogFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Path;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J10 to J14: the pages loaded from the club server, their no-data, error and offline states, and the
 * slideshow.
 */
@RunWith(RobolectricTestRunner.class)
public class ContentPagesTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandIn.start();
    }

    private static Fragment open(MainActivity activity, Fragment page) {
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.container_main, page).commit();
        return StandIn.shown(activity);
    }

    /**
     * The page's text once the WebView has been given it.
     */
    private static String loadedText(Fragment page, int webViewId) throws Exception {
        WebView webView = page.getView().findViewById(webViewId);
        StandIn.waitFor("the page text", () -> shadowOf(webView).getLastLoadDataWithBaseURL() != null);
        String html = shadowOf(webView).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.startsWith("<html><body style=text-align:justify;color:white"));
        return html;
    }

    private static SliderAdapter slides(Fragment page, int sliderId) throws Exception {
        SliderAdapter slides = StandIn.slides(page.getView().findViewById(sliderId));
        StandIn.waitFor("the slides", () -> slides.getCount() > 0);
        return slides;
    }

    private static int visibility(Fragment page, int id) {
        return page.getView().findViewById(id).getVisibility();
    }

    @Test
    public void entertainmentShowsItsTextAndSlides() throws Exception {
        Fragment page = open(StandIn.launch(null), new EntertainmentFragment());
        assertTrue(loadedText(page, R.id.drinkAndDineDescription).contains("Entertainment"));
        SliderAdapter slides = slides(page, R.id.slider_drink_and_dine);
        assertEquals(2, slides.getCount());
        assertEquals("https://admin.example/images/slide1.png", slides.getSliderView(0).getUrl());
    }

    @Test
    public void eventsShowsTheNews() throws Exception {
        Fragment page = open(StandIn.launch(null), new EventsFragment());
        assertTrue(loadedText(page, R.id.drinkAndDineDescription).contains("Club News"));
        assertEquals(2, slides(page, R.id.slider_drink_and_dine).getCount());
    }

    @Test
    public void historyShowsItsTextAndSlides() throws Exception {
        Fragment page = open(StandIn.launch(null), new HistoryFragment());
        assertTrue(loadedText(page, R.id.historyDescription).contains("History"));
        assertEquals(2, slides(page, R.id.slider_history).getCount());
    }

    @Test
    public void pastGoverningBodyShowsItsMembersAndCachesThePage() throws Exception {
        MainActivity activity = StandIn.launch(null);
        Fragment page = open(activity, new PastLuminariesFragment());
        loadedText(page, R.id.founderMembersDiscription);
        RecyclerView members = page.getView().findViewById(R.id.recyclerViewFounderMembers);
        assertEquals(3, members.getAdapter().getItemCount());
        StandIn.shown(activity);
        TextView firstName = members.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.memberName);
        assertEquals("Rai Bahadur Harnam Das", firstName.getText().toString());
        String cached = activity.getSharedPreferences("lodhiclub", Context.MODE_PRIVATE).getString("FOUNDERMEMBERSDATA", "");
        assertTrue(cached.startsWith("{\"status\":\"true\"") && cached.contains("Rai Bahadur Harnam Das"));
    }

    @Test
    public void aPageWithNoTextShowsTheNoDataState() throws Exception {
        Path news = StandIn.DATA.resolve("news.html");
        byte[] text = Files.readAllBytes(news);
        Files.delete(news);
        try {
            Fragment page = open(StandIn.launch(null), new EventsFragment());
            StandIn.waitFor("the no-data state", () -> visibility(page, R.id.noDataText) == View.VISIBLE);
            assertEquals(View.VISIBLE, visibility(page, R.id.noIntenetConnectedLayout));
            assertEquals(View.GONE, visibility(page, R.id.drinkAndDineDataLayout));
            assertEquals(View.GONE, visibility(page, R.id.retryBtn));
        } finally {
            Files.write(news, text);
        }
    }

    @Test
    public void aFailedRequestShowsTheErrorAlertAndTakesDownTheLoadingDialog() throws Exception {
        MainActivity activity = StandIn.launch(null);
        StandIn.stop();
        try {
            open(activity, new HistoryFragment());
            String error = activity.getString(R.string.dialog_message_internet_err);
            StandIn.waitFor("the error alert", () -> {
                TextView alert = activity.findViewById(R.id.snackbar_text);
                return alert != null && error.equals(alert.getText().toString());
            });
            assertFalse(BaseFragment.progressDialog.isShowing());
        } finally {
            StandIn.start();
        }
    }

    @Test
    public void offlineShowsNoInternetAndRetryReloads() throws Exception {
        MainActivity activity = StandIn.launch(null);
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Fragment page = open(activity, new EntertainmentFragment());
        assertEquals(View.VISIBLE, visibility(page, R.id.noIntenetConnectedLayout));
        assertEquals(View.GONE, visibility(page, R.id.drinkAndDineDataLayout));

        shadowOf(connectivity).setActiveNetworkInfo(network);
        page.getView().findViewById(R.id.retryBtn).performClick();
        Fragment reloaded = StandIn.shown(activity);
        assertNotSame(page, reloaded);
        assertTrue(loadedText(reloaded, R.id.drinkAndDineDescription).contains("Entertainment"));
    }

    @Test
    public void aSlideTapOpensTheSlideshowAtThatImage() throws Exception {
        MainActivity activity = StandIn.launch(null);
        SliderAdapter slides = slides(open(activity, new EntertainmentFragment()), R.id.slider_drink_and_dine);
        slides.getSliderView(1).getView().performClick();
        StandIn.shown(activity);
        SlideshowDialogFragment slideshow = (SlideshowDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("slideshow");
        SliderLayout slider = (SliderLayout) slideshow.getView();
        assertEquals(2, StandIn.slides(slider).getCount());
        assertEquals(1, slider.getCurrentPosition());
        assertEquals(slides.getSliderView(1).getUrl(), slider.getCurrentSlider().getUrl());
    }
}
