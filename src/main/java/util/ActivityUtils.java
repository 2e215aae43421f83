package util;

import android.app.Activity;
import android.content.Context;

/**
 * Tells whether a context can still show an ad.
 */
public class ActivityUtils {

    public static boolean isActivityDead(Context context) {
        if (context == null) return true;
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return activity.isFinishing() || activity.isDestroyed();
        }
        return false;
    }
}
