/*
 * Binds to a store's in-app billing service and, on request, gathers the user's owned purchases
 * and their SKU details into an Inventory. It then joins matching entries into a PurchaseList and
 * posts it to a web service. startSetup binds asynchronously, and only the connection callback
 * sets setupDone; until then, or after a disconnect, every query returns early. Results travel as
 * integer codes: billing responses are zero or above, local errors are -1000 or below, and
 * describeResponseCode renders both as text.
 */
package ir.tapsell.sdk.purchaseUtil;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.android.vending.billing.IInAppBillingService;

import ir.tapsell.sdk.Logger;
import ir.tapsell.sdk.IabException;
import ir.tapsell.sdk.SdkUtils;
import ir.tapsell.sdk.models.requestModels.IabInventoryModel;
import ir.tapsell.sdk.models.responseModels.DefaultErrorModel;
import ir.tapsell.sdk.network.ResponseWithErrorHandling;
import ir.tapsell.sdk.network.remote.WebServices;
import ir.tapsell.sdk.ConfigManager;

import java.util.ArrayList;

import org.json.JSONException;

import retrofit2.Call;

public class StoreHandler {
    private Context context;

    /**
     * Copied into every built Purchase and appended to the log tag.
     */
    public String instanceId;

    /**
     * log() writes nothing unless this is set to true.
     */
    boolean debugLogging = false;
    public StoreHandler(String instanceId, String storePackage, String packageName, Context context) {
        this.instanceId = instanceId;
        // storePackage becomes the Intent action and packageName the target package in startSetup;
        // the app's own package always comes from context.
        this.serviceAction = storePackage;
        this.servicePackage = packageName;
        this.context = context;
    }

    /**
     * Gate for every billing call: true only after the service connected and reported inapp
     * support, and cleared again on disconnect.
     */
    private boolean setupDone = false;
    private boolean subscriptionsSupported = false;

    /**
     * Returns 0 on success, 3 ("Billing Unavailable") when not set up, the service's own nonzero
     * code, or -1002 when a page lacks any of the three lists.
     */
    private int queryOwnedPurchases(Inventory inv, String item_type) throws RemoteException, JSONException {
        if(!setupDone)
        {
            return 3;
        }
        log("Querying owned items, item type: " + item_type);
        log("Package name: " + context.getPackageName());
        String continueToken = null;

        do {
            // Checked again on every page because the service can disconnect between getPurchases
            // calls, which nulls billingService.
            if(!setupDone)
            {
                return 3;
            }
            log("Calling getPurchases with continuation token: " + continueToken);
            Bundle ownedItems = billingService.getPurchases(3, this.context.getPackageName(), item_type, continueToken);

            int response = getResponseCode(ownedItems);
            log("Owned items response: " + describeResponseCode(response));
            if (response != 0) {
                log("getPurchases() failed: " + describeResponseCode(response));
                return response;
            }
            // The three lists are read in parallel by index, so the signature and item lists must
            // be at least as long as the data list.
            if (!ownedItems.containsKey("INAPP_PURCHASE_ITEM_LIST") || !ownedItems.containsKey("INAPP_PURCHASE_DATA_LIST") || !ownedItems.containsKey("INAPP_DATA_SIGNATURE_LIST")) {
                log("Bundle returned from getPurchases() doesn\'t contain required fields.");
                return -1002;
            }

            ArrayList<String> ownedSkus = ownedItems.getStringArrayList("INAPP_PURCHASE_ITEM_LIST");
            ArrayList<String> purchaseDataList = ownedItems.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
            ArrayList<String> signatureList = ownedItems.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");

            for (int i = 0; i < purchaseDataList.size(); i++) {
                String purchaseData = purchaseDataList.get(i);
                String signature = signatureList.get(i);
                String sku = ownedSkus.get(i);

                    PurchaseData purchase = new PurchaseData(item_type, purchaseData, signature);

                    // the result is not used; every purchase is added
                    TextUtils.isEmpty(purchase.getToken());
                    inv.addPurchase(purchase);

            }

            // Paging ends when the token is null or empty, so a single page without a token runs
            // the loop once.
            continueToken = ownedItems.getString("INAPP_CONTINUATION_TOKEN");
            log("Continuation token: " + continueToken);
        } while (!TextUtils.isEmpty(continueToken));

        return 0;
    }

    /**
     * Takes order, product, time, state and payload from the purchase, and price, title, type and
     * description from the SKU details; sd must be non-null.
     */
    private Purchase buildPurchase(PurchaseData pd, SkuDetails sd) {
        return new Purchase.Builder()
                .setOrderId(pd.orderId)
                .setProductId(pd.productId)
                .setPurchaseTime(pd.purchaseTime)
                .setPurchaseState(pd.purchaseState)
                .setInstanceId(instanceId)
                .setDeveloperPayload(pd.developerPayload)
                .setPrice(sd.price)
                .setTitle(sd.title)
                .setItemType(sd.itemType)
                .setDescription(sd.description)
                .build();

    }

