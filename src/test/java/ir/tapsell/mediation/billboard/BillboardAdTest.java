/*
 * Exercises the billboard network's adapters, full-screen ad screen, callback reporting and event
 * posting as the SDK's own start-up builds them, against a billboard server whose URL is passed as
 * a system property. startSdk runs the init provider, waits for the dispatcher to reach a marker,
 * and takes the BillboardComponentImpl from the component registry; the tests then use its
 * providers and adComponent directly. request() asks an adapter for an ad and returns the network
 * ad id, which the test then shows through the same adapter. Listener callbacks are appended to
 * events in order, so the tests can assert exact sequences.
 */
package ir.tapsell.mediation.billboard;

import static ir.tapsell.plus.AdTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.stream.Collectors;

import adapter.AdTypeAdapter;
import adapter.AdapterListener;
import adserver.BillboardServerStandIn;
import billboard.BillboardComponent;
import billboard.BillboardComponentImpl;
import com.unity3d.player.UnityPlayer;
import component.ComponentRegistry;
import component.Dispatcher;
import fullscreen.FullScreenAdContract;
import ir.tapsell.mediation.ad.views.banner.BannerContainer;
import ir.tapsell.mediation.ad.views.ntv.NativeAdViewContainer;
import ir.tapsell.mediation.adapter.billboard.unity.Billboard;
import ir.tapsell.mediation.adnetwork.AdNetwork;
import ir.tapsell.mediation.adnetwork.AdNetworkAdConfig;
import ir.tapsell.mediation.adnetwork.AdOptions;
import ir.tapsell.mediation.adnetwork.adapter.AdRevenue;
import ir.tapsell.mediation.billboard.ad.FullScreenAdActivity;
import ir.tapsell.mediation.billboard.ad.callback.Callback;
import ir.tapsell.mediation.billboard.ad.callback.UrlCallbackReport;
import ir.tapsell.mediation.billboard.ad.event.EventPosterTask;
import ir.tapsell.mediation.billboard.tasks.BillboardConfigFetchTask;
import ir.tapsell.mediation.billboard.tasks.CallbackReportPosterTask;
import ir.tapsell.mediation.core.internal.task.CoroutineTapsellTask;
import ir.tapsell.mediation.core.internal.init.InitProvider;
import ir.tapsell.mediation.core.internal.task.TaskScheduler;
import ir.tapsell.mediation.core.utils.common.TimeFactory;
import logging.AdapterLogger;

