/*
 * Exercises the Tapsell SDK against the ad server from AdTestSupport: requesting and showing
 * full-screen and video ads, tracking pings, show errors, cache expiry and native image
 * preloading. Listener callbacks are written as strings into the events list, a new one per test
 * instance, and most tests assert its exact contents and order. requestAd consumes the
 * availability event, so a test's list then holds only show events. A shown ad opens as a started
 * intent that the test runs by hand as a TapsellAdActivity; playVideoAd also drives the video
 * view's duration and position through its Robolectric shadow.
 */
package ir.tapsell.sdk;

import static ir.tapsell.plus.AdTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import adserver.AdServerStandIn;
import callbacks.ImageLoadCallback;
import ir.tapsell.sdk.nativeads.NativeImageLoader;
import ir.tapsell.plus.AdTestSupport;
import ir.tapsell.sdk.advertiser.TapsellAdActivity;
import ir.tapsell.sdk.advertiser.views.AdVideoView;
import ir.tapsell.sdk.models.suggestions.DirectAdSuggestion;

@RunWith(RobolectricTestRunner.class)
public class TapsellTest {
    private Activity activity;
    /**
     * Shared by every listener of a test; requestAd removes the first entry, so the list must be
     * empty when a request starts for the awaited event to be the request's own.
     */
    private final List<String> events = new ArrayList<>();

    @Before
    public void initialize() throws Exception {
        AdTestSupport.server();
        Tapsell.initialize((Application) RuntimeEnvironment.getApplication(), "sdk-key");
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private String requestAd(String zoneId) throws InterruptedException {
        Tapsell.requestAd(activity, zoneId, null, new TapsellAdRequestListener() {
            @Override
            public void onAdAvailable(String adId) {
                events.add("available " + adId);
            }

            @Override
            public void onError(String message) {
                events.add("request error " + message);
            }
        });
        // Waits for the first callback and takes it off the list, e.g. available abc yields the ad
        // id abc; an error event fails the assertion with its text.
        await(() -> !events.isEmpty());
        String event = events.remove(0);
        assertTrue(event, event.startsWith("available "));
        return event.substring("available ".length());
    }

    /**
     * Each show callback becomes one string, e.g. onRewarded(false) is recorded as rewarded false,
     * and the tests compare these in order.
     */
    private TapsellAdShowListener showRecorder() {
        return new TapsellAdShowListener() {
            @Override
            public void onOpened() {
                events.add("opened");
            }

            @Override
            public void onClosed() {
                events.add("closed");
            }

            @Override
            public void onRewarded(boolean completed) {
                events.add("rewarded " + completed);
            }

            @Override
            public void onError(String message) {
                events.add("show error " + message);
            }
        };
    }

    @Test
    public void adIsRequestedShownFullScreenAndRewarded() throws Exception {
        List<Boolean> rewards = new ArrayList<>();
        // The reward listener gets only the completed flag; it is set back to null at the end so
        // it does not carry into other tests.
        Tapsell.setRewardListener((ad, completed) -> rewards.add(completed));
        String adId = requestAd("zone-sdk");
        Tapsell.showAd(activity, "zone-sdk", adId, new TapsellShowOptions(), showRecorder());
        await(() -> events.contains("opened") && shadowOf(activity).peekNextStartedActivity() != null);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        ActivityController<TapsellAdActivity> screen = Robolectric.buildActivity(TapsellAdActivity.class, intent).setup();
        // Non-video ads from the server carry durationSeconds 5, so five seconds of main-looper
        // time pass before the screen is finished and destroyed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        screen.get().finish();
        screen.pause().stop().destroy();
        await(() -> events.contains("closed"));
        // The availability event was already removed by requestAd, so exactly these three remain,
        // in this order.
        assertEquals(List.of("opened", "rewarded true", "closed"), events);
        assertEquals(List.of(true), rewards);
        Tapsell.setRewardListener(null);
    }

    /**
     * Collects matches depth-first in pre-order, a parent before its children in child order, so
     * list indices follow the layout order; the caller's list is filled and returned.
     */
    private static <T extends View> List<T> find(View view, Class<T> type, List<T> found) {
        if (type.isInstance(view)) found.add(type.cast(view));
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) find(((ViewGroup) view).getChildAt(i), type, found);
        return found;
    }

