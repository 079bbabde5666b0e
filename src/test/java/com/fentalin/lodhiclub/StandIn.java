package com.fentalin.lodhiclub;

import android.content.Intent;
import android.os.Looper;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.daimajia.slider.library.SliderAdapter;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.Tricks.InfinitePagerAdapter;
import com.daimajia.slider.library.Tricks.ViewPagerEx;
import com.fentalin.lodhiclub.view.activity.MainActivity;
import com.fentalin.lodhiclub.view.fragment.HomeFragment1;

import org.robolectric.Robolectric;

import java.io.File;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the club server stand-in (stubs/ClubServer.java) as its own process for the tests, on a copy
 * of its data in target/standin-data that a test may change; and helps the tests read the screen.
 */
public final class StandIn {

    public static final Path DATA = Paths.get("target", "standin-data");

    private static Process server;

    private StandIn() {
    }

    public static synchronized void start() throws Exception {
        if (server != null && server.isAlive()) {
            return;
        }
        Files.createDirectories(DATA);
        try (var files = Files.list(Paths.get("stubs", "data"))) {
            for (Path file : (Iterable<Path>) files::iterator) {
                Files.copy(file, DATA.resolve(file.getFileName()), StandardCopyOption.REPLACE_EXISTING);
            }
        }
        String java = Paths.get(System.getProperty("java.home"), "bin", "java").toString();
        server = new ProcessBuilder(java, "-Dclub.data=" + DATA, "stubs/ClubServer.java")
                .redirectErrorStream(true).redirectOutput(new File("target/standin.log")).start();
        Runtime.getRuntime().addShutdownHook(new Thread(server::destroy));
        long deadline = System.currentTimeMillis() + 60_000;
        while (!answers()) {
            assertTrue("the stand-in did not start: see target/standin.log",
                    server.isAlive() && System.currentTimeMillis() < deadline);
            Thread.sleep(100);
        }
    }

    public static synchronized void stop() throws Exception {
        server.destroy();
        server.waitFor();
    }

    private static boolean answers() {
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress("127.0.0.1", 443), 200);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Runs the main looper until the condition holds, so that Volley's answers are delivered.
     */
    public static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /**
     * Launches MainActivity as the system would; a home page has filled its slider on return.
     */
    public static MainActivity launch(Intent intent) throws InterruptedException {
        return (MainActivity) settled(Robolectric.buildActivity(MainActivity.class, intent).setup().get()).getActivity();
    }

    /**
     * The page shown in container_main, once pending transactions have run.
     */
    public static Fragment shown(FragmentActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.container_main);
    }

    /**
     * As shown, but a home page is returned once the server has filled its slider, so that the
     * answer cannot reach it after it has been replaced.
     */
    public static Fragment settled(FragmentActivity activity) throws InterruptedException {
        Fragment page = shown(activity);
        if (page instanceof HomeFragment1) {
            SliderLayout slider = page.getView().findViewById(R.id.slider_home);
            waitFor("the home slider", () -> slides(slider).getCount() > 0);
        }
        return page;
    }

    public static SliderAdapter slides(SliderLayout slider) {
        ViewPagerEx pager = slider.findViewById(R.id.daimajia_slider_viewpager);
        return ((InfinitePagerAdapter) pager.getAdapter()).getRealAdapter();
    }

    /**
     * Runs the drawer's slide to its end: it moves only as the clock advances and it is drawn.
     */
    public static void settle(DrawerLayout drawer) {
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            drawer.computeScroll();
        }
    }
}
