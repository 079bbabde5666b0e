package com.fentalin.lodhiclub;

import android.os.Looper;

import java.io.File;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the club server stand-in (stubs/ClubServer.java) as its own process for the tests, on a copy
 * of its data in target/standin-data that a test may change; and waits for the app's answers.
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
}
