/*
 * Checks a rewarded ad served by the billboard component through the static Tapsell API. It
 * follows the ad from request through the shown screen and its close, then checks the Unity
 * messages and the billboard server's event, tracking and callback-report requests. Class set-up
 * starts the mediation, billboard and time servers plus AdTestSupport's server, publishes their
 * URLs as system properties, and shortens the task retry delay. Each test restarts the SDK,
 * installs a fresh game activity as Unity's current one, and waits until the Tapsell network's
 * rewarded adapter is the billboard component's provider.
 */
package ir.tapsell.mediation.adapter;

import static ir.tapsell.plus.AdTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.unity3d.player.UnityPlayer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.concurrent.CountDownLatch;

import adnetworks.AdNetworkRegistry;
import ads.AdType;
import adserver.BillboardServerStandIn;
import billboard.BillboardComponent;
import billboard.BillboardComponentImpl;
import component.ComponentRegistry;
import component.Dispatcher;
import ir.tapsell.mediation.Tapsell;
import ir.tapsell.mediation.adnetwork.AdNetwork;
import ir.tapsell.mediation.billboard.ad.FullScreenAdActivity;
import ir.tapsell.mediation.core.internal.init.InitProvider;
import ir.tapsell.mediation.core.internal.task.TaskScheduler;
import ir.tapsell.plus.AdTestSupport;
import mediationserver.MediationServerStandIn;
import mediationserver.TimeServerStandIn;
import registry.AdapterRegistry;

/**
 * A billboard rewarded ad as Unity asks for it through the static API, from the app's start (the
 * manifest's provider) to the messages back, against the servers' stand-ins (the legacy network's
 * is LegacyAdapterTest).
 */
@RunWith(RobolectricTestRunner.class)
public class AdaptersThroughTapsellTest {
    private static MediationServerStandIn mediation;
    private static BillboardServerStandIn billboard;
    private static TimeServerStandIn time;
    private Activity game;

    @BeforeClass
    public static void startServers() throws Exception {
        mediation = new MediationServerStandIn(0);
        billboard = new BillboardServerStandIn();
        // An offset of 0 keeps the SDK clock in line with real time.
        time = new TimeServerStandIn(0);
        AdTestSupport.server();
        System.setProperty("tapsell.mediation.server.url", mediation.url());
        System.setProperty("tapsell.billboard.server.url", billboard.url());
        System.setProperty("tapsell.ntp.hosts", "127.0.0.1:" + time.port());
        // Failed tasks retry after 50 ms here, so start-up fetches recover quickly within a test.
        TaskScheduler.retryDelayMillis = 50;
    }

    @AfterClass
    public static void stopServers() {
        mediation.stop();
        billboard.stop();
        time.stop();
    }

    @Before
    public void startApp() throws Exception {
        Robolectric.setupContentProvider(InitProvider.class, "ir.rentavik.khastegari.tapsellmediationinitprovider");
        // Waits, with no time limit, until the work the provider posted to the Dispatcher has run.
        CountDownLatch idle = new CountDownLatch(1);
        Dispatcher.post(idle::countDown);
        idle.await();
        game = Robolectric.buildActivity(Activity.class).setup().get();
        UnityPlayer.currentActivity = game;
        UnityPlayer.sentMessages.clear();
        // the networks join the mediator once the ad-networks config names them
        await(() -> AdNetworkRegistry.adapters(AdNetwork.Name.Legacy) != null && AdNetworkRegistry.adapters(AdNetwork.Name.Tapsell) != null
                && AdNetworkRegistry.adapters(AdNetwork.Name.Tapsell).adapter(AdType.REWARDED)
                == ((BillboardComponentImpl) ComponentRegistry.INSTANCE.get(BillboardComponent.class)).rewardedProvider.get());
    }

