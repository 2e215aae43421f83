package ir.tapsell.sdk;

import android.app.Application;

/**
 * Starts the SDK's process-wide parts once: the ad cache for this application.
 */
public class SdkStarter {
    private static final SdkStarter instance = new SdkStarter();

    public static SdkStarter getInstance() {
        return instance;
    }

    public void start(Application application) {
        AdCacheManager.getInstance(application);
    }
}
