package ir.rentavik.khastegari;

import android.app.Activity;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.TextView;

/**
 * The score screen behind the league badge's gift dialog: it shows the bride's love ("szakh").
 */
public class Scrget extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.scrget);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		int score=Integer.valueOf(Woman.decodeBase64(getSharedPreferences("khaaapref",0).getString("szakh", "MA==")));
		((TextView)findViewById(R.id.scrget_score)).setText("میزان عشق: "+score);
	}
}
