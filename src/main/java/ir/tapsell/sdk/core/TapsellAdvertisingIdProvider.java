package ir.tapsell.sdk.core;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * The id the SDK knows the device by. Play services' advertising id is not on this device, so an
 * id is drawn once and kept; ad tracking is then limited.
 */
public class TapsellAdvertisingIdProvider {
    private static String advertisingId;
    private static boolean limitAdTracking;

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("tapsell_sdk", Context.MODE_PRIVATE);
    }

    public static synchronized void loadAdvertisingId(Context context) {
        advertisingId = preferences(context).getString("advertising_id", null);
    }

    public static void loadLimitAdTrackingFlag(Context context) {
        limitAdTracking = preferences(context).getBoolean("limit_ad_tracking", true);
    }

    public static synchronized void requestAdvertisingId(Context context, Runnable onReady) {
        if (preferences(context).getString("advertising_id", null) == null) {
            preferences(context).edit().putString("advertising_id", UUID.randomUUID().toString()).apply();
        }
        onReady.run();
    }

    public static String getAdvertisingId() {
        return advertisingId;
    }

    public static boolean isLimitAdTracking() {
        return limitAdTracking;
    }
}
