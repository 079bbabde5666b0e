/*
 * Robolectric tests that open each page loaded from the club server inside MainActivity and wait
 * for its HTML, slides or member list. They then break the loading path on purpose: a deleted text
 * file, the server stopped by StandIn.stop, and a local HTTPS server answering an error page or an
 * empty body. Other tests remove the active network or recreate the activity mid-request. Tests
 * that change the data files or stop the server put both back in finally blocks, so later tests in
 * the class get the normal answers again.
 */
package com.fentalin.lodhiclub;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.RequestQueue;
import com.daimajia.slider.library.SliderAdapter;
import com.daimajia.slider.library.SliderLayout;
import com.fentalin.lodhiclub.Utils.AppController;
import com.fentalin.lodhiclub.view.activity.MainActivity;
import com.fentalin.lodhiclub.view.base.BaseFragment;
import com.fentalin.lodhiclub.view.fragment.EntertainmentFragment;
import com.fentalin.lodhiclub.view.fragment.EventsFragment;
import com.fentalin.lodhiclub.view.fragment.HistoryFragment;
import com.fentalin.lodhiclub.view.fragment.PastLuminariesFragment;
import com.fentalin.lodhiclub.view.fragment.SlideshowDialogFragment;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The pages loaded from the club server, their no-data, error and offline states, and the slideshow.
 */
@RunWith(RobolectricTestRunner.class)
public class ContentPagesTest {

