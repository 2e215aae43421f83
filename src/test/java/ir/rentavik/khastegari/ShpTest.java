/*
 * Checks the coin shop through the screens that open it: Home's review button and Woman's coins
 * view both start Shp. A pack click in Shp either fails with a toast or, when the billing call
 * reports success, raises the coin figure that the opening screen shows once it resumes. Before
 * any screen is built, setUp sets the soundzakh flag and installs a package under the store's
 * name.
 */
package ir.rentavik.khastegari;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.TextView;
import com.jaldatia.bazaar.billing.BazaarBilling;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShpTest {
	@Before
	public void storeInstalled() {
		RuntimeEnvironment.getApplication().getSharedPreferences("khaaapref",0).edit().putBoolean("soundzakh", true).commit();
		PackageInfo store = new PackageInfo();
		store.packageName = "com.jaldatia.bazaar";
		// Robolectric's package manager knows only what is installed into it, so code that looks
		// up the store package finds it only because of this line.
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(store);
	}

	@Test
	public void anUnpaidPurchaseAddsNoCoins() {
		ActivityController<Home> home = Robolectric.buildActivity(Home.class, new Intent().putExtra("pagemode", 1)).setup();
		home.get().findViewById(R.id.reviewBtn).performClick();
		Intent toShop = shadowOf(home.get()).getNextStartedActivity();
		home.pause();

		// Shp is built from the intent Home actually sent, so any extras Home adds arrive as well.
		Shp shop = Robolectric.buildActivity(Shp.class, toShop).setup().get();
		shop.findViewById(R.id.shp_pack1).performClick();
		// The billing Shp sets up for itself ends without a purchase here, so the failure toast
		// shows.
		assertEquals("خرید انجام نشد", ShadowToast.getTextOfLatestToast());

		home.resume();
		// After resuming, Home's coin label is still 150.
		assertEquals("150", ((TextView)home.get().findViewById(R.id.textView7)).getText().toString());
		home.pause();
	}

	@Test
	public void aPaidPurchaseAddsThePacksCoinsThatWomanShows() {
		ActivityController<Home> home = Robolectric.buildActivity(Home.class, new Intent().putExtra("pagemode", 2)).setup();
		home.get().findViewById(R.id.englishBtn2).performClick();
		home.pause();
		ActivityController<Woman> woman = Robolectric.buildActivity(Woman.class, shadowOf(home.get()).getNextStartedActivity()).setup();
		woman.get().findViewById(R.id.coins).performClick();
		Intent toShop = shadowOf(woman.get()).getNextStartedActivity();
		woman.pause();

		ActivityController<Shp> shop = Robolectric.buildActivity(Shp.class, toShop);
		// This BazaarBilling reports every purchase as successful for the requested sku at once,
		// so the pack's coins are credited straight away.
		shop.get().billing = new BazaarBilling() {
			public void purchase(String sku, OnPurchaseFinishedListener listener) {
				listener.onPurchaseFinished(sku, true);
			}
		};
		shop.setup().get().findViewById(R.id.shp_pack2).performClick();

		woman.resume();
		// Woman rereads the coin count on resume and shows the total after pack 2.
		assertEquals("1650", ((TextView)woman.get().findViewById(R.id.coins)).getText().toString());
	}
}
