/*
 * Parses the store's purchase JSON into the fields that the purchase utilities read. The item type
 * comes from the caller, not from the JSON.
 */
package ir.tapsell.sdk.purchaseUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One purchase that the store says the user owns, read from the store's purchase data (JSON).
 */
public class PurchaseData {
    final String itemType;
    final String orderId;
    final String productId;
    final long purchaseTime;
    final int purchaseState;
    final String developerPayload;
    private final String token;

    public PurchaseData(String itemType, String json, String signature) throws JSONException {
        JSONObject data = new JSONObject(json);
        this.itemType = itemType;
        this.orderId = data.optString("orderId");
        // Only productId is required: getString throws JSONException when it is missing, while the
        // opt readers give an empty string or zero.
        this.productId = data.getString("productId");
        this.purchaseTime = data.optLong("purchaseTime");
        this.purchaseState = data.optInt("purchaseState");
        this.developerPayload = data.optString("developerPayload");
        this.token = data.optString("purchaseToken");
    }

    public String getToken() {
        return token;
    }
}
