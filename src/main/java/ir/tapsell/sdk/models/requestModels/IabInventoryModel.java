package ir.tapsell.sdk.models.requestModels;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

import ir.tapsell.sdk.purchaseUtil.PurchaseList;

/**
 * The inventory report sent to the server: the user's ids and the owned purchases.
 */
public class IabInventoryModel {
    @SerializedName("userExtraInfo")
    private Map<String, String> userExtraInfo;
    @SerializedName("data")
    private PurchaseList data;

    public void setUserExtraInfo(Map<String, String> userExtraInfo) {
        this.userExtraInfo = userExtraInfo;
    }

    public void setData(PurchaseList data) {
        this.data = data;
    }
}
