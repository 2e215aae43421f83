/*
 * Drives TapsellPlusManager from initialization through requesting, showing and destroying each ad
 * type, using the shared ad server from AdTestSupport. Before each test, consent is stored, the
 * manager is initialized with an app key, and the init event is removed once it arrives. After
 * that the events list starts empty. Request callbacks add "response <id>" or "error <message>",
 * and show listeners add opened, rewarded, closed or "show error ..." to the same list. Tests read
 * the response id with requested() and then compare whole event sequences.
 */
package ir.tapsell.plus;

import static ir.tapsell.plus.AdTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import adserver.AdServerStandIn;
import ir.tapsell.plus.adNetworks.tapsell.TapsellAdNetwork;
import ir.tapsell.plus.model.AdNetworkError;
import ir.tapsell.plus.model.AdNetworks;
import ir.tapsell.plus.model.SdkPlatform;
import ir.tapsell.plus.model.TapsellPlusAdModel;
import ir.tapsell.plus.model.TapsellPlusErrorModel;
import ir.tapsell.sdk.advertiser.TapsellAdActivity;

@RunWith(RobolectricTestRunner.class)
public class TapsellPlusManagerTest {
    private AdServerStandIn server;
    private Activity activity;
    private TapsellPlusManager manager;
    /**
     * Holds init, request and show events in arrival order; await's conditions read it between
     * looper runs.
     */
    private final List<String> events = new ArrayList<>();

    @Before
    public void initialize() throws Exception {
        server = AdTestSupport.server();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        TapsellPlusManager.setDebugLevel(android.util.Log.VERBOSE);
        TapsellPlusManager.setGdprConsent(activity, true);
        manager = TapsellPlusManager.getInstance(activity);
        manager.initialize(activity, "app-key", new TapsellPlusInitListener() {
            @Override
            public void onInitializeSuccess(AdNetworks ads) {
                events.add("initialized " + ads);
            }

            @Override
            public void onInitializeFailed(AdNetworks ads, AdNetworkError error) {
                events.add("init failed " + error.getErrorMessage());
            }
        });
        // Initialization ends asynchronously, and its event must be a success naming TAPSELLPLUS.
        await(() -> !events.isEmpty());
        assertEquals("initialized TAPSELLPLUS", events.remove(0));
    }

    private AdRequestCallback recorder() {
        return new AdRequestCallback() {
            @Override
            public void response(TapsellPlusAdModel model) {
                events.add("response " + model.responseId);
            }

            @Override
            public void error(String message) {
                events.add("error " + message);
            }
        };
    }

    private AdShowListener showRecorder() {
        return new AdShowListener() {
            @Override
            public void onOpened(TapsellPlusAdModel ad) {
                events.add("opened");
            }

            @Override
            public void onClosed(TapsellPlusAdModel ad) {
                events.add("closed");
            }

            @Override
            public void onRewarded(TapsellPlusAdModel ad) {
                events.add("rewarded");
            }

            @Override
            public void onError(TapsellPlusErrorModel error) {
                events.add("show error " + error.errorMessage);
            }
        };
    }

    private String requested() throws InterruptedException {
        // Requires the oldest event to be a response and returns the response id that show and
        // destroy calls take.
        await(() -> !events.isEmpty());
        String event = events.remove(0);
        assertTrue(event, event.startsWith("response "));
        return event.substring("response ".length());
    }

