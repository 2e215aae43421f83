/*
 * Two maps keyed by product id collect purchases and product details. A second entry with the same
 * id replaces the first.
 */
package ir.tapsell.sdk.purchaseUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The owned purchases and their products' details, both by product id, so that each purchase
 * meets its details.
 */
public class Inventory {
    final Map<String, SkuDetails> skuDetailsMap = new HashMap<>();
    final Map<String, PurchaseData> purchaseMap = new HashMap<>();

    void addPurchase(PurchaseData purchase) {
        purchaseMap.put(purchase.productId, purchase);
    }

    void addSkuDetails(SkuDetails details) {
        skuDetailsMap.put(details.productId, details);
    }

    /**
     * Returns the product ids of owned purchases whose item type equals the argument, in the map's
     * unspecified order. Returns an empty list when none match.
     */
    List<String> getOwnedSkus(String itemType) {
        List<String> skus = new ArrayList<>();
        for (PurchaseData purchase : purchaseMap.values()) {
            if (purchase.itemType.equals(itemType)) skus.add(purchase.productId);
        }
        return skus;
    }

    /**
     * Checks only the purchase map, so details need not be present.
     */
    boolean hasPurchase(String sku) {
        return purchaseMap.containsKey(sku);
    }

    boolean hasSkuDetails(String sku) {
        return skuDetailsMap.containsKey(sku);
    }
}
