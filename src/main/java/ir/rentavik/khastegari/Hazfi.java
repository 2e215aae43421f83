package ir.rentavik.khastegari;

import android.app.Activity;

/** The knockout round of mode 2. */
public class Hazfi extends Activity {
}