    /**
     * Matches on method name alone, for any target object, removes the message, and returns its
     * third element, the payload.
     */
    private static String message(String method) throws Exception {
        String[][] found = new String[1][];
        await(() -> {
            synchronized (UnityPlayer.sentMessages) {
                for (String[] sent : UnityPlayer.sentMessages) {
                    if (sent[1].equals(method)) {
                        UnityPlayer.sentMessages.remove(sent);
                        found[0] = sent;
                        return true;
                    }
                }
                return false;
            }
        });
        return found[0][2];
    }

    /**
     * The zone is named after the network, for example zone-Tapsell, and the returned value is the
     * adId extracted from the response.
     */
    private static String requestRewarded(String network, String requestId) throws Exception {
        mediation.setWaterfallNetwork(network);
        Tapsell.requestRewardedAd(requestId, "zone-" + network);
        String response = message("OnAdRequestResponse");
        assertTrue(response, response.startsWith("{\"requestId\":\"" + requestId + "\""));
        return response.replaceAll(".*\"adId\":\"([^\"]+)\".*", "$1");
    }

    /**
     * Peeking first means the wait does not consume the intent; getNextStartedActivity then takes
     * it.
     */
    private Intent startedScreen() throws Exception {
        await(() -> shadowOf(game).peekNextStartedActivity() != null);
        return shadowOf(game).getNextStartedActivity();
    }

    /**
     * Logged billboard requests start with method and path, so a prefix such as "GET /track/click"
     * is matched.
     */
    private boolean served(String request) {
        return billboard.getRequests().stream().anyMatch(r -> r.startsWith(request));
    }

    @Test
    public void billboardRewardedAdIsShownRewardedClosedAndTracked() throws Exception {
        String adId = requestRewarded("Tapsell", "request-billboard");
        Tapsell.showRewardedAd(adId);
        ActivityController<FullScreenAdActivity> screen = Robolectric.buildActivity(FullScreenAdActivity.class, startedScreen()).setup();
        ViewGroup page = (ViewGroup) ((ViewGroup) screen.get().findViewById(android.R.id.content)).getChildAt(0);
        // Each tagged part of the ad layout must be present in the screen's root view.
        for (String tag : new String[] {"rectangle", "video", "image", "icon", "progress", "webview", "install"}) {
            assertNotNull(tag, page.findViewWithTag(tag));
        }
        // Four seconds of looper time must pass before the close view becomes visible.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4000));
        View close = page.findViewWithTag("close");
        assertEquals(View.VISIBLE, close.getVisibility());
        close.performClick();
        assertTrue(screen.get().isFinishing());
        screen.pause().stop().destroy();
        // Order does not matter here, because message searches the whole list for each method.
        assertEquals(adId, message("OnAdClicked"));
        assertEquals(adId, message("OnAdRewarded"));
        assertEquals("{\"adId\":\"" + adId + "\",\"completionState\":\"COMPLETED\"}", message("OnAdShowCompleted"));

        // the billboard's own events, callback urls and their reports
        await(() -> billboard.getRequests().stream().filter(r -> r.startsWith("POST /billboard/events"))
                .mapToInt(r -> r.split("\"type\":\"").length - 1).sum() >= 3);
        // The wait above counts events by splitting each events body on the type key, so a body
        // with three events splits into four parts and counts 3, whether the events came in one
        // post or several.
        String posted = String.join("\n", billboard.getRequests());
        for (String kind : new String[] {"IMPRESSION", "CLICK", "CLOSURE"}) {
            assertTrue(kind, posted.contains("\"type\":\"" + kind + "\",\"suggestionId\":\""));
        }
        assertTrue(posted.contains("\"completionState\":[true,true]"));
        // Each tracking URL must have been fetched once from the billboard server.
        await(() -> served("GET /track/impression") && served("GET /track/click") && served("GET /track/closure"));
        // Callback reports are counted by success flags, and exactly three must be posted across
        // all report requests.
        await(() -> billboard.getRequests().stream().filter(r -> r.startsWith("POST /billboard/callback-reports"))
                .mapToInt(r -> r.split("\"success\":true").length - 1).sum() == 3);
    }
}
