/*
 * Keeps purchases in the order they were added, duplicates included. Gson writes them under
 * "purchases".
 */
package ir.tapsell.sdk.purchaseUtil;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The purchases sent in one inventory report.
 */
public class PurchaseList {
    @SerializedName("purchases")
    final List<Purchase> purchases = new ArrayList<>();

    void addPurchase(Purchase purchase) {
        purchases.add(purchase);
    }
}