    /**
     * With no SDK configuration loaded, sending stays enabled.
     */
    private boolean isIabEnabled2() {
        if (SdkUtils.getSdkConfiguration() != null) {
            return SdkUtils.getSdkConfiguration().isIabEnabled();
        }
        return true;
    }

    /**
     * Both maps must be non-empty; owned purchases without any details, or the reverse, send
     * nothing.
     */
    private boolean hasInventory(Inventory inv) {
        return inv.skuDetailsMap.size() > 0 && inv.purchaseMap.size() > 0;
    }

    private int querySkuDetails(Inventory inv, String item_type) throws RemoteException, JSONException {
        log("Querying SKU details.");
        ArrayList<String> skuList = new ArrayList<>();

        // Only SKUs already found among owned purchases of this type are priced, so this must run
        // after queryOwnedPurchases fills the inventory.
        skuList.addAll(inv.getOwnedSkus(item_type));
        // An empty list returns success without contacting the service.
        if (skuList.size() == 0) {
            log("queryPrices: nothing to do because there are no SKUs.");
            return 0;
        }

        Bundle querySkus = new Bundle();
        querySkus.putStringArrayList("ITEM_ID_LIST", skuList);
        if(!setupDone)
        {
            return 3;
        }
        Bundle skuDetails = billingService.getSkuDetails(3, context.getPackageName(), item_type, querySkus);

        // A missing list counts as failure. Because a missing response code reads as 0, a bundle
        // with neither list nor code yields -1002.
        if (!skuDetails.containsKey("DETAILS_LIST")) {
            int response = getResponseCode(skuDetails);
            if (response != 0) {
                log("getSkuDetails() failed: " + describeResponseCode(response));
                return response;
            }
            log("getSkuDetails() returned a bundle with neither an error nor a detail list.");
            return -1002;
        }

        ArrayList<String> detailsList = skuDetails.getStringArrayList("DETAILS_LIST");

        for (String thisResponse : detailsList) {
            SkuDetails d = new SkuDetails(item_type, thisResponse);
            log("Got sku details: " + d);
            inv.addSkuDetails(d);
        }
        return 0;
    }

    /**
     * Each entry is built only when the same key exists in both the purchase map and the details
     * map; purchases without details are dropped.
     */
    private PurchaseList buildInventory(Inventory inv) {
        PurchaseList purchaseList = new PurchaseList();
        for (String purchaseToken : inv.purchaseMap.keySet()) {
            if (inv.hasPurchase(purchaseToken) && inv.hasSkuDetails(purchaseToken))
                purchaseList.addPurchase(buildPurchase(inv.purchaseMap.get(purchaseToken), inv.skuDetailsMap.get(purchaseToken)));
        }
        return purchaseList;
    }

    /**
     * Errors never reach the caller: an empty list is skipped, all three response callbacks ignore
     * their outcome, and any exception while building or sending is only logged.
     */
    private static void sendInventory(PurchaseList list, Context context) {
        try {
            if (!list.purchases.isEmpty()) {
                IabInventoryModel model = new IabInventoryModel();
                model.setUserExtraInfo(ConfigManager.getInstance().getUserExtraInfo());
                model.setData(list);
                WebServices.sendIabInventory(model, context, new ResponseWithErrorHandling<Void, DefaultErrorModel>() {

                    @Override
                    public void onSuccess(Call<Void> call, Void body) {

                    }

                    @Override
                    public void onApiError(Call<Void> call, DefaultErrorModel errorBody) {

                    }

                    @Override
                    public void onRequestFailure(Call<Void> call, Throwable t) {

                    }
                });
            }
        } catch (Exception e) {
            Logger.logException("StoreHandler", e);
        }

    }

    /**
     * A null code is treated as OK. Integer and Long values are accepted, with a Long narrowed by
     * cast, and any other type throws a RuntimeException, which refreshInventory's catches do not
     * handle.
     */
    int getResponseCode(Bundle bundle) {
        Object responseCode = bundle.get("RESPONSE_CODE");
        if (responseCode == null) {
            log("Bundle with null response code, assuming OK (known issue)");
            return 0;
        } else if (responseCode instanceof Integer)
            return ((Integer) responseCode).intValue();
        else if (responseCode instanceof Long) {
            return (int) ((Long) responseCode).longValue();
        } else {
            log("Unexpected type for bundle response code.");
            log(responseCode.getClass().getName());
            throw new RuntimeException("Unexpected type for bundle response code: " + responseCode.getClass().getName());
        }
    }

