/*
 * Builds the purchase record that Gson writes as JSON, under the annotated names, for an inventory
 * report. The Builder writes straight into one Purchase, and build returns that same object.
 * Setters called after build therefore still change it, and a Builder should not be reused for a
 * second purchase. Fields never set keep null for strings and zero for the time and the state.
 */
package ir.tapsell.sdk.purchaseUtil;

import com.google.gson.annotations.SerializedName;

/**
 * One owned purchase as reported to the server: the store's purchase data with its product's
 * details and the store it came from (instanceId).
 */
public class Purchase {
    @SerializedName("orderId")
    private String orderId;
    @SerializedName("productId")
    private String productId;
    @SerializedName("purchaseTime")
    private long purchaseTime;
    @SerializedName("purchaseState")
    private int purchaseState;
    @SerializedName("instanceId")
    private String instanceId;
    @SerializedName("developerPayload")
    private String developerPayload;
    /**
     * The price is kept as text, as the store's details give it, not parsed into a number.
     */
    @SerializedName("price")
    private String price;
    @SerializedName("title")
    private String title;
    @SerializedName("itemType")
    private String itemType;
    @SerializedName("description")
    private String description;

    public static class Builder {
        /**
         * Created along with the Builder, so each Builder owns exactly one Purchase.
         */
        private final Purchase purchase = new Purchase();

        public Builder setOrderId(String orderId) {
            purchase.orderId = orderId;
            return this;
        }

        public Builder setProductId(String productId) {
            purchase.productId = productId;
            return this;
        }

        public Builder setPurchaseTime(long purchaseTime) {
            purchase.purchaseTime = purchaseTime;
            return this;
        }

        public Builder setPurchaseState(int purchaseState) {
            purchase.purchaseState = purchaseState;
            return this;
        }

        public Builder setInstanceId(String instanceId) {
            purchase.instanceId = instanceId;
            return this;
        }

        public Builder setDeveloperPayload(String developerPayload) {
            purchase.developerPayload = developerPayload;
            return this;
        }

        public Builder setPrice(String price) {
            purchase.price = price;
            return this;
        }

        public Builder setTitle(String title) {
            purchase.title = title;
            return this;
        }

        public Builder setItemType(String itemType) {
            purchase.itemType = itemType;
            return this;
        }

        public Builder setDescription(String description) {
            purchase.description = description;
            return this;
        }

        /**
         * Does not check that any field was set. A fresh Builder yields a Purchase with every
         * field at its default.
         */
        public Purchase build() {
            return purchase;
        }
    }
}
