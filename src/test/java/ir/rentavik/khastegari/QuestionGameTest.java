/*
 * Drives the question games end to end in Robolectric. Each test seeds the shared "khaaapref"
 * preferences, builds Home with a "pagemode" extra, clicks its play button and builds whichever
 * game activity Home launched. It then answers through the game's own option buttons and reads the
 * counters the game writes back to the preferences. Home is paused while a game runs and resumed
 * afterwards, so its labels reread those counters; this is how the tests check that game results
 * reach Home and Woman.
 */
package ir.rentavik.khastegari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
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
public class QuestionGameTest {

	SharedPreferences prefs;
	ActivityController<Home> home;

	@Before
	public void setUp() {
		// Frames then advance only when the clock does, so looping animations on these screens
		// cannot keep the main looper busy.
		ShadowChoreographer.setPaused(true);
		// Every media source reports a 1000 ms length with no preparation delay, so sounds the
		// screens load can be prepared without real files.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		prefs = RuntimeEnvironment.getApplication().getSharedPreferences("khaaapref", 0);
		// commit writes synchronously, so both flags are in place before any activity below reads
		// the preferences.
		prefs.edit().putBoolean("fahmzakhhh", true).putBoolean("nazarzakh", true).commit();
	}

	@After
	public void stopTimer() {
		// The field is null when a test never built Home.
		if (home != null) home.pause();
	}

	Home home(int mode) {
		// The controller is kept in the field so that play() and the tests pause and resume this
		// same Home.
		home = Robolectric.buildActivity(Home.class, new Intent().putExtra("pagemode", mode)).setup();
		return home.get();
	}

	/** Home's play button, and the game it opens. */
	<T extends Select2> T play(Class<T> game) {
		// Asserts that Home launched exactly the given game class; if nothing was started, the
		// null intent makes getComponent fail the test.
		home.get().findViewById(R.id.farsiBtn).performClick();
		Intent next = shadowOf(home.get()).getNextStartedActivity();
		assertEquals(game.getName(), next.getComponent().getClassName());
		// Home is paused before the game is built, as a real launch would do; tests later call
		// resume() so that Home rereads the stored figures.
		home.pause();
		return Robolectric.buildActivity(game, next).setup().get();
	}

	/**
	 * Clicks the first option whose text equals the current answer (right) or differs from it
	 * (wrong); if no option matches, nothing is clicked and the question stays.
	 */
	static void answer(Select2 game, boolean right) {
		String answer = game.answers.get(game.current);
		for (Button option : game.options)
			if (option.getText().toString().equals(answer) == right) {
				option.performClick();
				return;
			}
	}

	int love() {
		// The stored value is Base64 text of a decimal number; decodeBase64 turns it back into
		// text and valueOf parses it, and a missing key falls back to the default string.
		return Integer.valueOf(Home.decodeBase64(prefs.getString("szakh", "MA==")));
	}

	@Test
	public void aSessionOfTwentyAnswersMovesHomesFigures() {
		home(1);
		Select2 game = play(Select2.class);
		Select lists = new Select();
		// A Select made with new, outside Robolectric's lifecycle, is used only to read its
		// question and answer lists.
		assertEquals(lists.passage.split(",")[0], ((TextView) game.findViewById(R.id.choice_question)).getText().toString());
		answer(game, true);
		assertEquals(1, prefs.getInt("anzakh", 0));
		// After one right answer, anzakh counts it, the decoded love figure is 10, rezzakh counts
		// one right answer and sollenzakh reads 64.
		assertEquals(10, love());
		assertEquals(1, prefs.getInt("rezzakh", 0));
		assertEquals(64, prefs.getInt("sollenzakh", 0));
		assertEquals(lists.passage.split(",")[1], ((TextView) game.findViewById(R.id.choice_question)).getText().toString());
		answer(game, false);
		assertEquals("نه! جواب درست: " + lists.wordlist.split(",")[1], ShadowToast.getTextOfLatestToast());
		assertEquals(2, prefs.getInt("anzakh", 0));
		// A wrong answer still counts in anzakh and takes love from 10 to 5, while rezzakh stays
		// at 1.
		assertEquals(5, love());
		assertEquals(1, prefs.getInt("rezzakh", 0));
		// Seventeen more right answers make 19 answered, one short of the twenty-answer session.
		for (int i = 2; i < 19; i++) answer(game, true);
		assertFalse(game.isFinishing());
		answer(game, true);
		assertTrue(game.isFinishing());
		// A click after the session has finished adds nothing, so anzakh stays at 20; sollenzakh
		// fell from 64 to 45, one for each of the 19 answers after the first.
		answer(game, false);
		assertEquals(20, prefs.getInt("anzakh", 0));
		assertEquals(45, prefs.getInt("sollenzakh", 0));
		// Resuming Home makes it redraw its labels from what the game stored, so the love label
		// must equal the stored figure.
		home.resume();
		assertTrue(((TextView) home.get().findViewById(R.id.textView23)).getText().toString().startsWith("1 از 50"));
		assertEquals(String.valueOf(love()), ((TextView) home.get().findViewById(R.id.textView9)).getText().toString());
	}

