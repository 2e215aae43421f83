/*
 * Parses one product's details JSON. The item type is supplied by the caller.
 */
package ir.tapsell.sdk.purchaseUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A product's details from the store (JSON): its price, title and description.
 */
public class SkuDetails {
    final String itemType;
    final String productId;
    final String price;
    final String title;
    final String description;

    public SkuDetails(String itemType, String json) throws JSONException {
        JSONObject details = new JSONObject(json);
        this.itemType = itemType;
        // A missing productId throws JSONException. A missing price, title or description becomes
        // an empty string.
        this.productId = details.getString("productId");
        this.price = details.optString("price");
        this.title = details.optString("title");
        this.description = details.optString("description");
    }
}
