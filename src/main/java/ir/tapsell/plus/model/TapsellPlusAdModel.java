package ir.tapsell.plus.model;

import com.google.gson.annotations.SerializedName;

import ir.tapsell.plus.NoProguard;

/**
 * What a caller gets for a filled request or a show event: the response id that later show and
 * destroy calls name, and the zone it belongs to.
 */
public class TapsellPlusAdModel implements NoProguard {
    @SerializedName("responseId")
    public String responseId;
    @SerializedName("zoneId")
    public String zoneId;

    public TapsellPlusAdModel(String responseId, String zoneId) {
        this.responseId = responseId;
        this.zoneId = zoneId;
    }
}
