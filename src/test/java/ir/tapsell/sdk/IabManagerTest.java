/*
 * Checks that purchases owned in the store's billing service are sent to the ad server once the
 * saved SDK configuration enables in-app billing. The test registers PaidBillingService under the
 * STORE package so a bind for ACTION reaches it, saves a configuration with iabEnabled true and
 * initializes Tapsell. It then waits for the bind, starts an activity and waits for the server to
 * log an inventory report holding the owned purchase, its product details and the store package as
 * instanceId.
 */
package ir.tapsell.sdk;

import static ir.tapsell.plus.AdTestSupport.await;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import com.android.vending.billing.InAppBillingService;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import adserver.AdServerStandIn;
import ir.tapsell.plus.AdTestSupport;
import ir.tapsell.sdk.models.responseModels.SdkConfigurationResponseModel;

@RunWith(RobolectricTestRunner.class)
public class IabManagerTest {
    /**
     * Intent action the billing bind is matched on; the intent filter and the bind mapping below
     * both use it.
     */
    private static final String ACTION = "com.android.vending.billing.InAppBillingService.BIND";
    private static final String STORE = "com.jaldatia.bazaar";

    // The store's billing service with one coin pack bought: only this test makes it answer so.
    public static class PaidBillingService extends InAppBillingService {
        @Override
        protected List<String> ownedPurchases(String type) {
            // One owned purchase in the store's JSON purchase form, whatever type is asked for.
            return List.of("{\"orderId\":\"order-1\",\"productId\":\"coins_100\",\"purchaseTime\":1700000000000,"
                    + "\"purchaseState\":0,\"purchaseToken\":\"token-1\"}");
        }

        @Override
        protected String productDetails(String productId, String type) {
            // Details echo the asked productId with a fixed price, title and description, so the
            // report can be checked for the title.
            return "{\"productId\":\"" + productId + "\",\"price\":\"10000\",\"title\":\"100 coins\",\"description\":\"A coin pack\"}";
        }
    }

    @Test
    public void ownedPurchasesReachTheServerWhenTheConfigurationAsks() throws Exception {
        AdServerStandIn server = AdTestSupport.server();
        Application application = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(ACTION).setPackage(STORE);
        ComponentName service = new ComponentName(STORE, PaidBillingService.class.getName());
        // The package manager must know the service and its filter for ACTION, and a bind for
        // exactly this intent returns the binder of a set-up PaidBillingService.
        shadowOf(application.getPackageManager()).addServiceIfNotPresent(service);
        shadowOf(application.getPackageManager()).addIntentFilterForService(service, new IntentFilter(ACTION));
        shadowOf(application).setComponentNameAndServiceForBindServiceForIntent(intent, service,
                Robolectric.setupService(PaidBillingService.class).onBind(intent));
        // the server's configuration, stored by an earlier start, asks for purchase reports
        AdSessionManager.getInstance().saveSdkConfiguration(
                new Gson().fromJson("{\"iabEnabled\":true}", SdkConfigurationResponseModel.class), application);
        TapsellPlatformController.initialized = false;
        // The server's own /sdk/config answers iabEnabled false, so the report awaited below
        // depends on the configuration saved above.
        Tapsell.initialize(application, "sdk-key");
        // Binding is awaited first, then the main looper is idled so work posted there after the
        // bind has run before the activity starts.
        await(() -> !shadowOf(application).getBoundServiceConnections().isEmpty());
        shadowOf(Looper.getMainLooper()).idle();

        Robolectric.buildActivity(Activity.class).setup();
        await(() -> !server.getInventoryReports().isEmpty());
        String report = server.getInventoryReports().get(0);
        // The report is passed as the assertion message so a failure shows its full text.
        assertTrue(report, report.contains("\"productId\":\"coins_100\"") && report.contains("\"title\":\"100 coins\"")
                && report.contains("\"orderId\":\"order-1\"") && report.contains("\"instanceId\":\"" + STORE + "\""));
    }
}
