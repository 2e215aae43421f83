/*
 * Drives the mediation SDK end to end under Robolectric. Each test starts the SDK the way the
 * app's start does, by creating the init provider, then calls the static Tapsell API. It checks
 * the messages recorded in UnityPlayer.sentMessages and the requests logged by the local servers.
 * Class set-up publishes the server addresses as system properties, so they are in place before
 * any provider is created. Per-test set-up puts a TestAdapter in as the Legacy network's rewarded
 * adapter, after the SDK's own set-up, and the polling helpers idle the main looper so work posted
 * to it runs while a test waits.
 */
package ir.tapsell.mediation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;

import org.robolectric.RuntimeEnvironment;

import com.unity3d.player.UnityPlayer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import adapter.AdTypeAdapter;
import adapter.AdapterListener;
import adnetworks.AdNetworkRegistry;
import ads.AdType;
import clock.ClockComponent;
import component.ComponentRegistry;
import component.Dispatcher;
import core.CoreComponent;
import fullscreen.FullScreenAdContract;
import gdpr.GdprManager;
import ir.tapsell.mediation.ad.BannerSize;
import ir.tapsell.mediation.ad.views.banner.BannerContainer;
import ir.tapsell.mediation.ad.views.ntv.NativeAdViewContainer;
import ir.tapsell.mediation.adnetwork.AdNetwork;
import ir.tapsell.mediation.adnetwork.AdNetworkAdConfig;
import ir.tapsell.mediation.adnetwork.adapter.AdRevenue;
import ir.tapsell.mediation.core.internal.task.CoroutineTapsellTask;
import ir.tapsell.mediation.core.internal.task.TaskScheduler;
import ir.tapsell.mediation.core.tasks.ConfigFetchTask;
import ir.tapsell.mediation.sentry.tasks.SentryReportTask;
import logging.AdapterLogger;
import mediationserver.MediationServerStandIn;
import mediationserver.TimeServerStandIn;
import mediator.MediatorComponentApi;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import privacy.PrivacyDefaults;
import privacy.UserConsent;
import r2.SessionComponentApi;
import registry.AdapterRegistry;
import sentry.SentryComponent;

/**
 * The SDK as the app's start (its manifest provider) and Unity's static calls join it, against the
 * server and time server stand-ins; the one ad network is a test adapter.
 */
@RunWith(RobolectricTestRunner.class)
public class MediationTest {
    private static MediationServerStandIn server;
    private static TimeServerStandIn timeServer;
    /**
     * One instance is shared by every test, so its requested list keeps growing across tests and
     * must be read from the end.
     */
    private static final TestAdapter adapter = new TestAdapter();

    @BeforeClass
    public static void startServers() throws Exception {
        server = new MediationServerStandIn(0);
        // The time server is given 3_600_000 ms, one hour, which is the offset the start-up test
        // later expects the SDK clock to report.
        timeServer = new TimeServerStandIn(3_600_000L);
        // These properties are set once for the whole class, and each provider creation in setUp
        // starts the SDK against them.
        System.setProperty("tapsell.mediation.server.url", server.url());
        System.setProperty("tapsell.ntp.hosts", "127.0.0.1:" + timeServer.port());
    }

    @AfterClass
    public static void stopServers() {
        server.stop();
        timeServer.stop();
    }

    @Before
    public void setUp() throws Exception {
        // the app's start creates the manifest's provider, which starts the SDK
        Robolectric.setupContentProvider(ir.tapsell.mediation.core.internal.init.InitProvider.class,
                "ir.rentavik.khastegari.tapsellmediationinitprovider");
        // Lets everything already posted to the Dispatcher run first, so Unity messages from
        // start-up are sent before the list is cleared and do not leak into the test.
        flushDispatcher();
        UnityPlayer.sentMessages.clear();
        // once the legacy network's own set-up is done, the test network takes its place
        waitUntil(() -> AdNetworkRegistry.adapters(AdNetwork.Name.Legacy) != null
                && !(AdNetworkRegistry.adapters(AdNetwork.Name.Legacy).adapter(AdType.REWARDED) instanceof TestAdapter));
        // A fresh registry for Legacy that holds only the test adapter replaces whatever the SDK
        // registered. Without the wait above, the SDK's own later registration could overwrite it,
        // because after an earlier test the old TestAdapter is still present until start-up
        // re-registers.
        AdNetworkRegistry.add(AdapterRegistry.Companion.create(AdNetwork.Name.Legacy).register(AdType.REWARDED, adapter));
        // From here on, waterfall responses name Legacy, so rewarded requests reach the test
        // adapter unless a test changes this.
        server.setWaterfallNetwork("Legacy");
    }

