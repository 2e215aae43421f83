package ir.rentavik.khastegari;

import android.app.Activity;

/** The question game of mode 1. */
public class Select2 extends Activity {
}
