package ir.rentavik.khastegari;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

/**
 * Comes after the splash on every start: records the run as "lastRun" for the reminder service,
 * starts that service and opens the menu, Select.
 */
public class Intro extends Activity {

	// A picture that replaces Select's own pictures when set; the game sets none.
	static Bitmap ImageHezb;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getSharedPreferences("khaaapref", MODE_PRIVATE).edit().putLong("lastRun", System.currentTimeMillis()).commit();
		startService(new Intent(this, CheckRecentRun.class));
		startActivity(new Intent(this, Select.class));
		finish();
	}
}
