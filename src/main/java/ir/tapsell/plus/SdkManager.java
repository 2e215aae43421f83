package ir.tapsell.plus;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import ir.tapsell.plus.model.SdkConfigurationModel;

/**
 * Keeps the SDK configuration fetched from the server, in memory and in the SDK's preferences.
 */
public class SdkManager {
    private static final SdkManager instance = new SdkManager();
    private SharedPreferences preferences;
    private SdkConfigurationModel config;

    public static SdkManager getInstance() {
        return instance;
    }

    public void init(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("tapsell_plus", Context.MODE_PRIVATE);
        String stored = preferences.getString("sdk_configuration", null);
        if (stored != null) config = new Gson().fromJson(stored, SdkConfigurationModel.class);
    }

    public void setSdkConfiguration(SdkConfigurationModel config) {
        this.config = config;
    }

    // Stores the configuration that setSdkConfiguration holds, so that the next start has it.
    public void applySdkConfiguration() {
        if (preferences != null && config != null)
            preferences.edit().putString("sdk_configuration", new Gson().toJson(config)).apply();
    }

    public boolean isConfigUnavailable() {
        return config == null;
    }

    public SdkConfigurationModel getConfig() {
        return config;
    }
}
