package ir.tapsell.plus;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import adserver.AdServerStandIn;

/**
 * One ad server stand-in for the test run, and a wait that lets the SDKs' background threads and
 * the main looper run until a condition holds.
 */
public final class AdTestSupport {
    private static AdServerStandIn server;

    public static synchronized AdServerStandIn server() throws IOException {
        if (server == null) {
            server = new AdServerStandIn(0);
            System.setProperty("tapsell.server.url", server.url());
        }
        server.setFill(true);
        return server;
    }

    public static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            Thread.sleep(20);
        }
        throw new AssertionError("condition not reached in time");
    }
}
