package ir.rentavik.khastegari;

import android.app.Activity;

/** Opened from the league badge's dialog (the store's issue fills it). */
public class Scrget extends Activity {
}