    private static AdVideoView video(ActivityController<TapsellAdActivity> screen) {
        // Takes the first AdVideoView in the screen's window; get(0) throws if the screen has
        // none.
        return (find(screen.get().getWindow().getDecorView(), AdVideoView.class, new ArrayList<>()).get(0));
    }

    // Shows the video ad of a video zone and plays it to the given percent (of 10 s) in 400 ms ticks.
    private ActivityController<TapsellAdActivity> playVideoAd(String zoneId, int... percents) throws Exception {
        // Marks the zone so the server answers with a video url, VAST trackers and a skip start of
        // 50 percent.
        AdTestSupport.server().setVideoZone(zoneId);
        String adId = requestAd(zoneId);
        Tapsell.showAd(activity, zoneId, adId, new TapsellShowOptions(), showRecorder());
        await(() -> events.contains("opened") && shadowOf(activity).peekNextStartedActivity() != null);
        ActivityController<TapsellAdActivity> screen = Robolectric.buildActivity(TapsellAdActivity.class, shadowOf(activity).getNextStartedActivity()).setup();
        AdVideoView video = video(screen);
        // The shadow does not prepare media, so a 10000 ms duration is set and onPrepared is
        // called by hand.
        shadowOf(video).setDuration(10000);
        shadowOf(video).getOnPreparedListener().onPrepared(null);
        for (int percent : percents) {
            // Percent times 100 ms is that percent of 10 s, e.g. 30 gives 3000 ms; each 400 ms of
            // main-looper time lets progress work queued there see the new position.
            video.seekTo(percent * 100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        }
        return screen;
    }

    /**
     * Waits until every named event's tracker path, /track/<event>?zoneId=, appears in the request
     * log the server keeps; the zone value itself is not compared.
     */
    private static void awaitTracked(String... events) throws Exception {
        AdServerStandIn server = AdTestSupport.server();
        await(() -> {
            String requests = server.getRequests().toString();
            for (String event : events) if (!requests.contains("/track/" + event + "?zoneId=")) return false;
            return true;
        });
    }

    @Test
    public void videoAdIsPlayedToTheEndTrackedAndRewarded() throws Exception {
        // Seeking to 30 then 80 percent passes a quarter and three quarters of the video, so
        // firstQuartile and thirdQuartile are expected, while midpoint is not checked.
        ActivityController<TapsellAdActivity> screen = playVideoAd("zone-video", 30, 80);
        // After recreation the position must still be 8000 ms, the 80 percent reached before.
        screen.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(8000, video(screen).getCurrentPosition());
        // Clicking the first ImageView in layout order must lead to the mute tracker checked at
        // the end.
        find(screen.get().getWindow().getDecorView(), ImageView.class, new ArrayList<>()).get(0).performClick();
        // Completion is fired through the shadow's listener since no media actually plays.
        shadowOf(video(screen)).getOnCompletionListener().onCompletion(null);
        screen.get().finish();
        screen.pause().stop().destroy();
        await(() -> events.contains("closed"));
        assertEquals(List.of("opened", "rewarded true", "closed"), events);
        awaitTracked("start", "firstQuartile", "thirdQuartile", "complete", "mute");
    }

    // The skip button shows from half of the video; skipping tracks the skip and gives no reward.
    @Test
    public void skippedVideoAdIsNotRewarded() throws Exception {
        // Playing to 40 percent stays below the server's skip start of 50, so the second
        // ImageView, the skip button, is still GONE; seeking to 5000 ms reaches 50 percent and one
        // tick shows it.
        ActivityController<TapsellAdActivity> screen = playVideoAd("zone-video-skip", 40);
        List<ImageView> buttons = find(screen.get().getWindow().getDecorView(), ImageView.class, new ArrayList<>());
        assertEquals(View.GONE, buttons.get(1).getVisibility());
        video(screen).seekTo(5000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(View.VISIBLE, buttons.get(1).getVisibility());
        buttons.get(1).performClick();
        // The screen is torn down without finish after the skip click and still reports closed,
        // with rewarded false.
        screen.pause().stop().destroy();
        await(() -> events.contains("closed"));
        assertEquals(List.of("opened", "rewarded false", "closed"), events);
        awaitTracked("midpoint", "skip");
    }

    @Test
    public void anAdIsShownOnceAndAnUnknownAdNever() throws Exception {
        String adId = requestAd("zone-sdk-once");
        // A null options object is refused before anything opens; the same ad then opens once, a
        // second show of that id is refused, and an id never returned by a request is reported as
        // expired or invalid.
        Tapsell.showAd(activity, "zone-sdk-once", adId, null, showRecorder());
        await(() -> events.contains("show error Show options is null."));
        Tapsell.showAd(activity, "zone-sdk-once", adId, new TapsellShowOptions(), showRecorder());
        await(() -> events.contains("opened"));
        Tapsell.showAd(activity, "zone-sdk-once", adId, new TapsellShowOptions(), showRecorder());
        await(() -> events.contains("show error Ad is already shown."));
        Tapsell.showAd(activity, "zone-sdk-once", "unknown", new TapsellShowOptions(), showRecorder());
        await(() -> events.contains("show error Ad is Expired/Invalid."));
    }

    @Test
    public void requestWithoutZoneFails() throws Exception {
        Tapsell.requestAd(activity, "", null, new TapsellAdRequestListener() {
            @Override
            public void onError(String message) {
                events.add(message);
            }
        });
        // Checked with no await, so the error is delivered before requestAd returns.
        assertEquals(List.of("zoneId is invalid."), events);
    }

    // Valid through the millisecond of expiry; with an expiry but no cache time, never.
    @Test
    public void cachedAdExpires() {
        DirectAdSuggestion suggestion = new Gson().fromJson(
                "{\"suggestionId\":\"0b5e4bd2-8c4e-4b59-9b0e-3f1c2a5d6e7f\",\"expirationTimeInMillis\":60000,\"creative\":{\"url\":\"x\"}}",
                DirectAdSuggestion.class);
        // With expirationTimeInMillis 60000, an ad cached 59000 ms ago is 1000 ms inside its
        // lifetime and one cached 61000 ms ago is 1000 ms past it.
        long now = System.currentTimeMillis();
        assertTrue(TapsellPlatformController.isAdValid(new TapsellAd("z", suggestion, now - 59000)));
        assertFalse(TapsellPlatformController.isAdValid(new TapsellAd("z", suggestion, now - 61000)));
        assertFalse(TapsellPlatformController.isAdValid(new TapsellAd("z", suggestion, null)));
    }

    // Each ad hears once that its two images are cached, whatever earlier ads left in the cache.
    @Test
    public void eachAdHearsWhenItsTwoImagesArePreloaded() throws Exception {
        // A 4x4 PNG kept in memory is served for every path by a local HTTP server on a free port.
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", png);
        HttpServer images = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        images.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, png.size());
            try (OutputStream out = exchange.getResponseBody()) {
                png.writeTo(out);
            }
        });
        images.start();
        String base = "http://127.0.0.1:" + images.getAddress().getPort() + "/";
        // Both images of an ad share one callback and the loop waits for it before the next ad;
        // the exact list checked after proves each callback fired once, not once per image.
        for (String ad : new String[] {"first", "second"}) {
            ImageLoadCallback callback = () -> events.add(ad + " loaded");
            NativeImageLoader.preloadImage(activity, base + ad + "-icon.png", callback);
            NativeImageLoader.preloadImage(activity, base + ad + "-banner.png", callback);
            await(() -> events.contains(ad + " loaded"));
        }
        images.stop(0);
        assertEquals(List.of("first loaded", "second loaded"), events);
    }
}