    @Test
    public void startUpRunsTheInitializersAndTheirTasks() {
        // Each component that start-up registers must already be in the registry once setUp
        // returns.
        assertNotNull(ComponentRegistry.INSTANCE.get(CoreComponent.class));
        assertNotNull(ComponentRegistry.INSTANCE.get(ClockComponent.class));
        assertNotNull(ComponentRegistry.INSTANCE.get(SentryComponent.class));
        assertNotNull(ComponentRegistry.INSTANCE.get(SessionComponentApi.class));
        assertNotNull(ComponentRegistry.INSTANCE.get(MediatorComponentApi.class));
        SharedPreferences stored = RuntimeEnvironment.getApplication().getSharedPreferences("tapsell_mediation", Context.MODE_PRIVATE);
        // Start-up tasks write these preferences in the background, so the test polls until all
        // three keys exist instead of reading them at once.
        waitUntil(() -> stored.getString("user-id", null) != null && stored.getString("sdk-config", null) != null
                && stored.getString("ad-networks-config", null) != null);
        // The stored SDK config must carry the same user id that was stored on its own under
        // user-id.
        assertTrue(stored.getString("sdk-config", null).contains("\"userId\":\"" + stored.getString("user-id", null) + "\""));
        assertTrue(stored.getString("ad-networks-config", null).contains("legacy-key"));
        // The clock offset is measured asynchronously, so it stays null until the time server has
        // been queried.
        waitUntil(() -> ComponentRegistry.INSTANCE.get(ClockComponent.class).clock().getOffsetMillis() != null);
        // The 5_000 delta accepts a measured offset within five seconds of the one hour the time
        // server was given.
        assertEquals(3_600_000L, ComponentRegistry.INSTANCE.get(ClockComponent.class).clock().getOffsetMillis(), 5_000);
    }

