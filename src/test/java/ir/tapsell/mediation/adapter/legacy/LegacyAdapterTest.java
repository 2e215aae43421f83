/*
 * Drives the legacy ad network end to end through the mediator's Unity-facing calls. Each test
 * asks Tapsell for an ad, reads the ad id out of the message sent to Unity and shows the ad. It
 * then checks the later Unity messages, the activity's views or the reports the mediation server
 * received. A class-wide mediation server is started first, and its URL is published as a system
 * property so the SDK sends its requests there. Before each test a fresh activity becomes
 * UnityPlayer's current activity, old messages are dropped, the SDK is started and the test waits
 * for the legacy banner adapter.
 */
package ir.tapsell.mediation.adapter.legacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.unity3d.player.UnityPlayer;

import java.time.Duration;

import adnetworks.AdNetworkRegistry;
import ads.AdType;
import ir.tapsell.mediation.Tapsell;
import ir.tapsell.mediation.adapter.legacy.unity.Legacy;
import ir.tapsell.mediation.adnetwork.AdNetwork;
import ir.tapsell.plus.AdTestSupport;
import ir.tapsell.sdk.advertiser.TapsellAdActivity;
import legacy.BannerAdapter;
import mediationserver.MediationServerStandIn;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The legacy network as the mediator starts and drives it, onto the older SDK (ir.tapsell.sdk)
 * and its ad server stand-in; Unity's part through Tapsell and Legacy.
 */
@RunWith(RobolectricTestRunner.class)
public class LegacyAdapterTest {
    /**
     * Shared by every test and read by reported(); it is created once in startServer and stopped
     * once in stopServer.
     */
    private static MediationServerStandIn server;
    private Activity activity;

