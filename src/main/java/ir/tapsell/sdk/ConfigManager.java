/*
 * Holds the settings of one start in a replaceable singleton; until init runs, getInstance returns
 * a placeholder with no application and an empty key. init builds a new instance, so
 * locationDisabled reads false again until refresh or fetchConfig copies the flag from the
 * configuration that AdSessionManager has stored; fetchConfig does not contact the server itself.
 */
package ir.tapsell.sdk;

import android.app.Application;

import java.util.Map;

import ir.tapsell.sdk.models.responseModels.SdkConfigurationResponseModel;

/**
 * The SDK's settings for this start: the app's key and what the stored configuration says.
 */
public class ConfigManager {
    private static ConfigManager instance = new ConfigManager(null, "");
    private final Application application;
    private final String tapsellKey;
    private boolean locationDisabled;

    private ConfigManager(Application application, String tapsellKey) {
        this.application = application;
        // A null key becomes "", so getTapsellKey never returns null.
        this.tapsellKey = tapsellKey == null ? "" : tapsellKey;
    }

    public static synchronized void init(Application application, String tapsellKey) {
        instance = new ConfigManager(application, tapsellKey);
    }

    public static synchronized ConfigManager getInstance() {
        return instance;
    }

    public String getTapsellKey() {
        return tapsellKey;
    }

    public void fetchConfig() {
        refresh();
    }

    public void refresh() {
        SdkConfigurationResponseModel configuration = AdSessionManager.getInstance().getSdkConfiguration();
        // False when no configuration is stored or its disableLocation is null; true only for an
        // explicit TRUE.
        locationDisabled = configuration != null && Boolean.TRUE.equals(configuration.getDisableLocation());
    }

    // Sent with the in-app purchase reports: the user ids that the app and the server gave.
    public Map<String, String> getUserExtraInfo() {
        return AdSessionManager.getInstance().getUserIds();
    }

    public boolean isLocationDisabled() {
        return locationDisabled;
    }

    public void onDebugModeChanged() {
        Logger.logInfo(true, "ConfigManager", "debug mode " + TapsellPlatformController.debugMode);
    }
}