    /**
     * Started once for the class; each test that stops the server restarts it before returning.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        StandIn.start();
    }

    /**
     * No back-stack entry is added; the result is the fragment StandIn.shown reports, which the
     * offline test relies on to see a new instance.
     */
    private static Fragment open(MainActivity activity, Fragment page) {
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.container_main, page).commit();
        return StandIn.shown(activity);
    }

    /**
     * The page's text once the WebView has been given it.
     */
    private static String loadedText(Fragment page, int webViewId) throws Exception {
        WebView webView = page.getView().findViewById(webViewId);
        // The text arrives asynchronously, so this polls until the WebView has been given data
        // through loadDataWithBaseURL.
        StandIn.waitFor("the page text", () -> shadowOf(webView).getLastLoadDataWithBaseURL() != null);
        String html = shadowOf(webView).getLastLoadDataWithBaseURL().data;
        // Pins the wrapper the pages put around the server's text; the html serves as the failure
        // message.
        assertTrue(html, html.startsWith("<html><body style=text-align:justify;color:white"));
        return html;
    }

    private static SliderAdapter slides(Fragment page, int sliderId) throws Exception {
        SliderAdapter slides = StandIn.slides(page.getView().findViewById(sliderId));
        // The adapter fills only once the slide list has arrived, so a count of zero means not
        // yet.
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
        // Two slides, the first pointing at the slide1 image.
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
        // Used only to wait for the page's answer before the member list is read.
        loadedText(page, R.id.founderMembersDiscription);
        RecyclerView members = page.getView().findViewById(R.id.recyclerViewFounderMembers);
        assertEquals(3, members.getAdapter().getItemCount());
        // Run again so the RecyclerView lays out; view holders exist only after layout, so
        // position 0 would have none before it.
        StandIn.shown(activity);
        TextView firstName = members.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.memberName);
        assertEquals("Rai Bahadur Harnam Das", firstName.getText().toString());
        // The empty default fails the startsWith check when nothing was cached.
        String cached = activity.getSharedPreferences("lodhiclub", Context.MODE_PRIVATE).getString("FOUNDERMEMBERSDATA", "");
        assertTrue(cached.startsWith("{\"status\":\"true\"") && cached.contains("Rai Bahadur Harnam Das"));
    }

    @Test
    public void aPageWithNoTextShowsTheNoDataState() throws Exception {
        // Without news.html the server answers no data for the events page; the bytes are kept so
        // the file can be restored in finally.
        Path news = StandIn.DATA.resolve("news.html");
        byte[] text = Files.readAllBytes(news);
        Files.delete(news);
        try {
            Fragment page = open(StandIn.launch(null), new EventsFragment());
            StandIn.waitFor("the no-data state", () -> visibility(page, R.id.noDataText) == View.VISIBLE);
            // The no-data state reuses the no-internet layout but leaves the retry button gone.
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
        // Stopped after launch, so only the history page's request meets a dead server.
        StandIn.stop();
        try {
            Fragment page = open(activity, new HistoryFragment());
            String error = activity.getString(R.string.dialog_message_internet_err);
            // The failure shows as a snackbar carrying the internet-error string; it is polled for
            // because the error arrives asynchronously.
            StandIn.waitFor("the error alert", () -> {
                TextView alert = activity.findViewById(R.id.snackbar_text);
                return alert != null && error.equals(alert.getText().toString());
            });
            // The failure path must also dismiss the loading dialog that BaseFragment keeps in
            // progressDialog.
            assertFalse(((BaseFragment) page).progressDialog.isShowing());
        } finally {
            StandIn.start();
        }
    }

    /**
     * A new instance of each page that loads its content from the club server.
     */
    private static Fragment[] loadedPages() {
        // Fresh instances on each call, since each pass adds them to a recreated activity.
        return new Fragment[] {new EntertainmentFragment(), new EventsFragment(), new HistoryFragment(), new PastLuminariesFragment()};
    }

    /**
     * Opens each page and turns the screen before its answer comes; returns once every answer has come.
     */
    private static void leaveEachPageWhileItLoads(ActivityController<MainActivity> controller, AtomicInteger pending)
            throws InterruptedException {
        for (Fragment page : loadedPages()) {
            // Waiting for zero before each open means every earlier answer has come back, so the
            // next answer belongs only to the page about to be left.
            StandIn.waitFor("the answers", () -> pending.get() == 0);
            open(controller.get(), page);
            // Recreate destroys the page while its request is still in flight, as a screen turn
            // would.
            controller.recreate();
        }
        StandIn.waitFor("the answers", () -> pending.get() == 0);
    }

    /**
     * Each page is left while it loads, as when the screen turns, so that its answer, no data or a
     * failure, comes to a page that is gone.
     */
    @Test
    public void anAnswerToAPageThatIsGoneIsDroppedAndNoLoadingDialogStaysUp() throws Exception {
        AtomicInteger pending = new AtomicInteger();
        // Counts queued minus finished requests on the app's Volley queue. Volley reports a
        // request finished whether it succeeded, failed or was cancelled, so zero means nothing is
        // left in flight.
        AppController.getInstance().getRequestQueue().addRequestEventListener((request, event) -> {
            if (event == RequestQueue.RequestEvent.REQUEST_QUEUED) {
                pending.incrementAndGet();
            } else if (event == RequestQueue.RequestEvent.REQUEST_FINISHED) {
                pending.decrementAndGet();
            }
        });
        // Built here rather than through StandIn.launch because recreate needs the
        // ActivityController.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // The text files behind the four pages, in the order of loadedPages; all are deleted so
        // the first pass gets no-data answers.
        String[] texts = {"entertainment.html", "news.html", "history_club.html", "founder_member_infolist.html"};
        byte[][] kept = new byte[texts.length][];
        for (int i = 0; i < texts.length; i++) {
            kept[i] = Files.readAllBytes(StandIn.DATA.resolve(texts[i]));
            Files.delete(StandIn.DATA.resolve(texts[i]));
        }
        try {
            // With no text the server answers "no data"; with the server down the request fails.
            leaveEachPageWhileItLoads(controller, pending);
            StandIn.stop();
            leaveEachPageWhileItLoads(controller, pending);
        } finally {
            for (int i = 0; i < texts.length; i++) {
                Files.write(StandIn.DATA.resolve(texts[i]), kept[i]);
            }
            StandIn.start();
        }
        // ShadowDialog lists every dialog shown during the test, so each loading dialog opened by
        // the eight page visits must have been closed.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse("a loading dialog stays up", dialog.isShowing());
        }
    }

    /**
     * A server that fails inside its page answers with an error page, or with nothing.
     */
    @Test
    public void anErrorPageOrAnEmptyAnswerShowsTheNoDataState() throws Exception {
        MainActivity activity = StandIn.launch(null);
        StandIn.stop();
        // Used for both the PKCS12 store and its key, as KeyManagerFactory.init takes one password
        // for the keys here.
        char[] password = "changeit".toCharArray();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(Paths.get("stubs", "keys", "server.p12"))) {
            keys.load(in, password);
        }
        // The stand-in's key, served through the default provider: Robolectric's Conscrypt, which the
        // JDK's own TLS engine cannot run beside.
        KeyManagerFactory managers = KeyManagerFactory.getInstance("SunX509");
        managers.init(keys, password);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(managers.getKeyManagers(), null, null);
        // Binds loopback port 443 after StandIn.stop, so the app's requests to that address reach
        // this server; a backlog of 0 takes the system default.
        HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        // Set by the test thread and read on the server's handler thread, hence the atomic
        // reference.
        AtomicReference<String> body = new AtomicReference<>();
        server.createContext("/", exchange -> {
            byte[] bytes = body.get().getBytes(StandardCharsets.UTF_8);
            // A length of -1 tells HttpServer there is no body, whereas 0 would mean chunked; so
            // "" sends -1 and the error page sends its UTF-8 byte count.
            exchange.sendResponseHeaders(200, bytes.length == 0 ? -1 : bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        try {
            // Each body is tried on all four pages, eight checks in all.
            for (String answer : new String[] {"<html><body><h1>Internal Server Error</h1></body></html>", ""}) {
                body.set(answer);
                for (Fragment page : loadedPages()) {
                    open(activity, page);
                    StandIn.waitFor("the no-data state", () -> visibility(page, R.id.noDataText) == View.VISIBLE);
                    assertFalse(((BaseFragment) page).progressDialog.isShowing());
                }
            }
        } finally {
            // Stops at once so the port is free for StandIn.start.
            server.stop(0);
            StandIn.start();
        }
    }

    @Test
    public void offlineShowsNoInternetAndRetryReloads() throws Exception {
        MainActivity activity = StandIn.launch(null);
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // A null active network makes the page take its offline path; the original is kept so it
        // can be put back.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Fragment page = open(activity, new EntertainmentFragment());
        assertEquals(View.VISIBLE, visibility(page, R.id.noIntenetConnectedLayout));
        assertEquals(View.GONE, visibility(page, R.id.drinkAndDineDataLayout));

        shadowOf(connectivity).setActiveNetworkInfo(network);
        // Retry needs the network back; it puts up a new page instance rather than reloading this
        // one.
        page.getView().findViewById(R.id.retryBtn).performClick();
        Fragment reloaded = StandIn.shown(activity);
        assertNotSame(page, reloaded);
        assertTrue(loadedText(reloaded, R.id.drinkAndDineDescription).contains("Entertainment"));
    }

    @Test
    public void aSlideTapOpensTheSlideshowAtThatImage() throws Exception {
        MainActivity activity = StandIn.launch(null);
        SliderAdapter slides = slides(open(activity, new EntertainmentFragment()), R.id.slider_drink_and_dine);
        // Taps the second slide, index 1.
        slides.getSliderView(1).getView().performClick();
        StandIn.shown(activity);
        // The slideshow is looked up by the tag it was shown with.
        SlideshowDialogFragment slideshow = (SlideshowDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("slideshow");
        SliderLayout slider = (SliderLayout) slideshow.getView();
        assertEquals(2, StandIn.slides(slider).getCount());
        // The slideshow carries all the slides but opens on the tapped index.
        assertEquals(1, slider.getCurrentPosition());
        assertEquals(slides.getSliderView(1).getUrl(), slider.getCurrentSlider().getUrl());
    }
}
