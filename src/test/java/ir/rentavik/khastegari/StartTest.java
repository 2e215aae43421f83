/*
 * Follows the app's opening screens with Robolectric controllers. next() asserts which activity a
 * screen just started and returns that intent, and the test feeds it to the next buildActivity so
 * each screen receives what its predecessor sent. One test walks the splash, intro and menu
 * screens; the other opens each menu button on a fresh Select and checks both answers of the quit
 * dialog.
 */
package ir.rentavik.khastegari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowChoreographer;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Before
	public void pauseFrames() {
		// Frames advance only with the clock, so the menu's endless slide show lets the looper go idle
		ShadowChoreographer.setPaused(true);
	}

	/**
	 * When nothing was started the intent is null and getComponent fails, so this also asserts
	 * that some start happened.
	 */
	static Intent next(Activity activity, Class<?> expected) {
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(expected.getName(), intent.getComponent().getClassName());
		return intent;
	}

	@Test
	public void skippingTheSplashLeadsThroughIntroToTheMenu() {
		Splashscreen splash = Robolectric.buildActivity(Splashscreen.class).setup().get();
		splash.findViewById(R.id.skipinbtn).performClick();
		Intro intro = Robolectric.buildActivity(Intro.class, next(splash, Intro.class)).setup().get();
		// Intro records a lastRun time greater than 0 in the preferences and starts the
		// CheckRecentRun service.
		assertTrue(intro.getSharedPreferences("khaaapref", 0).getLong("lastRun", 0) > 0);
		assertEquals(CheckRecentRun.class.getName(), shadowOf(intro).getNextStartedService().getComponent().getClassName());
		Select menu = Robolectric.buildActivity(Select.class, next(intro, Select.class)).setup().get();
		ImageView picture = menu.findViewById(R.id.zakhimagezakh);
		assertNotNull(picture.getDrawable());
		// The slide show is a view animation set on the picture, and paused frames leave it in
		// place to be seen.
		assertNotNull("the slide show runs", picture.getAnimation());
		assertNotNull(menu.findViewById(R.id.progress_bar));
	}

	@Test
	public void theMenuOpensItsScreensAndAsksBeforeQuitting() {
		Select menu = Robolectric.buildActivity(Select.class).setup().get();
		// zakhb0 opens Menu_Screen and finishes the menu, so a new Select is built for each later
		// button.
		menu.findViewById(R.id.zakhb0).performClick();
		next(menu, Menu_Screen.class);
		assertTrue(menu.isFinishing());
		menu = Robolectric.buildActivity(Select.class).setup().get();
		menu.findViewById(R.id.zakhb1).performClick();
		next(menu, Help.class);
		menu = Robolectric.buildActivity(Select.class).setup().get();
		menu.findViewById(R.id.zakhb2).performClick();
		AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
		ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// Advancing 100 ms lets the dialog's posted dismissal and button handling run before the
		// checks.
		shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
		assertFalse(ask.isShowing());
		// The negative button only closes the dialog and the menu keeps running; a second ask,
		// answered with the positive button, finishes it.
		assertFalse(menu.isFinishing());
		menu.findViewById(R.id.zakhb2).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
		assertTrue(menu.isFinishing());
	}
}
