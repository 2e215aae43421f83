/*
 * Drives the Unity-facing TapsellPlus calls end to end and checks what reaches the game as
 * messages in UnityPlayer.sentMessages. Every test starts from start(), which initializes against
 * the ad server from AdTestSupport and waits for the init message. Each call is then followed by
 * awaitMessage, which waits for a message by method name, removes it and parses its JSON argument.
 * Full-screen ads need the started TapsellAdActivity to be run by hand before their reward and
 * close messages appear.
 */
package ir.tapsell.plus;

import static ir.tapsell.plus.AdTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.unity3d.player.UnityPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import ir.tapsell.sdk.advertiser.TapsellAdActivity;

@RunWith(RobolectricTestRunner.class)
public class TapsellPlusUnityTest {
    /**
     * The plain activity the plugin is given as UnityPlayer.currentActivity; banners are placed in
     * its content view and ad screens are started from it.
     */
    private Activity activity;

    @Before
    public void start() throws Exception {
        AdTestSupport.server();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        UnityPlayer.currentActivity = activity;
        // Messages left by an earlier test are dropped so awaitMessage only sees this test's.
        UnityPlayer.sentMessages.clear();
        TapsellPlus.setGDPRConsent(true);
        TapsellPlus.initialize("unity-app");
        // Waiting here means every test begins only after initialization has reported success, and
        // that message is consumed so tests never see it.
        awaitMessage("OnInitializeSuccess");
    }

    // The argument of the first message with this method; it is taken off the list.
    private JsonObject awaitMessage(String method) throws InterruptedException {
        // A one-slot array lets the lambda hand the match out, since a captured local cannot be
        // reassigned.
        String[][] found = new String[1][];
        await(() -> {
            // The list is read under its own lock because messages can be added from other threads
            // while this runs; removing during the for-each works only because the loop returns
            // right after.
            synchronized (UnityPlayer.sentMessages) {
                for (String[] message : UnityPlayer.sentMessages) {
                    if (message[1].equals(method)) {
                        found[0] = message;
                        UnityPlayer.sentMessages.remove(message);
                        return true;
                    }
                }
            }
            return false;
        });
        // Every message must target the TapsellPlusManager object; index 0 is the target, 1 the
        // method and 2 the JSON argument.
        assertEquals("TapsellPlusManager", found[0][0]);
        // An argument that parses to something other than a JSON object, such as a bare string,
        // yields an empty object, so callers can still call get on it.
        return JsonParser.parseString(found[0][2]).isJsonObject() ? JsonParser.parseString(found[0][2]).getAsJsonObject() : new JsonObject();
    }

    @Test
    public void rewardedVideoResultsArriveAsMessages() throws Exception {
        TapsellPlus.requestRewardedVideoAd("zone-unity");
        // The response names the zone and gives the responseId that the show call and later
        // messages refer to.
        JsonObject response = awaitMessage("NotifyRequestResponse");
        assertEquals("zone-unity", response.get("zoneId").getAsString());
        String responseId = response.get("responseId").getAsString();

        TapsellPlus.showRewardedVideoAd(responseId);
        awaitMessage("NotifyAdOpened");
        // Robolectric records a started activity instead of running it; peek waits without
        // consuming, and get then takes the intent.
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // The recorded intent is run as a real TapsellAdActivity; the server's non-video ads carry
        // durationSeconds 5, so five seconds of main-looper time pass before the screen is
        // finished.
        ActivityController<TapsellAdActivity> screen = Robolectric.buildActivity(TapsellAdActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        screen.get().finish();
        screen.pause().stop().destroy();
        // After the screen is torn down, the reward must carry the same responseId, followed by
        // the close message.
        assertEquals(responseId, awaitMessage("NotifyAdRewarded").get("responseId").getAsString());
        awaitMessage("NotifyAdClosed");
    }

    @Test
    public void standardBannerIsPlacedOnTheUnityScreenAndDestroyed() throws Exception {
        TapsellPlus.requestStandardBannerAd("zone-unity-banner", 1);
        String responseId = awaitMessage("NotifyRequestResponse").get("responseId").getAsString();
        TapsellPlus.showStandardBannerAd(responseId, 2, 3);
        awaitMessage("NotifyAdOpened");
        // The banner container is found by tag inside the activity's content view and must hold
        // exactly one child, the shown banner.
        android.widget.FrameLayout container = activity.findViewById(android.R.id.content).findViewWithTag("STANDARD_BANNER_VIEW_TAG");
        assertEquals(1, container.getChildCount());
        TapsellPlus.hideStandardBannerAd();
        // Hide and destroy are checked only after the main looper is idled, so view changes queued
        // there have been applied: hide leaves the container GONE and destroy empties it.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, container.getVisibility());
        TapsellPlus.destroyStandardBannerAd(responseId);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, container.getChildCount());
    }

    // Unity draws native ads itself, so the opened message carries the ad's content.
    @Test
    public void nativeBannerContentArrivesForTheGameToDraw() throws Exception {
        TapsellPlus.requestNativeBannerAd("zone-unity-native");
        String responseId = awaitMessage("NotifyRequestResponse").get("responseId").getAsString();
        TapsellPlus.showNativeBannerAd(responseId);
        // The title comes from the server's native-banner answer, which builds it as Ad of zone
        // followed by the zone id.
        JsonObject opened = awaitMessage("NotifyTapsellNativeAdOpened");
        assertEquals("Ad of zone zone-unity-native", opened.getAsJsonObject("nativeAd").get("title").getAsString());
    }

    @Test
    public void errorsArriveAsMessages() throws Exception {
        // Showing a responseId that was never requested reports NotifyShowError, and requesting
        // with an empty zone id reports NotifyRequestError; the two carry their text under
        // different fields, errorMessage and message.
        TapsellPlus.showInterstitialAd("never-requested");
        assertTrue(awaitMessage("NotifyShowError").get("errorMessage").getAsString().contains("No ad is ready"));
        TapsellPlus.requestInterstitialAd("");
        assertEquals("Zone Id is not Valid!", awaitMessage("NotifyRequestError").get("message").getAsString());
    }
}
