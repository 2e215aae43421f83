/*
 * Keeps one app id in a private preferences file, reached through a single shared instance. init
 * must run before setAppId.
 */
package storage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app id given at initialization, kept in the SDK's preferences.
 */
public class AppStorage {
    private static final AppStorage instance = new AppStorage();
    private SharedPreferences preferences;

    public static AppStorage getInstance() {
        return instance;
    }

    public void init(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("tapsell_plus", Context.MODE_PRIVATE);
    }

    public void setAppId(String appId) {
        preferences.edit().putString("app_id", appId).apply();
    }

    public String getAppId() {
        // Returns null both before init and when no id was saved.
        return preferences == null ? null : preferences.getString("app_id", null);
    }
}
