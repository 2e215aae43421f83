package ir.rentavik.khastegari;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

/**
 * The groom's look: one row of items bought with coins ("cozakh"), each raising the bride's love
 * ("szakh"). As in Woman, each button's text is its price and slotStates is 0 locked, 1 buyable,
 * 2 bought; buying a slot unlocks the next one.
 */
public class Man extends Activity {

	int coins,score;
	TextView coinsText;
	ImageView manImage;
	int[] slotIds={R.id.man_i1,R.id.man_i2,R.id.man_i3,R.id.man_i4};
	int[] slotDrawables={R.drawable.man_item1,R.drawable.man_item2,R.drawable.man_item3,R.drawable.man_item4};
	int[] loveBonus={500,1000,1500,2000};
	int[] slotStates={1,0,0,0};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.man);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		Typeface yekanFont = Typeface.createFromAsset(getAssets(), "fonts/Yekan.ttf");
		coinsText=(TextView)findViewById(R.id.man_coins);
		coinsText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/MJ_FARAZ.TTF"));
		manImage=(ImageView)findViewById(R.id.man_image);

		this.loadPrefs();
		coinsText.setText(String.valueOf(this.coins));

		for (int i=0;i<slotIds.length;i++){
			final int slot=i;
			final Button button=(Button)findViewById(slotIds[i]);
			button.setTypeface(yekanFont);
			button.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					if (slotStates[slot]==2)
						manImage.setImageResource(slotDrawables[slot]);
					else if (slotStates[slot]==0)
						Toast.makeText(getBaseContext(), " ابتدا باید آیتم قبلی را خریده باشید ", Toast.LENGTH_SHORT ).show();
					else if (coins<Integer.valueOf(button.getText().toString()))
						Toast.makeText(getBaseContext(), "سکه کافی نیست", Toast.LENGTH_SHORT ).show();
					else
					{
						coins=coins-Integer.valueOf(button.getText().toString());
						score=score+loveBonus[slot];
						slotStates[slot]=2;
						if (slot<slotIds.length-1)
						{
							slotStates[slot+1]=1;
							findViewById(slotIds[slot+1]).setBackgroundResource(R.drawable.tilewblank);
						}
						manImage.setImageResource(slotDrawables[slot]);
						button.setBackgroundResource(R.drawable.tilewblank2);
						button.setText("");
						coinsText.setText(String.valueOf(coins));
						savePrefs();
					}
				}
			});
		}
	}

	/**
	 * Numbers as Base64 text under the keys Home and Woman read; slot states under "manzakh_<slot>".
	 */
	void savePrefs()
	{
		SharedPreferences.Editor edit = getSharedPreferences("khaaapref",0).edit();
		edit.putString("cozakh",Woman.encodeBase64(String.valueOf(coins)));
		edit.putString("szakh",Woman.encodeBase64(String.valueOf(score)));
		for(int i=0;i<slotStates.length;i++)
			edit.putInt("manzakh_"+i,slotStates[i]);
		edit.commit();
	}

	/**
	 * Defaults as Home reads them; bought slots show a blank tile and the last one is worn,
	 * locked ones show the coin tile.
	 */
	void loadPrefs()
	{
		SharedPreferences preferences = getSharedPreferences("khaaapref",0);
		this.coins=Integer.valueOf(Woman.decodeBase64(preferences.getString("cozakh", "MTUw")));
		this.score=Integer.valueOf(Woman.decodeBase64(preferences.getString("szakh", "MA==")));
		for(int i=0;i<slotStates.length;i++)
		{
			slotStates[i]=preferences.getInt("manzakh_"+i, slotStates[i]);
			if (slotStates[i]==2)
			{
				findViewById(slotIds[i]).setBackgroundResource(R.drawable.tilewblank2);
				((Button)findViewById(slotIds[i])).setText("");
				manImage.setImageResource(slotDrawables[i]);
			}
			if (slotStates[i]==0)
				findViewById(slotIds[i]).setBackgroundResource(R.drawable.tilewcoin);
		}
	}
}
