package ir.rentavik.khastegari;

import android.app.Activity;

/** The coin shop (the store's issue fills it). */
public class Shp extends Activity {
}
