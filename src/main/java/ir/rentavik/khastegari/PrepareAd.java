package ir.rentavik.khastegari;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import ir.tapsell.plus.AdRequestCallback;
import ir.tapsell.plus.AdShowListener;
import ir.tapsell.plus.TapsellPlusInitListener;
import ir.tapsell.plus.TapsellPlusManager;
import ir.tapsell.plus.model.AdNetworkError;
import ir.tapsell.plus.model.AdNetworks;
import ir.tapsell.plus.model.SdkPlatform;
import ir.tapsell.plus.model.TapsellPlusAdModel;
import ir.tapsell.plus.model.TapsellPlusErrorModel;

/**
 * The rewarded video behind Home's bubble: it starts the ad code, requests a rewarded video and
 * shows it. A video watched to its end adds coins ("cozakh", Base64 as Home reads it) and sets
 * the next deadline "timzakh", so Home's bubble counts down again. With no ad or an error the
 * player is told so and gets nothing. Either way the screen closes back to Home.
 */
public class PrepareAd extends Activity {

	static final String APP_KEY = "khastegari";
	static final String ZONE_ID = "khastegari-bubble";
	static final int REWARD_COINS = 30;
	static final long WAIT_MILLIS = 2 * 60 * 60 * 1000L;

	TextView prepareText;
	boolean rewarded;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.preparead);
		prepareText = (TextView) findViewById(R.id.prepareText);
		prepareText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/MJ_FARAZ.TTF"));
		prepareText.setText("در حال آماده کردن ویدیو...");

		TapsellPlusManager.getInstance(this).initialize(this, APP_KEY, new TapsellPlusInitListener() {
			@Override
			public void onInitializeSuccess(AdNetworks ads) {
				requestVideo();
			}

			@Override
			public void onInitializeFailed(AdNetworks ads, AdNetworkError error) {
				giveUp();
			}
		});
	}

	void requestVideo() {
		TapsellPlusManager.getInstance(this).requestRewardedVideo(this, ZONE_ID, new AdRequestCallback() {
			@Override
			public void response(TapsellPlusAdModel ad) {
				showVideo(ad.responseId);
			}

			@Override
			public void error(String message) {
				giveUp();
			}
		}, SdkPlatform.Android);
	}

	void showVideo(String responseId) {
		TapsellPlusManager.getInstance(this).showRewardedVideo(this, responseId, new AdShowListener() {
			@Override
			public void onRewarded(TapsellPlusAdModel ad) {
				reward();
			}

			@Override
			public void onClosed(TapsellPlusAdModel ad) {
				if (rewarded) {
					Toast.makeText(getApplicationContext(), REWARD_COINS + " سکه گرفتی", Toast.LENGTH_LONG).show();
				} else {
					Toast.makeText(getApplicationContext(), "ویدیو تا آخر دیده نشد، سکه ای داده نشد", Toast.LENGTH_LONG).show();
				}
				finish();
			}

			@Override
			public void onError(TapsellPlusErrorModel error) {
				giveUp();
			}
		}, SdkPlatform.Android);
	}

	// Coins are kept as Base64 of their decimal text, with Home's default of 150.
	void reward() {
		rewarded = true;
		SharedPreferences sp = getSharedPreferences("khaaapref", Context.MODE_PRIVATE);
		int coins = Integer.valueOf(Home.decodeBase64(sp.getString("cozakh", "MTUw")));
		SharedPreferences.Editor ed = sp.edit();
		ed.putString("cozakh", Home.encodeBase64(String.valueOf(coins + REWARD_COINS)));
		ed.putLong("timzakh", System.currentTimeMillis() + WAIT_MILLIS);
		ed.commit();
	}

	void giveUp() {
		Toast.makeText(getApplicationContext(), "الان ویدیویی برای نمایش نیست، بعدا دوباره امتحان کن", Toast.LENGTH_LONG).show();
		finish();
	}
}