    @BeforeClass
    public static void startServer() throws Exception {
        // The URL is read back from the server after it is created and set as a property before
        // any SDK start-up, so start-up picks it up.
        server = new MediationServerStandIn(0);
        System.setProperty("tapsell.mediation.server.url", server.url());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void start() throws Exception {
        // Makes sure the shared ad server exists and is set to fill again, since
        // TapsellPlusManagerTest turns filling off in one of its tests.
        AdTestSupport.server();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Set before the SDK starts so code that reads Unity's current activity gets this test's
        // activity, which is where the banner test later looks for the banner.
        UnityPlayer.currentActivity = activity;
        // Messages left over from an earlier test would otherwise satisfy awaitMessage and hand
        // back a stale ad id.
        UnityPlayer.sentMessages.clear();
        // Setting up the init provider runs the SDK's initialisation the way the platform would at
        // app launch.
        Robolectric.setupContentProvider(ir.tapsell.mediation.core.internal.init.InitProvider.class,
                "ir.rentavik.khastegari.tapsellmediationinitprovider");
        // Initialisation finishes on other threads, so the test polls until the legacy network's
        // adapters are registered. The null check comes first so the chained call can't throw
        // while registration is still under way.
        AdTestSupport.await(() -> AdNetworkRegistry.adapters(AdNetwork.Name.Legacy) != null
                && AdNetworkRegistry.adapters(AdNetwork.Name.Legacy).adapter(AdType.BANNER) instanceof BannerAdapter);
    }

    @Test
    public void rewardedAdIsRequestedShownRewardedAndClosed() throws Exception {
        // The response reaches Unity as an OnAdRequestResponse message whose JSON carries the adId
        // that showRewardedAd needs.
        Tapsell.requestRewardedAd("legacy-request", "legacy-zone");
        String adId = adIdOf(awaitMessage("OnAdRequestResponse"));
        Tapsell.showRewardedAd(adId);
        // Robolectric only records the started intent, so the test builds TapsellAdActivity itself
        // from that intent.
        AdTestSupport.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        ActivityController<TapsellAdActivity> screen = Robolectric.buildActivity(TapsellAdActivity.class, intent).setup();
        // Advances the main looper five seconds so the ad has run long enough to count as watched
        // before the screen is finished.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        screen.get().finish();
        // Taking the screen through pause, stop and destroy delivers the close, after which the
        // rewarded and completion messages are sent to Unity.
        screen.pause().stop().destroy();
        assertEquals(adId, awaitMessage("OnAdRewarded"));
        assertEquals("{\"adId\":\"" + adId + "\",\"completionState\":\"COMPLETED\"}", awaitMessage("OnAdShowCompleted"));
        // The server must have received an INITIAL, a REWARDED and a CLOSED report, each matched
        // on the type field in a posted body.
        AdTestSupport.await(() -> reported("INITIAL") && reported("REWARDED") && reported("CLOSED"));
    }

    @Test
    public void nativeAdIsShownByUnityAndItsEventsReachTheAdapter() throws Exception {
        Tapsell.requestNativeAd("native-request", "native-zone");
        String adId = adIdOf(awaitMessage("OnAdRequestResponse"));
        Tapsell.showNativeAd(adId);
        // The native ad is handed to Unity for drawing as OnLegacyNativeAdShow, keyed by the
        // request id rather than the ad id.
        String shown = awaitMessage("OnLegacyNativeAdShow");
        assertTrue(shown, shown.startsWith("{\"requestId\":\"native-request\",\"content\":{") && shown.contains("Ad of zone native-zone"));
        // Unity reports the impression and the click back through Legacy with the same request id
        // the ad was requested with.
        Legacy.onNativeAdImpression("native-request");
        Legacy.onNativeAdClick("native-request");
        AdTestSupport.await(() -> reported("INITIAL") && reported("CLICKED"));
        assertEquals(adId, awaitMessage("OnAdClicked"));
    }

    @Test
    public void bannerIsShownIntoTheActivityAndDestroyed() throws Exception {
        Tapsell.requestBannerAd("banner-request", "banner-zone", 0);
        String adId = adIdOf(awaitMessage("OnAdRequestResponse"));
        Tapsell.showBannerAd(adId, 2);
        View content = activity.findViewById(android.R.id.content);
        // Attaching the banner happens later on the main looper, so the tree is searched
        // repeatedly until a TapsellBannerView appears.
        AdTestSupport.await(() -> findBanner(content) != null);
        Tapsell.destroyBannerAd(adId);
        // Removal also happens on a later pass, so the test waits for the view to disappear.
        AdTestSupport.await(() -> findBanner(content) == null);
        assertNull(findBanner(content));
    }

    /**
     * Depth-first search that returns the first TapsellBannerView under the view, or null when a
     * leaf or a whole subtree holds none.
     */
    private static ir.tapsell.sdk.bannerads.TapsellBannerView findBanner(View view) {
        if (view instanceof ir.tapsell.sdk.bannerads.TapsellBannerView) return (ir.tapsell.sdk.bannerads.TapsellBannerView) view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ir.tapsell.sdk.bannerads.TapsellBannerView found = findBanner(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static String adIdOf(String response) {
        // The greedy regex keeps only the adId value; for {"adId":"a1","x":1} it returns a1. If
        // there is no adId, nothing matches and the response comes back unchanged.
        return response.replaceAll(".*\"adId\":\"([^\"]+)\".*", "$1");
    }

    private static boolean reported(String kind) {
        // Each recorded request is a path and a body; this is true once any /mediation/report body
        // contains "type":"<kind>".
        return server.getRequests().stream().anyMatch(r -> r[0].equals("/mediation/report") && r[1].contains("\"type\":\"" + kind + "\""));
    }

    /**
     * Waits for the first Unity message with this method name (index 1) and returns its payload
     * (index 2). The message is removed, so repeated calls return successive messages.
     */
    private static String awaitMessage(String method) throws InterruptedException {
        // A one-element array lets the lambda hand the message out, since captured locals must be
        // effectively final.
        String[][] found = new String[1][];
        AdTestSupport.await(() -> {
            // The list is locked while it is scanned because other threads may add to it. Removing
            // inside the for-each is followed at once by a return, so the iterator is never
            // advanced after the change.
            synchronized (UnityPlayer.sentMessages) {
                for (String[] message : UnityPlayer.sentMessages) {
                    if (message[1].equals(method)) {
                        UnityPlayer.sentMessages.remove(message);
                        found[0] = message;
                        return true;
                    }
                }
            }
            return false;
        });
        // await throws on timeout, so a message is always present here.
        assertNotNull(found[0]);
        return found[0][2];
    }
}
