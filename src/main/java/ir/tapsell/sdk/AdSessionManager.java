/*
 * Keeps the SDK's session state in one eager singleton: the app key and an application context in
 * memory, and the configuration, consent, user ids, location flag and EU answer in the private
 * preferences file "tapsell_sdk". Setters that take a context work before init. setUserId,
 * setGdprLocation and getUserIds use the stored context, so until init or setContext has run they
 * do nothing or return an empty map. The configuration is cached in memory when saved and is read
 * back from preferences lazily on the first get.
 */
package ir.tapsell.sdk;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import ir.tapsell.sdk.models.responseModels.SdkConfigurationResponseModel;

/**
 * The SDK's session: the key, the user's ids and consent, the EU answer and the SDK
 * configuration, kept in the SDK's preferences.
 */
public class AdSessionManager {
    private static final AdSessionManager instance = new AdSessionManager();
    /**
     * Always the application context, so an Activity passed in is not kept alive by this
     * singleton.
     */
    private Context context;
    private String key;
    private SdkConfigurationResponseModel sdkConfiguration;

    public static AdSessionManager getInstance() {
        return instance;
    }

    private SharedPreferences preferences(Context context) {
        return context.getApplicationContext().getSharedPreferences("tapsell_sdk", Context.MODE_PRIVATE);
    }

    public void setContext(Context context) {
        this.context = context.getApplicationContext();
    }

    public void init(String key, Application application) {
        this.key = key;
        setContext(application);
    }

    public void saveSdkConfiguration(SdkConfigurationResponseModel configuration, Context context) {
        // The memory copy is set first, so getSdkConfiguration sees it at once; apply() writes to
        // disk in the background.
        sdkConfiguration = configuration;
        preferences(context).edit().putString("sdk_configuration", new Gson().toJson(configuration)).apply();
    }

    public SdkConfigurationResponseModel getSdkConfiguration() {
        // Preferences are read only while nothing is cached; if no value is stored, or no context
        // is known yet, the result is null.
        if (sdkConfiguration == null && context != null) {
            String stored = preferences(context).getString("sdk_configuration", null);
            if (stored != null) sdkConfiguration = new Gson().fromJson(stored, SdkConfigurationResponseModel.class);
        }
        return sdkConfiguration;
    }

    public void onSdkConfigurationUpdated() {
        Logger.logInfo(false, "AdSessionManager", "SDK configuration updated");
    }

    public void setLocationDisabled(Boolean disabled, Context context) {
        // A null Boolean is stored as false.
        preferences(context).edit().putBoolean("location_disabled", Boolean.TRUE.equals(disabled)).apply();
    }

    public void setConsent(Context context, boolean consent) {
        preferences(context).edit().putBoolean("user_consent", consent).apply();
    }

    public void setUserId(String userId) {
        if (context != null) preferences(context).edit().putString("user_id", userId).apply();
    }

    public void setTapsellUserId(String tapsellUserId, Context context) {
        preferences(context).edit().putString("tapsell_user_id", tapsellUserId).apply();
    }

    public Map<String, String> getUserIds() {
        Map<String, String> ids = new HashMap<>();
        if (context != null) {
            // Once a context exists both keys are always present, with null for an id that was
            // never stored.
            ids.put("userId", preferences(context).getString("user_id", null));
            ids.put("tapsellUserId", preferences(context).getString("tapsell_user_id", null));
        }
        return ids;
    }

    public void setGdprLocation(String location) {
        if (context != null) preferences(context).edit().putString("gdpr_location", location).apply();
    }

    // Ready once started with a key.
    public boolean isPlatformReady(Context context) {
        return TapsellPlatformController.initialized && key != null && !key.isEmpty();
    }
}
