/*
 * Stand-in for the store app's in-app billing, which is not here (Shp buys coin packs through
 * it). It answers every purchase as unpaid: nothing is charged and no purchase completes.
 */
package com.jaldatia.bazaar.billing;

public class BazaarBilling {
    public interface OnPurchaseFinishedListener {
        void onPurchaseFinished(String sku, boolean paid);
    }

    public void purchase(String sku, OnPurchaseFinishedListener listener) {
        listener.onPurchaseFinished(sku, false);
    }
}