/**
 * The billboard network's adapters and ad screen as the SDK's start-up builds them, against the
 * billboard server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class BillboardAdTest {
    /**
     * Shared by every test; startSdk resets its fill and tracking path because some tests change
     * them.
     */
    private static BillboardServerStandIn server;
    /**
     * Synchronized because listeners may add to it from other threads while the test thread polls
     * and reads it.
     */
    private final List<String> events = Collections.synchronizedList(new ArrayList<>());
    private BillboardComponentImpl component;
    private Activity game;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new BillboardServerStandIn();
        System.setProperty("tapsell.billboard.server.url", server.url());
        // A short retry delay lets the failing-callback test finish its retries well within
        // await's ten-second limit.
        TaskScheduler.retryDelayMillis = 50;
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void startSdk() throws Exception {
        Robolectric.setupContentProvider(InitProvider.class, "ir.rentavik.khastegari.tapsellmediationinitprovider");
        // The countdown is posted after the start-up work and then awaited, so the component is
        // only read once the dispatcher has reached that point.
        CountDownLatch idle = new CountDownLatch(1);
        Dispatcher.post(idle::countDown);
        idle.await();
        component = (BillboardComponentImpl) ComponentRegistry.INSTANCE.get(BillboardComponent.class);
        game = Robolectric.buildActivity(Activity.class).setup().get();
        // Restores the server state that tests change: ads are filled and tracking uses the
        // default path.
        server.setFill(true);
        server.setTrackingPath("track");
    }

    /**
     * Returns the network ad id from the first listener event; a failure event fails the assertion
     * with the event text as its reason.
     */
    private String request(AdTypeAdapter adapter, AdNetworkAdConfig config) throws Exception {
        adapter.request(config, "request", null, new AdapterListener() {
            @Override
            public void onFilled(String networkAdId) {
                events.add("filled " + networkAdId);
            }

            @Override
            public void onFailed(String message) {
                events.add("failed " + message);
            }
        });
        // Takes the oldest event, so earlier events must already have been consumed or cleared.
        await(() -> !events.isEmpty());
        String event = events.remove(0);
        assertTrue(event, event.startsWith("filled "));
        return event.substring("filled ".length());
    }

    private AdNetworkAdConfig.Rewarded rewardedConfig() {
        return new AdNetworkAdConfig.Rewarded(AdNetwork.Name.Tapsell, "zone-b", TimeFactory.millis(0), TimeFactory.millis(5000), AdOptions.Unset.INSTANCE);
    }

    /**
     * Each show callback is recorded as one word; closed also records whether the ad was
     * completed.
     */
    private FullScreenAdContract.ShowListener recorder() {
        return new FullScreenAdContract.ShowListener() {
            public void onOpened() { events.add("opened"); }
            public void onClicked() { events.add("clicked"); }
            public void onRewarded() { events.add("rewarded"); }
            public void onRevenue(AdRevenue revenue) { events.add("revenue"); }
            public void onClosed(boolean completed) { events.add("closed " + completed); }
            public void onFailed(String message) { events.add("failed " + message); }
        };
    }

    private boolean served(String request) {
        // Requests are recorded as strings beginning with the method and path, so a prefix match
        // finds them.
        return server.getRequests().stream().anyMatch(r -> r.startsWith(request));
    }

    private static ViewGroup page(Activity screen) {
        // The ad's page is the first child of the screen's content view.
        return (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
    }

    private static void idleFor(long millis) {
        // Moves the main looper's clock forward and runs everything that falls due by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void elementsAppearAndTheBackButtonWorksAtTheirTriggerTimes() throws Exception {
        // The show starts FullScreenAdActivity, but Robolectric only records the intent, so the
        // screen is built from it.
        String adId = request(component.interstitialProvider.get(), rewardedConfig());
        component.interstitialProvider.get().show(adId, "mediation-ad", game, 0, recorder());
        ActivityController<FullScreenAdActivity> screen = Robolectric.buildActivity(FullScreenAdActivity.class,
                shadowOf(game).getNextStartedActivity()).setup();
        View install = page(screen.get()).findViewWithTag("install");
        // The install element starts hidden, and a back press at this point is ignored. After one
        // second the element is visible.
        assertEquals(View.GONE, install.getVisibility());
        screen.get().onBackPressed();
        assertFalse(screen.get().isFinishing());
        idleFor(1000);
        assertEquals(View.VISIBLE, install.getVisibility());
        idleFor(1000);
        // At two seconds back is accepted and the screen finishes.
        screen.get().onBackPressed();
        assertTrue(screen.get().isFinishing());
        // closed by the back button before its first page was complete
        assertEquals(List.of("opened", "clicked", "closed false"), events);
    }

    @Test
    public void bannerAndNativeAdsAreShownInTheirContainersAndUnityEventsReachTheAdapter() throws Exception {
        // The banner is added as the last child of the game's content view, wrapped in a
        // BannerContainer, and showing reports only opened.
        String banner = request(component.bannerProvider.get(), new AdNetworkAdConfig.Banner(AdNetwork.Name.Tapsell, "zone-banner",
                TimeFactory.millis(0), TimeFactory.millis(5000), AdOptions.Unset.INSTANCE));
        component.bannerProvider.get().show(banner, "mediation-banner", game, 2, recorder());
        ViewGroup content = game.findViewById(android.R.id.content);
        View bannerView = content.getChildAt(content.getChildCount() - 1);
        assertTrue(bannerView instanceof BannerContainer);
        assertNotNull(bannerView.findViewWithTag("install"));
        assertEquals(List.of("opened"), events);
        // Destroy detaches the container, leaving it without a parent.
        component.bannerProvider.get().destroy(banner, "mediation-banner");
        assertEquals(null, bannerView.getParent());

        // Cleared so that the native half's event sequence is checked on its own.
        events.clear();
        String nativeAd = request(component.nativeProvider.get(), new AdNetworkAdConfig.Native(AdNetwork.Name.Tapsell, "zone-native",
                TimeFactory.millis(0), TimeFactory.millis(5000), false, new AdOptions.Native(false)));
        // Dropped so the assertion below sees exactly the show message.
        UnityPlayer.sentMessages.clear();
        component.nativeProvider.get().show(nativeAd, "mediation-native", game, 0, recorder());
        // The native ad gets a NativeAdViewContainer in the content view, and Unity receives
        // OnBillboardNativeAdShow. The message carries the mediation id, the network ad id, the
        // call-to-action text and the image URL on the billboard server.
        assertTrue(content.getChildAt(content.getChildCount() - 1) instanceof NativeAdViewContainer);
        assertEquals(List.of("OnBillboardNativeAdShow {\"mediationAdId\":\"mediation-native\",\"content\":{\"adId\":\"" + nativeAd
                + "\",\"callToActionText\":\"Install\",\"imageUrl\":\"" + server.url() + "image.png\"}}"), unityMessages());
        // Unity reports back by network ad id. The impression gives opened, and a click on install
        // gives clicked and starts a VIEW intent. A click on an unknown element adds nothing, and
        // an impression failure with null gives failed with an empty message.
        Billboard.onNativeAdImpression(nativeAd);
        Billboard.onNativeAdClick(nativeAd, "install");
        Billboard.onNativeAdClick(nativeAd, "no-such-element");
        Billboard.onNativeAdImpressionFailure(nativeAd, null);
        assertEquals(List.of("opened", "clicked", "failed "), events);
        // The click's intent is started from the application, not from the game activity.
        assertEquals(Intent.ACTION_VIEW, shadowOf(game.getApplication()).getNextStartedActivity().getAction());
        UnityPlayer.sentMessages.clear();
        // Destroy tells Unity through OnBillboardNativeAdDestroy, carrying both ids.
        component.nativeProvider.get().destroy(nativeAd, "mediation-native");
        assertEquals(List.of("OnBillboardNativeAdDestroy {\"mediationAdId\":\"mediation-native\",\"adId\":\"" + nativeAd + "\"}"), unityMessages());
    }

    private static List<String> unityMessages() {
        // Joins each message's method and payload so whole lists compare readably.
        return UnityPlayer.sentMessages.stream().map(m -> m[1] + " " + m[2]).collect(Collectors.toList());
    }

    @Test
    public void aScreenWithoutAKnownAdEndsWithItsError() throws Exception {
        List<String> errors = Collections.synchronizedList(new ArrayList<>());
        kotlin.jvm.functions.Function3<String, String, Throwable, kotlin.Unit> sentry = AdapterLogger.instance.getErrorHandler();
        // The logger's error handler is swapped to capture messages, and the finally block puts
        // the earlier handler back for later tests.
        AdapterLogger.instance.setErrorHandler((tag, message, throwable) -> {
            errors.add(message);
            return kotlin.Unit.INSTANCE;
        });
        try {
            // One screen has no ad id extra and the other has an id no ad was stored under; both
            // are already finishing after setup.
            FullScreenAdActivity missing = Robolectric.buildActivity(FullScreenAdActivity.class).setup().get();
            FullScreenAdActivity unknown = Robolectric.buildActivity(FullScreenAdActivity.class,
                    new Intent().putExtra("fullscreen-ad-id", "unknown")).setup().get();
            assertTrue(missing.isFinishing());
            assertTrue(unknown.isFinishing());
            // Waits until a countdown posted to the dispatcher has run, so error logging queued
            // before it is done before the checks.
            CountDownLatch idle = new CountDownLatch(1);
            Dispatcher.post(idle::countDown);
            await(() -> idle.getCount() == 0);
            assertTrue(errors.toString(), errors.contains("Fullscreen ad activity was started without an ad id"));
            assertTrue(errors.toString(), errors.contains("No fullscreen ad was found with the id unknown"));
        } finally {
            AdapterLogger.instance.setErrorHandler(sentry);
        }
    }

    /**
     * Counts recorded requests that start with the given method and path.
     */
    private long count(String request) {
        return server.getRequests().stream().filter(r -> r.startsWith(request)).count();
    }

    @Test
    public void callbackReportsArePostedInChunksAndKeptWhenAPostFails() throws Exception {
        // With chunks of two, five pending reports go out in three posts of two, two and one;
        // before + 3 below follows from that.
        server.setChunkCount(2);
        // The config is fetched after setChunkCount so that the reporter uses the new chunk size.
        assertEquals(CoroutineTapsellTask.Result.Success.INSTANCE, TaskScheduler.run(game, BillboardConfigFetchTask.class, Map.of()));
        billboardcore.CallbackReporter reporter = component.adComponent.callbackReporter();
        // Earlier tests may already have posted reports, so the count is compared with its value
        // before this run.
        long before = count("POST /billboard/callback-reports");
        for (int i = 0; i < 5; i++) reporter.pendingReports.add(new UrlCallbackReport("chunked", "tag-" + i, true, null));
        assertEquals(CoroutineTapsellTask.Result.Success.INSTANCE, TaskScheduler.run(game, CallbackReportPosterTask.class, Map.of()));
        assertEquals(before + 3, count("POST /billboard/callback-reports"));
        // the second chunk ends with the fourth report
        assertTrue(String.join("\n", server.getRequests()).contains("\"tag\":\"tag-3\",\"success\":true}]"));
        // Reports that were posted successfully leave the pending list.
        assertTrue(reporter.pendingReports.isEmpty());

        // Points the SDK at an address where no server is expected, so the post fails. The finally
        // block restores the URL and a chunk size of 300 for later tests.
        System.setProperty("tapsell.billboard.server.url", "http://127.0.0.1:1/");
        try {
            reporter.pendingReports.add(new UrlCallbackReport("kept", "tag", false, "timeout"));
            // A failed post asks for a retry and keeps the report pending for the next run.
            assertEquals(CoroutineTapsellTask.Result.Retry.INSTANCE, TaskScheduler.run(game, CallbackReportPosterTask.class, Map.of()));
            assertFalse(reporter.pendingReports.isEmpty());
        } finally {
            System.setProperty("tapsell.billboard.server.url", server.url());
            server.setChunkCount(300);
        }
    }

    @Test
    public void aFailingCallbackIsRetriedThenReportedAndEventsWaitForTheServer() throws Exception {
        // The server answers this URL with HTTP 500, and the server sees two GETs for it. A report
        // with success false and the HTTP error is then posted to the callback-reports endpoint.
        component.adComponent.eventTracker().call("failing", new Callback.Impression("imp", server.url() + "fail/imp", 2, true, true));
        await(() -> String.join("\n", server.getRequests()).contains("{\"suggestionId\":\"failing\",\"tag\":\"imp\",\"success\":false,\"message\":\"HTTP 500 from"));
        assertEquals(2, count("GET /fail/imp"));

        System.setProperty("tapsell.billboard.server.url", "http://127.0.0.1:1/");
        try {
            // With the server unreachable, the impression event stays queued and the poster task
            // returns Failure rather than Retry.
            component.adComponent.adStateNotifier().onImpression("waiting");
            assertEquals(CoroutineTapsellTask.Result.Failure.INSTANCE, TaskScheduler.run(game, EventPosterTask.class, Map.of()));
        } finally {
            System.setProperty("tapsell.billboard.server.url", server.url());
        }
        // Once the URL is restored, the next run posts the waiting IMPRESSION event.
        assertEquals(CoroutineTapsellTask.Result.Success.INSTANCE, TaskScheduler.run(game, EventPosterTask.class, Map.of()));
        assertTrue(served("POST /billboard/events [{\"type\":\"IMPRESSION\",\"suggestionId\":\"waiting\""));
    }
}
