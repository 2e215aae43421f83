/*
 * Stand-in for a store app's in-app billing service, the host of IInAppBillingService (the store
 * is not here). It answers as an unpaid store: billing is supported, the user owns no purchase,
 * and it knows no product's details. It signs nothing. Callers get a Proxy, as from the store's
 * own process.
 */
package com.android.vending.billing;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class InAppBillingService extends Service {
    private final IInAppBillingService.Stub binder = new IInAppBillingService.Stub() {
        {
            attachInterface(null, null);
        }

        @Override
        public int isBillingSupported(int apiVersion, String packageName, String type) {
            return 0;
        }

        @Override
        public Bundle getSkuDetails(int apiVersion, String packageName, String type, Bundle skusBundle) {
            ArrayList<String> details = new ArrayList<>();
            for (String productId : skusBundle.getStringArrayList("ITEM_ID_LIST")) {
                String detail = productDetails(productId, type);
                if (detail != null) details.add(detail);
            }
            Bundle bundle = new Bundle();
            bundle.putInt("RESPONSE_CODE", 0);
            bundle.putStringArrayList("DETAILS_LIST", details);
            return bundle;
        }

        @Override
        public Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken) {
            ArrayList<String> productIds = new ArrayList<>();
            ArrayList<String> purchases = new ArrayList<>(ownedPurchases(type));
            ArrayList<String> signatures = new ArrayList<>();
            Bundle bundle = new Bundle();
            try {
                for (String purchase : purchases) {
                    productIds.add(new JSONObject(purchase).getString("productId"));
                    signatures.add("");
                }
                bundle.putInt("RESPONSE_CODE", 0);
            } catch (JSONException e) {
                bundle.putInt("RESPONSE_CODE", 6);
            }
            bundle.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", productIds);
            bundle.putStringArrayList("INAPP_PURCHASE_DATA_LIST", purchases);
            bundle.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", signatures);
            return bundle;
        }
    };

    // The purchases of this type that the user owns, as purchase data in JSON: none.
    protected List<String> ownedPurchases(String type) {
        return Collections.emptyList();
    }

    // A product's details in JSON, or null for a product the store does not know: none is known.
    protected String productDetails(String productId, String type) {
        return null;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