    @Test
    public void theManifestsAppKeyIsSentWithEachRequest() {
        waitUntil(() -> server.getRequests().stream().anyMatch(r -> r[0].equals("/sdk/config")));
        // Before any APP_KEY meta-data exists, the key field of every logged request, its third
        // element, is empty.
        assertTrue(server.getRequests().stream().allMatch(r -> "".equals(r[2])));
        Context context = RuntimeEnvironment.getApplication();
        // Writing the key into the installed package's meta-data and creating the provider again
        // restarts the SDK, which then sends the new key.
        ApplicationInfo app = shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName()).applicationInfo;
        app.metaData = new Bundle();
        app.metaData.putString("ir.tapsell.mediation.APP_KEY", "my-app-key");
        Robolectric.setupContentProvider(ir.tapsell.mediation.core.internal.init.InitProvider.class,
                "ir.rentavik.khastegari.tapsellmediationinitprovider");
        waitUntil(() -> server.getRequests().stream().anyMatch(r -> r[0].equals("/sdk/config") && "my-app-key".equals(r[2])));
        // With no waterfall network the zone-7 request cannot fill; the check that matters is that
        // its requests still carried the key.
        server.setWaterfallNetwork(null);
        Tapsell.requestRewardedAd("request-7", "zone-7");
        assertTrue(awaitMessage("OnAdRequestFailed")[2].contains("No fill for zone zone-7"));
        // Every logged request whose path ends in zone-7 must carry the new key.
        assertTrue(server.getRequests().stream().filter(r -> r[0].endsWith("zone-7")).allMatch(r -> "my-app-key".equals(r[2])));
    }

    @Test
    public void rewardedAdIsRequestedShownAndReported() {
        Tapsell.requestRewardedAd("request-1", "zone-1");
        String[] response = awaitMessage("OnAdRequestResponse");
        assertTrue(response[2], response[2].startsWith("{\"requestId\":\"request-1\",\"adId\":\""));
        // The regex keeps only the adId value, for example request-1's response yields whatever id
        // sits between the quotes after "adId":".
        String adId = response[2].replaceAll(".*\"adId\":\"([^\"]+)\".*", "$1");
        // The last entry is this test's request, because the shared adapter also records requests
        // from earlier tests.
        assertEquals("zone-1", adapter.requested.get(adapter.requested.size() - 1).getZoneId());

        Tapsell.showRewardedAd(adId);
        // TestAdapter.show closes with true, which reaches Unity as the COMPLETED completion
        // state.
        assertEquals("{\"adId\":\"" + adId + "\",\"completionState\":\"COMPLETED\"}", awaitMessage("OnAdShowCompleted")[2]);
        assertEquals(adId, awaitMessage("OnAdRewarded")[2]);
        // Reports are posted asynchronously. The fill and initial reports, plus one report per
        // listener call in TestAdapter.show, must each appear for request-1, so the test waits
        // once for each kind.
        for (String kind : new String[] {"FILL", "INITIAL", "CLICKED", "REWARDED", "REVENUE", "CLOSED"}) {
            waitUntil(() -> reports().stream().anyMatch(r -> r.contains("\"type\":\"" + kind + "\"") && r.contains("\"requestId\":\"request-1\"")));
        }
        // a shown rewarded ad is used up
        Tapsell.showRewardedAd(adId);
        assertTrue(awaitMessage("OnAdShowFailed")[2].contains("No ad was found with the id " + adId));
    }

    @Test
    public void failuresEndInFailureMessages() {
        server.setWaterfallNetwork(null);
        Tapsell.requestRewardedAd("request-2", "zone-2");
        // With no network in the waterfall the request ends in a no-fill message, and a FILL
        // report with NOT_FILLED is posted.
        assertEquals("{\"requestId\":\"request-2\",\"message\":\"No fill for zone zone-2\"}", awaitMessage("OnAdRequestFailed")[2]);
        waitUntil(() -> reports().stream().anyMatch(r -> r.contains("\"type\":\"FILL\"") && r.contains("\"result\":\"NOT_FILLED\"")));

        // a network without an adapter for the type is passed over
        server.setWaterfallNetwork("Legacy");
        // Legacy's registry here holds only a rewarded adapter, so an interstitial request finds
        // none and fails.
        Tapsell.requestInterstitialAd("request-3", "zone-3");
        assertTrue(awaitMessage("OnAdRequestFailed")[2].startsWith("{\"requestId\":\"request-3\""));

        // While the waterfall endpoint for zone-4 fails, the request fails with a waterfall error
        // instead of a no-fill. The flag is reset afterwards because the server outlives the test.
        server.setFailing("/mediation/waterfall/rewarded/zone-4", true);
        Tapsell.requestRewardedAd("request-4", "zone-4");
        assertTrue(awaitMessage("OnAdRequestFailed")[2].contains("Waterfall request failed"));
        server.setFailing("/mediation/waterfall/rewarded/zone-4", false);
    }

    @Test
    public void invalidInputIsLoggedAndDropped() throws Exception {
        // Each call below has one bad argument: a null request id, a zone id with spaces, a count
        // of 1, a null ad id, or a null banner id.
        Tapsell.requestRewardedAd(null, "zone-5");
        Tapsell.requestInterstitialAd("request-5", "not a zone");
        Tapsell.requestMultipleNativeAds("request-5", "zone-5", 1);
        Tapsell.showRewardedAd(null);
        Tapsell.destroyBannerAd(null);
        // Flushing the dispatcher lets any posted work run, so an empty message list means nothing
        // was sent rather than not sent yet.
        flushDispatcher();
        assertTrue(UnityPlayer.sentMessages.isEmpty());
        assertTrue(server.getRequests().stream().noneMatch(r -> r[0].contains("zone-5")));
        List<String> errors = new ArrayList<>();
        // ShadowLog keeps the SDK's log calls, so the messages logged under the Tapsell tag can be
        // checked for each rejected call.
        ShadowLog.getLogsForTag("Tapsell").forEach(log -> errors.add(log.msg));
        assertTrue(errors.toString(), errors.contains("Invalid parameters were received for rewarded ad request api. The call will be ignored."));
        assertTrue(errors.contains("Invalid Zone Id were received for not a zone"));
        assertTrue(errors.contains("Invalid parameters were received for multiple native ads request api. The call will be ignored."));
        assertTrue(errors.contains("Invalid parameters were received for banner ad destroy api. The call will be ignored."));
    }

    @Test
    public void consentReachesTheNetworksAndTheRequests() {
        List<Boolean> received = Collections.synchronizedList(new ArrayList<>());
        // GdprManager takes one method, so a lambda can record each consent value passed to the
        // networks.
        GdprManager manager = (activity, userConsent) -> received.add(userConsent);
        // The list is shared across tests, so the manager is removed in the finally block even if
        // a wait fails.
        AdNetworkRegistry.gdprManagers.add(manager);
        try {
            Tapsell.setUserConsent(true);
            waitUntil(() -> received.contains(true));
            assertEquals(UserConsent.GRANTED, PrivacyDefaults.userConsentStatus());
            Tapsell.requestRewardedAd("request-6", "zone-6");
            awaitMessage("OnAdRequestResponse");
            // The request body, the second element, must carry the GRANTED consent status once
            // consent has been set to true.
            waitUntil(() -> server.getRequests().stream().anyMatch(r -> r[0].endsWith("zone-6") && r[1].contains("\"userConsentStatus\":\"GRANTED\"")));
            Tapsell.setUserConsent(false);
            waitUntil(() -> received.contains(false));
        } finally {
            AdNetworkRegistry.gdprManagers.remove(manager);
        }
    }

    @Test
    public void sentryLogsAndReportsArePosted() {
        // An error logged through AdapterLogger should reach the Sentry envelope endpoint with its
        // exception.
        AdapterLogger.instance.error("Tapsell", "Something broke", new IllegalStateException("boom"));
        waitUntil(() -> envelopes().stream().anyMatch(e -> e.contains("Something broke")));
        String envelope = envelopes().stream().filter(e -> e.contains("Something broke")).findFirst().get();
        // A Sentry envelope is one JSON object per line: the envelope header, the item header,
        // then the event whose exception type and value are checked.
        String[] lines = envelope.split("\n");
        assertEquals(3, lines.length);
        assertTrue(lines[1], lines[1].equals("{\"type\":\"event\",\"content_type\":\"application/json\"}"));
        assertTrue(lines[2], lines[2].contains("\"type\":\"IllegalStateException\"") && lines[2].contains("\"value\":\"boom\""));

        Context context = RuntimeEnvironment.getApplication();
        // Running the report task directly twice must succeed both times, and a posted report
        // envelope must carry a count of 1.
        assertEquals(CoroutineTapsellTask.Result.Success.INSTANCE, TaskScheduler.run(context, SentryReportTask.class, Collections.emptyMap()));
        assertEquals(CoroutineTapsellTask.Result.Success.INSTANCE, TaskScheduler.run(context, SentryReportTask.class, Collections.emptyMap()));
        assertTrue(envelopes().stream().anyMatch(e -> e.contains("\"message\":\"Sentry Report\"") && e.contains("\"SentryReportCount\":1")));
    }

    @Test
    public void aFailedTaskIsRetriedWithBackOffUpToItsLimit() {
        // The scheduler's retry settings are static, so the old values are saved here and restored
        // in finally for later tests.
        long delay = TaskScheduler.retryDelayMillis;
        int attempts = TaskScheduler.maxAttempts;
        TaskScheduler.retryDelayMillis = 20;
        TaskScheduler.maxAttempts = 3;
        // the tasks run one after the other: once this one ran, those of the start-up did
        TaskScheduler.schedule(RuntimeEnvironment.getApplication(), Marker.class);
        waitUntil(() -> Marker.runs.get() > 0);
        server.setFailing("/sdk/config", true);
        try {
            // The count before this point is the baseline, because start-up and earlier tests have
            // already fetched the config.
            long before = server.getRequests().stream().filter(r -> r[0].equals("/sdk/config")).count();
            TaskScheduler.schedule(RuntimeEnvironment.getApplication(), ConfigFetchTask.class);
            // With maxAttempts at 3, the single scheduled fetch against the failing endpoint makes
            // three requests in total.
            waitUntil(() -> server.getRequests().stream().filter(r -> r[0].equals("/sdk/config")).count() == before + 3);
            // Waiting 300 ms, well beyond the short retry delays, shows that no fourth attempt
            // follows.
            sleep(300);
            assertEquals(before + 3, server.getRequests().stream().filter(r -> r[0].equals("/sdk/config")).count());
        } finally {
            server.setFailing("/sdk/config", false);
            TaskScheduler.retryDelayMillis = delay;
            TaskScheduler.maxAttempts = attempts;
        }
    }

    @Test
    public void containersInflateFromXmlAttributes() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The banner is built from an attribute set with an empty style attribute, and the native
        // container must still nest inside it as a child.
        BannerContainer banner = new BannerContainer(activity, Robolectric.buildAttributeSet().setStyleAttribute("").build());
        NativeAdViewContainer nativeAd = new NativeAdViewContainer(activity, Robolectric.buildAttributeSet().build());
        activity.setContentView(banner);
        banner.addView(nativeAd);
        assertEquals(banner, nativeAd.getParent());
    }

    /**
     * Collects the bodies of the report requests the mediation server has logged, in logged order;
     * for each request, the first element is the path and the second is the body.
     */
    private static List<String> reports() {
        List<String> bodies = new ArrayList<>();
        server.getRequests().stream().filter(r -> r[0].equals("/mediation/report")).forEach(r -> bodies.add(r[1]));
        return bodies;
    }

    /**
     * Does the same as reports for the Sentry envelope endpoint.
     */
    private static List<String> envelopes() {
        List<String> bodies = new ArrayList<>();
        server.getRequests().stream().filter(r -> r[0].equals("/sentry/envelope")).forEach(r -> bodies.add(r[1]));
        return bodies;
    }

    /**
     * The one-element array lets the lambda hand the matched message out of waitUntil; fails after
     * waitUntil's 15 s limit.
     */
    private static String[] awaitMessage(String method) {
        String[][] found = new String[1][];
        waitUntil(() -> (found[0] = findMessage(method)) != null);
        return found[0];
    }

    /**
     * Only messages sent to the TapsellMediationManager object count. The first match is removed,
     * so a later wait for the same method gets a newer message.
     */
    private static String[] findMessage(String method) {
        // Holding the list's lock makes the scan and the removal one step with respect to other
        // code that locks the same list.
        synchronized (UnityPlayer.sentMessages) {
            for (String[] message : UnityPlayer.sentMessages) {
                if (message[0].equals("TapsellMediationManager") && message[1].equals(method)) {
                    UnityPlayer.sentMessages.remove(message);
                    return message;
                }
            }
        }
        return null;
    }

    /**
     * Returns once everything posted to the Dispatcher before this call has run, and fails if that
     * takes longer than 10 s.
     */
    private static void flushDispatcher() throws InterruptedException {
        java.util.concurrent.CountDownLatch done = new java.util.concurrent.CountDownLatch(1);
        Dispatcher.post(done::countDown);
        assertTrue(done.await(10, java.util.concurrent.TimeUnit.SECONDS));
    }

    /**
     * Polls every 10 ms for up to 15 s, idling the main looper each round. On timeout it fails
     * with the message and request counts to help show how far the flow got.
     */
    private static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15_000;
        while (!condition.getAsBoolean()) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            if (System.currentTimeMillis() > end) {
                fail("condition not met; Unity got " + UnityPlayer.sentMessages.size() + " messages, server got " + server.getRequests().size());
            }
            sleep(10);
        }
    }

    /**
     * An interrupt is turned into an AssertionError so callers need no checked exception.
     */
    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * A task that only counts its runs. Because tasks run one after another, its first run shows
     * that the tasks queued before it have finished.
     */
    public static final class Marker extends CoroutineTapsellTask {
        static final java.util.concurrent.atomic.AtomicInteger runs = new java.util.concurrent.atomic.AtomicInteger();

        public Marker(Context context, androidx.work.WorkerParameters parameters) {
            super("Marker", context, parameters);
        }

        @Override
        public Object doWork(kotlin.coroutines.Continuation<? super CoroutineTapsellTask.Result> continuation) {
            runs.incrementAndGet();
            return CoroutineTapsellTask.Result.Success.INSTANCE;
        }
    }

    /** A rewarded network that fills each request and plays each ad to its end. */
    static final class TestAdapter implements AdTypeAdapter {
        /**
         * Every config passed to request, in call order and across all tests, synchronized because
         * requests may come from other threads.
         */
        final List<AdNetworkAdConfig> requested = Collections.synchronizedList(new ArrayList<>());

        @Override
        public AdType getType() {
            return AdType.REWARDED;
        }

        @Override
        public void request(AdNetworkAdConfig config, String requestId, BannerSize bannerSize, AdapterListener listener) {
            requested.add(config);
            listener.onFilled("network-ad-" + requested.size());
        }

        @Override
        public void show(String networkAdId, String mediationAdId, Activity activity, int position, FullScreenAdContract.ShowListener listener) {
            listener.onOpened();
            listener.onClicked();
            listener.onRewarded();
            listener.onRevenue(new AdRevenue(0.01, admodel.RevenuePrecisionType.PRECISE, "USD"));
            listener.onClosed(true);
        }

        @Override
        public void destroy(String networkAdId, String mediationAdId) {
        }
    }
}
