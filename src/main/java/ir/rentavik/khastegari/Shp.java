/*
 * Shows the coin balance and starts a billing purchase when a pack is tapped; a paid result adds
 * that pack's coins to the in-memory count, saves it Base64-encoded under "cozakh" and refreshes
 * the label.
 */
package ir.rentavik.khastegari;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.jaldatia.bazaar.billing.BazaarBilling;

/**
 * The coin shop: each pack is bought through the store's in-app billing, and only a paid purchase
 * adds the pack's coins to "cozakh", which Home and Woman show.
 */
public class Shp extends Activity {

	BazaarBilling billing = new BazaarBilling();
	TextView coinsText;
	int coins;
	/**
	 * These three arrays are parallel by index, giving a pack's button, its store SKU and the
	 * coins it grants; for example, index 1 is coins1500, which grants 1500.
	 */
	int[] packIds={R.id.shp_pack1,R.id.shp_pack2,R.id.shp_pack3};
	String[] packSkus={"coins500","coins1500","coins5000"};
	int[] packCoins={500,1500,5000};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.shp);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		coinsText=(TextView)findViewById(R.id.shp_coins);
		// The balance is read once here and decoded from Base64 text, with the same default string
		// Man and Home use when nothing is saved.
		coins=Integer.valueOf(Woman.decodeBase64(getSharedPreferences("khaaapref",0).getString("cozakh", "MTUw")));
		coinsText.setText(String.valueOf(coins));

		for (int i=0;i<packIds.length;i++){
			final int pack=i;
			findViewById(packIds[i]).setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					billing.purchase(packSkus[pack], new BazaarBilling.OnPurchaseFinishedListener() {
						public void onPurchaseFinished(String sku, boolean paid) {
							// An unpaid result only shows a toast and leaves the balance and the
							// stored value untouched.
							if (!paid)
							{
								Toast.makeText(getBaseContext(), "خرید انجام نشد", Toast.LENGTH_LONG).show();
								return;
							}
							coins=coins+packCoins[pack];
							SharedPreferences.Editor edit = getSharedPreferences("khaaapref",0).edit();
							edit.putString("cozakh",Woman.encodeBase64(String.valueOf(coins)));
							edit.commit();
							coinsText.setText(String.valueOf(coins));
						}
					});
				}
			});
		}
	}
}
