package ir.rentavik.khastegari;

import android.app.Activity;

/** The rewarded video behind Home's bubble (the ads issue fills it). */
public class PrepareAd extends Activity {
}
