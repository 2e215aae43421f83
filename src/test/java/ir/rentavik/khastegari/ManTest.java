/*
 * Buys items in Man and checks that the purchase carries back to Home and stays stored. Per the
 * inline comments, the player starts with 150 coins: the first item at 100 leaves 50, and the
 * second at 250 is refused with a toast. Home on resume then shows 50 coins, a score of 500 and
 * the normal badge. A new Man shows the first item's button with empty text and the second still
 * priced at 250.
 */
package ir.rentavik.khastegari;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ManTest {
	@Test
	public void coinsBuyLoveThatLiftsTheBadgeAndStaysBought() {
		RuntimeEnvironment.getApplication().getSharedPreferences("khaaapref",0).edit().putBoolean("soundzakh", true).commit();
		ActivityController<Home> home = Robolectric.buildActivity(Home.class, new Intent().putExtra("pagemode", 1)).setup();
		home.get().findViewById(R.id.englishBtn).performClick();
		// Home is paused while Man runs so that its resume later re-reads the stored coins and
		// score.
		Intent toMan = shadowOf(home.get()).getNextStartedActivity();
		home.pause();

		Man man = Robolectric.buildActivity(Man.class, toMan).setup().get();
		man.findViewById(R.id.man_i1).performClick();	// 150 coins, price 100
		man.findViewById(R.id.man_i2).performClick();	// 50 coins, price 250
		assertEquals("سکه کافی نیست", ShadowToast.getTextOfLatestToast());
		assertEquals("50", ((TextView)man.findViewById(R.id.man_coins)).getText().toString());

		// Resuming Home re-reads the values Man wrote.
		home.resume();
		assertEquals("50", ((TextView)home.get().findViewById(R.id.textView7)).getText().toString());
		assertEquals("500", ((TextView)home.get().findViewById(R.id.textView9)).getText().toString());
		assertEquals(R.drawable.eagle_normal, shadowOf(((ImageView)home.get().findViewById(2131230788)).getDrawable()).getCreatedFromResId());
		home.pause();

		// Built without the Intent from Home, so the button texts come from stored state, not
		// extras.
		Man again = Robolectric.buildActivity(Man.class).setup().get();
		assertEquals("", ((Button)again.findViewById(R.id.man_i1)).getText().toString());
		assertEquals("250", ((Button)again.findViewById(R.id.man_i2)).getText().toString());
	}
}
