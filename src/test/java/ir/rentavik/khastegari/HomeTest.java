/*
 * Opens Home the way the menu does and checks what it shows and where its buttons lead, reading
 * and seeding state through the khaaapref shared preferences. Coin, score and credit values are
 * stored Base64-encoded with Home's own encoder. Each test holds its Home controller so the @After
 * hook can pause it. Dialogs and toasts are inspected through Robolectric's shadows.
 */
package ir.rentavik.khastegari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import java.time.Duration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

	SharedPreferences prefs;
	ActivityController<Home> controller;

	@Before
	public void setUp() {
		// With the Choreographer paused, frame callbacks run only when the test advances the
		// clock.
		ShadowChoreographer.setPaused(true);
		// Gives every MediaPlayer source a 1000 ms duration and no preparation delay, so sound
		// playback in Home finds media to play.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		prefs = RuntimeEnvironment.getApplication().getSharedPreferences("khaaapref", 0);
	}

	@After
	public void stopTimer() {
		// Pauses whatever Home the test left open; the null check covers a test that fails before
		// opening one.
		if (controller != null) controller.pause();
	}

	/** Opens Home the way the player does, from Menu_Screen's mode button. */
	Home open(int mode) {
		Menu_Screen menu = Robolectric.buildActivity(Menu_Screen.class).setup().get();
		// Mode 1 clicks menuMode1 and any other value menuMode2; Home is then built from the
		// Intent Menu_Screen started, so it gets the same extras a real tap gives.
		menu.findViewById(mode == 1 ? R.id.menuMode1 : R.id.menuMode2).performClick();
		controller = Robolectric.buildActivity(Home.class, shadowOf(menu).getNextStartedActivity()).setup();
		return controller.get();
	}

	static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	static void idle() {
		// Runs main-looper tasks due within the next 100 ms of simulated time.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
	}

	static String opened(Activity a, int id) {
		a.findViewById(id).performClick();
		Intent next = shadowOf(a).getNextStartedActivity();
		// Returns null when the click started no activity, which tests use to show a button only
		// gave a toast.
		return next == null ? null : next.getComponent().getShortClassName();
	}

	int badge(Home home) {
		// Reads the drawable resource the ImageView with this literal id was created from, for
		// comparison against the eagle drawables.
		return shadowOf(((ImageView) home.findViewById(2131230788)).getDrawable()).getCreatedFromResId();
	}

	void seen() {
		// Marks both the tutorial and the rating prompt as seen, so no dialog appears over Home in
		// tests that don't exercise them.
		prefs.edit().putBoolean("fahmzakhhh", true).putBoolean("nazarzakh", true).commit();
	}

	@Test
	public void modeOneShowsTheFiguresAndItsButtonsOpenTheirScreens() throws Exception {
		seen();
		// Coins and score go through Home.encodeBase64, while the answer count anzakh is stored as
		// a plain int.
		prefs.edit().putString("cozakh", Home.encodeBase64("40")).putString("szakh", Home.encodeBase64("600")).putInt("anzakh", 47).commit();
		Home home = open(1);
		assertEquals("40", text(home, R.id.textView7));
		assertEquals("600", text(home, R.id.textView9));
		// The progress bar holds the score itself, 600.
		assertEquals(600, ((ProgressBar) home.findViewById(R.id.progressBar22)).getProgress());
		assertEquals(R.drawable.eagle_normal, badge(home));
		assertTrue(text(home, R.id.textView23).startsWith("2 از 50"));
		// The expected margin is written as 7 plus two steps of 5, the same 2 the text above
		// starts with.
		assertEquals(7 + 2 * 5, ((RelativeLayout.LayoutParams) home.findViewById(R.id.imageView22).getLayoutParams()).leftMargin);
		// textView10 shows credits only in mode 2, so it is hidden here.
		assertEquals(View.GONE, home.findViewById(R.id.textView10).getVisibility());
		assertEquals(".Select2", opened(home, R.id.farsiBtn));
		assertEquals(".Man", opened(home, R.id.englishBtn));
		// The review button starts no activity and only shows the toast checked next.
		assertNull(opened(home, R.id.reviewBtn));
		assertEquals("لطفا ابتدا  « بازار » را نصب نمایید", ShadowToast.getTextOfLatestToast());
		// Clicking the badge image opens a dialog whose button1 is hidden.
		home.findViewById(2131230788).performClick();
		Dialog gift = ShadowDialog.getLatestDialog();
		assertTrue(gift.isShowing());
		assertEquals(View.INVISIBLE, gift.findViewById(R.id.button1).getVisibility());
		// the countdown's timer ticks once a second on its own thread
		for (int wait = 0; wait < 100 && home.remainingtime > 0; wait++) {
			// Waits up to 100 rounds of 100 ms real time, idling the looper each round so posted
			// work runs, until remainingtime reaches 0.
			Thread.sleep(100);
			idle();
		}
		// Only once the countdown is over does the bubble open PrepareAd.
		assertEquals(".PrepareAd", opened(home, R.id.bubbleBtn));
	}

	@Test
	public void modeTwoShowsCreditsAndTheBridesShop() {
		seen();
		// Mode 2 reads its credits from crtzakh, shown in textView10.
		prefs.edit().putString("crtzakh", Home.encodeBase64("9")).commit();
		Home home = open(2);
		assertEquals(View.VISIBLE, home.findViewById(R.id.textView10).getVisibility());
		assertEquals("9", text(home, R.id.textView10));
		assertEquals(View.GONE, home.findViewById(R.id.englishBtn).getVisibility());
		assertEquals(View.GONE, home.findViewById(R.id.bubbleBtn).getVisibility());
		// In mode 2 englishBtn2 opens Woman and farsiBtn opens Hazfi instead of Select2.
		assertEquals(".Woman", opened(home, R.id.englishBtn2));
		assertEquals(".Hazfi", opened(home, R.id.farsiBtn));
	}

	@Test
	public void theTutorialTakesFourTapsAndIsNotShownAgain() {
		// Nothing is marked seen, so the tutorial dialog shows on open.
		Home home = open(1);
		Dialog tutorial = ShadowDialog.getLatestDialog();
		assertEquals("سلام... من اکرم هستم و اینجا مراسم خواستگاری من هست", ((TextView) tutorial.findViewById(R.id.divarfaraziText)).getText().toString());
		// Three taps advance the tutorial without closing it; the fourth closes it.
		for (int tap = 0; tap < 3; tap++) tutorial.findViewById(R.id.btnpic).performClick();
		assertTrue(tutorial.isShowing());
		tutorial.findViewById(R.id.btnpic).performClick();
		assertFalse(tutorial.isShowing());
		// The seen flag is checked after pause, by which point Home has stored it.
		controller.pause();
		assertTrue(prefs.getBoolean("fahmzakhhh", false));
		// After the reset, a null latest dialog proves the second open showed none.
		ShadowDialog.reset();
		open(1);
		assertNull(ShadowDialog.getLatestDialog());
	}

	@Test
	public void theRatingPromptComesAtTwentyAnswersAndIsSavedOnceTapped() {
		// Twenty answers reach the rating prompt, but with the tutorial unseen the tutorial shows
		// first.
		prefs.edit().putInt("anzakh", 20).commit();
		open(1);
		assertEquals("سلام... من اکرم هستم و اینجا مراسم خواستگاری من هست", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.divarfaraziText)).getText().toString());
		controller.pause();
		prefs.edit().putBoolean("fahmzakhhh", true).commit();
		open(1);
		Dialog rate = ShadowDialog.getLatestDialog();
		assertTrue(rate.isShowing());
		rate.findViewById(R.id.btnpic).performClick();
		// Tapping the rating prompt gives the same toast as the review button.
		assertEquals("لطفا ابتدا  « بازار » را نصب نمایید", ShadowToast.getTextOfLatestToast());
		controller.pause();
		assertTrue(prefs.getBoolean("nazarzakh", false));
	}

	@Test
	public void theLeagueBadgeFollowsTheLoveScoreBands() {
		seen();
		Home home = open(1);
		int[][] bands = {{499, R.drawable.eagle_bad}, {500, R.drawable.eagle_normal}, {2000, R.drawable.eagle_good}, {5000, R.drawable.eagle_great}};
		for (int[] band : bands) {
			// Each score is stored while Home is paused and read on resume, so the badge changes
			// without recreating the activity; 499 and 500 test both sides of the lowest boundary.
			controller.pause();
			prefs.edit().putString("szakh", Home.encodeBase64(String.valueOf(band[0]))).commit();
			controller.resume();
			assertEquals("score " + band[0], band[1], badge(home));
		}
	}
}