	@Test
	public void homeBlocksPlayWithFewQuestionsLeftAndAtAThousandAnswers() {
		// With sollenzakh at 4, Home refuses to start a game and shows one toast; with 30 left but
		// anzakh at 1000, it refuses with the other toast.
		prefs.edit().putInt("sollenzakh", 4).commit();
		home(1).findViewById(R.id.farsiBtn).performClick();
		assertNull(shadowOf(home.get()).getNextStartedActivity());
		assertEquals("پدر عروس رفته سوال پیدا کنه..منتظر آپدیت بعدی باشید", ShadowToast.getTextOfLatestToast());
		home.pause();
		prefs.edit().putInt("sollenzakh", 30).putInt("anzakh", 1000).commit();
		home(1).findViewById(R.id.farsiBtn).performClick();
		assertNull(shadowOf(home.get()).getNextStartedActivity());
		assertEquals("دیگه کسی نمونده...همه فامیل رو راضی کردی و بله رو گرفتی!", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void theMenuUnlocksThePackAtFortyAndShowsThePictureAtTwenty() {
		// An anzakh of exactly 20 makes the menu show a reward dialog on creation and store
		// engamezakh as 1.
		prefs.edit().putInt("anzakh", 20).commit();
		Robolectric.buildActivity(Select.class).setup();
		Dialog reward = ShadowDialog.getLatestDialog();
		assertTrue(reward.isShowing());
		assertEquals(2130837753, shadowOf(((ImageView) reward.findViewById(2131230748)).getDrawable()).getCreatedFromResId());
		assertEquals(1, prefs.getInt("engamezakh", 0));
		Select lists = new Select();
		// At anzakh 40 with only 3 sollenzakh left, the menu appends the extra pack to both stored
		// lists and sets sollenzakh back to 30.
		prefs.edit().putInt("anzakh", 40).putInt("sollenzakh", 3).putString("arraycorct", "a,b").putString("arrayque", "qa,qb").commit();
		Robolectric.buildActivity(Select.class).setup();
		assertEquals("a,b" + lists.wordList7, prefs.getString("arraycorct", ""));
		assertEquals("qa,qb" + lists.pack1Passages, prefs.getString("arrayque", ""));
		// Answers and questions are matched by index, so the two appended lists must split into
		// the same number of items.
		assertEquals(Select2.split(lists.wordList7).size(), Select2.split(lists.pack1Passages).size());
		assertEquals(30, prefs.getInt("sollenzakh", 0));
	}

	@Test
	public void theKnockoutRoundEarnsCreditsUntilAWrongAnswer() {
		home(2);
		Hazfi round = play(Hazfi.class);
		answer(round, true);
		answer(round, true);
		// Two right answers leave the decoded crtzakh credits at "6".
		assertEquals("6", Home.decodeBase64(prefs.getString("crtzakh", "")));
		int asked = round.count();
		answer(round, false);
		assertTrue(round.isFinishing());
		// A wrong answer ends the round at once without asking another question, so count() is
		// unchanged.
		assertEquals(asked, round.count());
		home.resume();
		assertEquals("6", ((TextView) home.get().findViewById(R.id.textView10)).getText().toString());
		Woman woman = Robolectric.buildActivity(Woman.class).setup().get();
		woman.findViewById(R.id.i1).performClick();
		// Buying item i1 in Woman spends 5 of the 6 credits, leaving 1.
		assertEquals("1", ((TextView) woman.findViewById(R.id.credit)).getText().toString());
	}
}
