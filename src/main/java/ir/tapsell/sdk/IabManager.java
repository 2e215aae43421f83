package ir.tapsell.sdk;

import android.app.Application;

/**
 * Reports the app's in-app purchases when the server's configuration asks for it. The store's
 * billing client (StoreHandler) is not in the build (README), so nothing is reported.
 */
public class IabManager {

    public IabManager(Application application) {
        Logger.logInfo(false, "IabManager", "in-app billing reports are not available in " + application.getPackageName());
    }
}
