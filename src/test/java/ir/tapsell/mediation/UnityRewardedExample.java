/*
 * Runs one rewarded-ad round trip against a MediationServerStandIn and an AdServerStandIn,
 * printing each message the SDK sends to Unity instead of asserting results. Both servers and the
 * game activity are set up before the provider is created, so the SDK starts with their addresses
 * and a current activity. If the request fills, the started ad screen is built, left to run for
 * five seconds of looper time, and finished, then messages are read until a show result arrives.
 */
package ir.tapsell.mediation;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.unity3d.player.UnityPlayer;

import java.time.Duration;

import adserver.AdServerStandIn;
import ir.tapsell.sdk.advertiser.TapsellAdActivity;
import mediationserver.MediationServerStandIn;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Unity's part, run by hand (README): the app starts the SDK, the script requests a rewarded ad,
 * shows it when it comes (the player watches it to its end), and prints each message that the SDK
 * sends back.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityRewardedExample {
    @Test
    public void run() throws Exception {
        MediationServerStandIn mediationServer = new MediationServerStandIn(0);
        AdServerStandIn adServer = new AdServerStandIn(0);
        System.setProperty("tapsell.mediation.server.url", mediationServer.url());
        System.setProperty("tapsell.server.url", adServer.url());
        Activity game = Robolectric.buildActivity(Activity.class).setup().get();
        UnityPlayer.currentActivity = game;
        Robolectric.setupContentProvider(ir.tapsell.mediation.core.internal.init.InitProvider.class,
                "ir.rentavik.khastegari.tapsellmediationinitprovider");
        // the game asks for ads once the SDK's start-up has set its networks up
        for (int i = 0; i < 100 && adnetworks.AdNetworkRegistry.adapters(ir.tapsell.mediation.adnetwork.AdNetwork.Name.Legacy) == null; i++) {
            wait(100);
        }
        Tapsell.requestRewardedAd("my-request", "my-rewarded-zone");
        String[] message = next();
        // A failed request prints its message and goes straight to stopping the servers.
        if (message[1].equals("OnAdRequestResponse")) {
            Tapsell.showRewardedAd(message[2].replaceAll(".*\"adId\":\"([^\"]+)\".*", "$1"));
            wait(1000);
            // Robolectric records the intent the SDK starts instead of launching it, so the screen
            // is built from that intent by hand.
            Intent adScreen = shadowOf(game).getNextStartedActivity();
            if (adScreen != null) {
                ActivityController<TapsellAdActivity> screen = Robolectric.buildActivity(TapsellAdActivity.class, adScreen).setup();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
                screen.get().finish();
                screen.pause().stop().destroy();
            }
            // next prints each message it takes, and the loop stops at the first whose name starts
            // with OnAdShow, whether completed or failed.
            while (!next()[1].startsWith("OnAdShow")) {
                // print until the show ends
            }
        }
        mediationServer.stop();
        adServer.stop();
    }

    /**
     * Idles the main looper every 10 ms for about millis, so 1000 gives 100 rounds.
     */
    private static void wait(int millis) throws InterruptedException {
        for (int i = 0; i < millis / 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /**
     * Takes the oldest message, polling up to 1000 times at 10 ms, about ten seconds, before
     * failing.
     */
    private static String[] next() throws InterruptedException {
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (!UnityPlayer.sentMessages.isEmpty()) {
                String[] message = UnityPlayer.sentMessages.remove(0);
                System.out.println(message[0] + "." + message[1] + "(" + message[2] + ")");
                return message;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("no message from the SDK");
    }
}