    /**
     * Codes of -1000 or below index the error table at -1000 - code; for example, -1002 gives
     * index 2, "-1002:Bad response received". Codes 0 to 8 index the response table; for example,
     * 3 gives "3:Billing Unavailable". Outside the tables, -1011 gives "-1011:Unknown IAB Manager
     * Error", while 9 or -5 give "9:Unknown" and "-5:Unknown".
     */
    public static String describeResponseCode(int code) {
        String[] iabhelper_response_codes = "0:OK/1:User Canceled/2:Unknown/3:Billing Unavailable/4:Item unavailable/5:Developer Error/6:Error/7:Item Already Owned/8:Item not owned".split("/");

        String[] iabhelper_error_codes = "0:OK/-1001:Remote exception during initialization/-1002:Bad response received/-1003:TapsellPurchase signature verification failed/-1004:Send intent failed/-1005:User cancelled/-1006:Unknown purchase response/-1007:Missing token/-1008:Unknown error/-1009:Subscriptions not available/-1010:Invalid consumption attempt".split("/");

        if (code <= -1000) {
            int index = -1000 - code;
            if ((index >= 0) && (index < iabhelper_error_codes.length))
                return iabhelper_error_codes[index];
            else {
                return String.valueOf(code) + ":Unknown IAB Manager Error";
            }
        } else if ((code >= 0) && (code < iabhelper_response_codes.length)) {
            return iabhelper_response_codes[code];
        } else {
            return String.valueOf(code) + ":Unknown";
        }
    }

    void log(String m) {
        if (debugLogging)
            Log.d("StoreHandler_" + instanceId, m);
    }

    /**
     * billingService is null until the connection arrives and again after a disconnect.
     */
    private String serviceAction, servicePackage;
    IInAppBillingService billingService;
    ServiceConnection serviceConnection;

    public void startSetup() {

        // Once connected this is a no-op; setupDone is set only later, in onServiceConnected.
        if (setupDone)
            return;

        log("In start setup");
        serviceConnection = new ServiceConnection() {
            @Override
            public void onServiceDisconnected(ComponentName name) {
                StoreHandler.this.log("Billing service disconnected.");
                // Clearing setupDone makes every later query return early instead of calling a
                // null service.
                StoreHandler.this.billingService = null;
                StoreHandler.this.setupDone = false;
            }

            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                StoreHandler.this.log("Billing service connected.");
                StoreHandler.this.billingService = IInAppBillingService.Stub.asInterface(service);
                String packageName = StoreHandler.this.context.getPackageName();
                try {
                    StoreHandler.this.log("Checking for in-app billing 3 support.");

                    // Without inapp support for API version 3, setupDone stays false and the
                    // handler never queries.
                    int response = StoreHandler.this.billingService.isBillingSupported(3, packageName, "inapp");

                    if (response != 0) {
                        StoreHandler.this.subscriptionsSupported = false;
                        return;
                    }

                    // The subscription check only sets subscriptionsSupported; setup completes
                    // whether it passes or not.
                    response = StoreHandler.this.billingService.isBillingSupported(3, packageName, "subs");

                    if (response == 0) {
                        StoreHandler.this.log("Subscriptions AVAILABLE.");
                        StoreHandler.this.subscriptionsSupported = true;
                    } else
                        StoreHandler.this.log("Subscriptions NOT AVAILABLE. Response: " + response);


                    // Not reached if either isBillingSupported call throws, so a RemoteException
                    // leaves the handler unset.
                    StoreHandler.this.setupDone = true;
                } catch (RemoteException e) {
                    StoreHandler.this.log("Problem in setup");
                    e.printStackTrace();
                }
            }
        };
        Intent serviceIntent = new Intent(this.serviceAction);
        serviceIntent.setPackage(this.servicePackage);

        // Binding happens only when some service resolves the intent; otherwise setupDone stays
        // false for good.
        if(!this.context.getPackageManager().queryIntentServices(serviceIntent, 0).isEmpty()) {
            log("Bound service.");
            // The flag value 1 is Context.BIND_AUTO_CREATE.
            this.context.bindService(serviceIntent, this.serviceConnection, 1);
        }else{
            log("Billing service unavailable on device.");
        }
    }

    /**
     * Returns silently, without throwing, when setup has not completed.
     */
    public void refreshInventory(String item_type) throws IabException {
        Inventory inventory = new Inventory();
        if (!setupDone)
            return;

        try {
            int r = queryOwnedPurchases(inventory, item_type);
            if (r != 0) {
                throw new IabException(r, "Error refreshing inventory (querying owned items).");
            }

            // SKU details are always requested with type "inapp", whatever item_type was passed
            // for owned purchases.
            r = querySkuDetails(inventory, "inapp");
            if (r != 0) {
                throw new IabException(r, "Error refreshing inventory (querying prices of items).");
            }
            // Upload also requires IAB to be enabled in the SDK configuration, or no configuration
            // at all.
            if(hasInventory(inventory) && isIabEnabled2()){
                log("Sending inventory");
                sendInventory(buildInventory(inventory), context);
            }else{
                log("Not sending inventory.");
            }
        } catch (RemoteException e) {
            // RemoteException maps to -1001 and JSONException to -1002, matching
            // describeResponseCode's table. IabExceptions thrown above pass through these catches
            // untouched.
            throw new IabException(-1001, "Remote exception while refreshing inventory.", e);
        } catch (JSONException e) {
            throw new IabException(-1002, "Error parsing JSON response while refreshing inventory.", e);
        }

    }

}
