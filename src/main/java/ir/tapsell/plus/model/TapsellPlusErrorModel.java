package ir.tapsell.plus.model;

import com.google.gson.annotations.SerializedName;

/**
 * A failed show: the response id and zone it concerns and the reason.
 */
public class TapsellPlusErrorModel extends TapsellPlusAdModel {
    @SerializedName("errorMessage")
    public String errorMessage;

    public TapsellPlusErrorModel(String responseId, String zoneId, String errorMessage) {
        super(responseId, zoneId);
        this.errorMessage = errorMessage;
    }
}
