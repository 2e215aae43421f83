package ir.tapsell.sdk;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import ir.tapsell.sdk.purchaseUtil.StoreHandler;

/**
 * Reports the app's in-app purchases when the server's configuration asks for it. One StoreHandler
 * per store binds the store's billing service; each time a screen of the app comes to the front,
 * the purchases that the user owns there are read and sent to the server, so a purchase made in
 * the meantime is reported on the return to the app. A store that is not installed is skipped.
 */
public class IabManager implements Application.ActivityLifecycleCallbacks {
    private static final String BILLING_ACTION = "com.android.vending.billing.InAppBillingService.BIND";
    // The stores asked, by package name; it is also the report's instance id.
    private static final String[] STORES = {"com.jaldatia.bazaar", "com.android.vending"};
    private final List<StoreHandler> storeHandlers = new ArrayList<>();

    public IabManager(Application application) {
        for (String store : STORES) {
            storeHandlers.add(new StoreHandler(store, BILLING_ACTION, store, application));
        }
        application.registerActivityLifecycleCallbacks(this);
        for (StoreHandler storeHandler : storeHandlers) {
            storeHandler.startSetup();
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        for (StoreHandler storeHandler : storeHandlers) {
            try {
                storeHandler.refreshInventory("inapp");
            } catch (IabException e) {
                Logger.logException("IabManager", e);
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