    // Shows a full-screen ad and closes it after waitSeconds of the ad's five.
    private void showAndClose(String responseId, boolean rewardedVideo, int waitSeconds) throws InterruptedException {
        // Either kind must start TapsellAdActivity. The screen is built from the recorded intent,
        // the looper runs waitSeconds ahead, and the screen is finished. The test then waits for
        // closed.
        if (rewardedVideo) manager.showRewardedVideo(activity, responseId, showRecorder(), SdkPlatform.Android);
        else manager.showInterstitial(activity, responseId, showRecorder(), SdkPlatform.Android);
        await(() -> events.contains("opened") && shadowOf(activity).peekNextStartedActivity() != null);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(TapsellAdActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<TapsellAdActivity> screen = Robolectric.buildActivity(TapsellAdActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(waitSeconds));
        screen.get().finish();
        // Pausing, stopping and destroying the screen is what delivers the close to the listener.
        screen.pause().stop().destroy();
        await(() -> events.contains("closed"));
    }

    @Test
    public void rewardedVideoWatchedToTheEndIsRewarded() throws Exception {
        manager.requestRewardedVideo(activity, "zone-rewarded", recorder(), SdkPlatform.Android);
        // Five seconds covers the whole ad, so rewarded comes between opened and closed.
        showAndClose(requested(), true, 5);
        assertEquals(List.of("opened", "rewarded", "closed"), events);
    }

    @Test
    public void rewardedVideoClosedEarlyIsNotRewarded() throws Exception {
        manager.requestRewardedVideo(activity, "zone-rewarded", recorder(), SdkPlatform.Android);
        // At one second the ad is cut short, and no rewarded event is sent.
        showAndClose(requested(), true, 1);
        assertEquals(List.of("opened", "closed"), events);
    }

    @Test
    public void interstitialOpensAndCloses() throws Exception {
        // The server is set to treat this zone as INTERSTITIAL before the request.
        server.setZoneType("zone-interstitial", "INTERSTITIAL");
        manager.requestInterstitial(activity, "zone-interstitial", recorder(), SdkPlatform.Android);
        showAndClose(requested(), false, 5);
        assertEquals(List.of("opened", "closed"), events);
    }

    @Test
    public void standardBannerIsShownInItsContainerAndDestroyed() throws Exception {
        manager.requestStandardBanner(activity, "zone-banner", recorder(), SdkPlatform.Android, TapsellPlusBannerType.BANNER_320x50);
        String responseId = requested();
        FrameLayout container = new FrameLayout(activity);
        // Showing puts the banner into the container as its only child. After attachBanner with
        // the same id and container, the container is empty.
        manager.showStandardBanner(activity, responseId, container, showRecorder(), SdkPlatform.Android);
        await(() -> events.contains("opened"));
        assertEquals(1, container.getChildCount());
        manager.attachBanner(responseId, container);
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void nativeBannerIsBoundToTheTemplateClickedAndDestroyed() throws Exception {
        FrameLayout parent = new FrameLayout(activity);
        // Inflates the native template into parent, and the holder gives the manager the views to
        // bind the ad into.
        AdHolder holder = new AdHolder(new NativeManager.Builder().setParentView(parent)
                .setContentViewTemplate(R.layout.tapsell_native_banner_template).inflateTemplate(activity));
        manager.requestNativeBanner(activity, "zone-native", recorder(), SdkPlatform.Android);
        String responseId = requested();
        manager.showNativeBanner(activity, responseId, holder, showRecorder(), SdkPlatform.Android);
        await(() -> events.contains("opened"));
        TextView title = parent.findViewById(R.id.tapsell_nativead_title);
        // The title view shows the ad's title for this zone.
        assertEquals("Ad of zone zone-native", title.getText().toString());
        // Showing leads to a doing tracking hit for the zone on the server.
        await(() -> server.getRequests().contains("/track/doing?zoneId=zone-native"));
        // After destroyInterstitial with this native response id, the server sees a click tracking
        // hit and an activity has been started.
        manager.destroyInterstitial(activity, responseId);
        await(() -> server.getRequests().contains("/track/click?zoneId=zone-native"));
        assertNotNull(shadowOf(activity).getNextStartedActivity());
        // After destroyNativeAd the response id can no longer be shown, so the second show ends in
        // a show error.
        manager.destroyNativeAd(responseId);
        manager.showNativeBanner(activity, responseId, holder, showRecorder(), SdkPlatform.Android);
        await(() -> !events.isEmpty() && events.get(events.size() - 1).startsWith("show error"));
    }

    // The Tapsell SDK is started with the user's stored choice and follows a later one.
    @Test
    public void theTapsellSdkGetsTheUsersConsent() {
        // False is stored before TapsellAdNetwork is built, and building it writes that choice
        // into the tapsell_sdk preferences. A later setGdprConsent(true) updates those preferences
        // at once.
        TapsellPlusManager.setGdprConsent(activity, false);
        new TapsellAdNetwork(activity);
        // Each getBoolean default is the opposite of the expected value, so a missing key fails
        // the check.
        assertFalse(activity.getSharedPreferences("tapsell_sdk", Context.MODE_PRIVATE).getBoolean("user_consent", true));
        TapsellPlusManager.setGdprConsent(activity, true);
        assertTrue(activity.getSharedPreferences("tapsell_sdk", Context.MODE_PRIVATE).getBoolean("user_consent", false));
    }

    @Test
    public void requestAndShowErrorsReachTheirCallbacks() throws Exception {
        manager.requestRewardedVideo(activity, "", recorder(), SdkPlatform.Android);
        await(() -> !events.isEmpty());
        // An empty zone id is rejected with its own message.
        assertEquals("error Zone Id is not Valid!", events.remove(0));

        // With fill off, the request reports that no ad is available for the zone.
        server.setFill(false);
        manager.requestRewardedVideo(activity, "zone-empty", recorder(), SdkPlatform.Android);
        await(() -> !events.isEmpty());
        assertEquals("error No ad is available for this zone", events.remove(0));

        // Showing an id that was never requested reports a show error and never reports opened.
        manager.showRewardedVideo(activity, "never-requested", showRecorder(), SdkPlatform.Android);
        await(() -> !events.isEmpty());
        assertEquals("show error No ad is ready to show for this response id", events.remove(0));
        assertFalse(events.contains("opened"));
    }
}
