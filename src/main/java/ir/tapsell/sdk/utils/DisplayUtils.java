package ir.tapsell.sdk.utils;

import android.content.res.Resources;
import android.util.TypedValue;

/**
 * Converts density-independent and scaled sizes into pixels for the screen's density.
 */
public class DisplayUtils {
    public static float dpToPx(Resources resources, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics());
    }

    // A stroke is never thinner than one pixel.
    public static float dpToStrokePx(Resources resources, float dp) {
        return Math.max(1f, dpToPx(resources, dp));
    }

    public static float spToPx(Resources resources, float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, resources.getDisplayMetrics());
    }
}
