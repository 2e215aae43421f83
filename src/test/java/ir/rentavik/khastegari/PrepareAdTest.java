/*
 * Runs the bubble video path end to end against the ad server that AdTestSupport provides. Home's
 * bubble starts PrepareAd, which either opens TapsellAdActivity or finishes with a toast. A
 * watched video adds 30 coins, 150 to 180, and restarts the bubble countdown, while with no fill
 * the coins and timzakh stay unchanged. await is used wherever the outcome arrives asynchronously.
 */
package ir.rentavik.khastegari;

import static ir.tapsell.plus.AdTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import adserver.AdServerStandIn;
import ir.tapsell.plus.AdTestSupport;
import ir.tapsell.plus.TapsellPlusManager;
import ir.tapsell.sdk.advertiser.TapsellAdActivity;

@RunWith(RobolectricTestRunner.class)
public class PrepareAdTest {
	private AdServerStandIn server;
	private SharedPreferences prefs;
	private ActivityController<Home> home;

	// A returning player with 150 coins, whose bubble countdown has run out (and who answered the
	// consent question before).
	@Before
	public void openHome() throws Exception {
		// Each test gets its own server, so setFill in one test does not leak into another.
		server = AdTestSupport.server();
		TapsellPlusManager.setGdprConsent(RuntimeEnvironment.getApplication(), true);
		prefs = RuntimeEnvironment.getApplication().getSharedPreferences("khaaapref", Context.MODE_PRIVATE);
		// timzakh of 0 means the countdown has already run out when Home opens.
		prefs.edit().putBoolean("fahmzakhhh", true).putBoolean("soundzakh", true)
				.putString("cozakh", Home.encodeBase64("150")).putLong("timzakh", 0L).commit();
		home = Robolectric.buildActivity(Home.class, new Intent().putExtra("pagemode", 1)).setup();
		// The bubble opens PrepareAd only after Home has seen the countdown end.
		await(() -> home.get().remainingtime <= 0);
	}

	// Taps the bubble and opens the ad screen it starts, with Home going to the background.
	private ActivityController<PrepareAd> tapBubble() {
		home.get().findViewById(R.id.bubbleBtn).performClick();
		Intent intent = shadowOf(home.get()).getNextStartedActivity();
		assertEquals(PrepareAd.class.getName(), intent.getComponent().getClassName());
		// The bubble starts PrepareAd with enterplace 0.
		assertEquals(0, intent.getIntExtra("enterplace", -1));
		// Home is paused and stopped as when another activity covers it, so its restart later
		// re-reads preferences.
		home.pause().stop();
		return Robolectric.buildActivity(PrepareAd.class, intent).setup();
	}

	@Test
	public void watchedVideoGivesCoinsAndRestartsTheCountdown() throws Exception {
		ActivityController<PrepareAd> prepareAd = tapBubble();
		// Waits until PrepareAd has loaded an ad and started the ad activity.
		await(() -> shadowOf(prepareAd.get()).peekNextStartedActivity() != null);
		Intent adIntent = shadowOf(prepareAd.get()).getNextStartedActivity();
		ActivityController<TapsellAdActivity> ad = Robolectric.buildActivity(TapsellAdActivity.class, adIntent).setup();
		// Advances the main looper five seconds so the ad activity's scheduled work runs before it
		// is closed.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		// Finishing and then destroying the ad activity matches a user closing the ad, which is
		// what lets PrepareAd finish.
		ad.get().finish();
		ad.pause().stop().destroy();
		await(() -> prepareAd.get().isFinishing());
		assertEquals("180", Home.decodeBase64(prefs.getString("cozakh", "")));

		home.restart().resume();
		assertEquals("180", ((TextView) home.get().findViewById(R.id.textView7)).getText().toString());
		// tiktik must lie at least WAIT_MILLIS minus one minute ahead, the minute covering the
		// time the test has taken since the reward.
		assertTrue(home.get().tiktik - System.currentTimeMillis() > PrepareAd.WAIT_MILLIS - 60000);
		// The bubble text starting with 1:59: shows the countdown running again from the new
		// target.
		await(() -> ((TextView) home.get().findViewById(R.id.bubbleBtn)).getText().toString().startsWith("1:59:"));
	}

	@Test
	public void withoutAnAdThePlayerIsToldAndGetsNothing() throws Exception {
		// No ad is filled, so PrepareAd must finish without opening the ad activity.
		server.setFill(false);
		ActivityController<PrepareAd> prepareAd = tapBubble();
		await(() -> prepareAd.get().isFinishing());
		assertEquals("الان ویدیویی برای نمایش نیست، بعدا دوباره امتحان کن", ShadowToast.getTextOfLatestToast());
		assertEquals("150", Home.decodeBase64(prefs.getString("cozakh", "")));
		// timzakh stays 0, so the countdown is not restarted when no video is shown.
		assertEquals(0L, prefs.getLong("timzakh", -1));
	}
}
