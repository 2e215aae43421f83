/*
 * Exercises Woman's shop of wearable items. open() stores the coin and credit balances Base64
 * encoded, builds the activity and reports its click sound as loaded; each test then clicks item
 * views and reads the labels, slotStates and preferences the purchase changed. In these tests
 * slotStates[0][i] and the preference engrlzakh_0i belong to item view i(i+1), with 1 meaning
 * buyable and 2 meaning bought. Rebuilding Woman from the same preferences shows which purchases
 * persist.
 */
package ir.rentavik.khastegari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.view.View;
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
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WomanTest {

	SharedPreferences prefs;
	ActivityController<Woman> controller;

	@Before
	public void setUp() {
		ShadowChoreographer.setPaused(true);
		// Media players get a 1000 ms length for any source, so the screen's audio setup succeeds.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		prefs = RuntimeEnvironment.getApplication().getSharedPreferences("khaaapref", 0);
	}

	@After
	public void close() {
		if (controller != null) controller.pause();
	}

	Woman open(int coins, int credits) {
		// Balances are stored as Base64 of their decimal text under cozakh and crtzakh, which
		// Woman reads when it is created.
		prefs.edit().putString("cozakh", Woman.encodeBase64(String.valueOf(coins))).putString("crtzakh", Woman.encodeBase64(String.valueOf(credits))).commit();
		controller = Robolectric.buildActivity(Woman.class).setup();
		// Reporting R.raw.gm as loaded calls the SoundPool's load listener, as on a device once
		// the file has been read.
		shadowOf(controller.get().sound.soundPool).notifyResourceLoaded(R.raw.gm, true);
		return controller.get();
	}

	static String text(Woman w, int id) {
		return ((TextView) w.findViewById(id)).getText().toString();
	}

	@Test
	public void theTabsSwitchPanels() {
		Woman woman = open(0, 0);
		woman.findViewById(R.id.tab2btn).performClick();
		// tab2btn shows panel2 and hides panel1 as INVISIBLE, keeping its layout space; it also
		// disables its own button and enables the other.
		assertEquals(View.VISIBLE, woman.panel2.getVisibility());
		assertEquals(View.INVISIBLE, woman.panel1.getVisibility());
		assertFalse(woman.tabButton2.isEnabled());
		assertTrue(woman.tabButton1.isEnabled());
	}

	@Test
	public void buyingWearsTheItemUnlocksTheNextChargesAndIsRemembered() {
		Woman woman = open(0, 50);
		// Item i1 costs 5 credits: 50 becomes 45, the image switches to raft_zan, the purchase
		// sound plays and szakh is written as "370".
		woman.findViewById(R.id.i1).performClick();
		assertEquals("45", text(woman, R.id.credit));
		assertEquals(R.drawable.raft_zan, shadowOf(woman.mainImage.getDrawable()).getCreatedFromResId());
		assertTrue(shadowOf(woman.sound.soundPool).wasResourcePlayed(R.raw.gm));
		assertEquals("370", Woman.decodeBase64(prefs.getString("szakh", "")));
		controller.pause().stop().destroy();
		// Reopening with the remaining 45 credits shows i1 with empty text and raft_zan still
		// worn, so ownership and the worn item come from the preferences.
		woman = open(0, 45);
		assertEquals("", text(woman, R.id.i1));
		assertEquals(R.drawable.raft_zan, shadowOf(woman.mainImage.getDrawable()).getCreatedFromResId());
		// Owning i1 unlocks i2, which costs 10 and leaves 35; its state goes to engrlzakh_01 as 2.
		woman.findViewById(R.id.i2).performClick();
		assertEquals("35", text(woman, R.id.credit));
		assertEquals(2, prefs.getInt("engrlzakh_01", 0));
	}

	@Test
	public void tooFewCreditsFlashesTheErrorAndALockedItemShowsItsToast() {
		Woman woman = open(0, 4);
		// With 4 credits, one short of i1's 5, the error label animates and nothing else changes;
		// i2 is then still locked and answers with a toast.
		woman.findViewById(R.id.i1).performClick();
		assertNotNull(woman.errorText2.getAnimation());
		assertEquals("4", text(woman, R.id.credit));
		assertEquals(1, woman.slotStates[0][0]);
		woman.findViewById(R.id.i2).performClick();
		assertEquals(" ابتدا باید آیتم قبلی را خریده باشید ", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void theCoinItemIsPaidInCoinsOnly() {
		// Setting engrlzakh_03 to 1 makes item i4 buyable without owning the items before it.
		prefs.edit().putInt("engrlzakh_03", 1).commit();
		Woman woman = open(150, 0);
		// i4 costs 100 coins: 150 becomes 50, and no credit error shows.
		woman.findViewById(R.id.i4).performClick();
		assertNull(woman.errorText2.getAnimation());
		assertEquals("50", text(woman, R.id.coins));
		assertEquals(2, woman.slotStates[0][3]);
		controller.pause();
		// The slot is set back to 1 so that the second purchase starts from the same state.
		prefs.edit().putInt("engrlzakh_03", 1).commit();
		woman = open(99, 500);
		// 99 coins are one short, and 500 credits do not make up the difference, so the coin error
		// animates rather than the credit one.
		woman.findViewById(R.id.i4).performClick();
		assertNotNull(woman.errorText1.getAnimation());
		assertEquals(1, woman.slotStates[0][3]);
	}
}
