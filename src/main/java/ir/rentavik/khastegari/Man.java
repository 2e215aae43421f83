package ir.rentavik.khastegari;

import android.app.Activity;

/** The groom's shop (the store's issue fills it). */
public class Man extends Activity {
}
