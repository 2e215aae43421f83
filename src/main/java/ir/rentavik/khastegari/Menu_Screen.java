package ir.rentavik.khastegari;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;

/**
 * Picks the game mode and opens Home with it as the int extra "pagemode": 1 the question game,
 * 2 the knockout round and the bride's shop. Select finished itself to come here, so Back leads
 * to it again.
 */
public class Menu_Screen extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.menu_screen);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		findViewById(R.id.menuMode1).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(Menu_Screen.this, Home.class).putExtra("pagemode", 1));
			}
		});
		findViewById(R.id.menuMode2).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(Menu_Screen.this, Home.class).putExtra("pagemode", 2));
			}
		});
	}

	@Override
	public void onBackPressed() {
		startActivity(new Intent(this, Select.class));
		finish();
	}
}
