/*
 * Carries an error in four Gson-named fields: one constructor fills the zone, network and message
 * of a request or show failure, the other the message and source of an initialization error,
 * leaving the remaining fields null.
 */
package ir.tapsell.plus.model;

import com.google.gson.annotations.SerializedName;

/**
 * An error from a network's request or show, or from initialization (then with its source).
 */
public class AdNetworkError {
    @SerializedName("adNetworkZoneId")
    public String adNetworkZoneId;
    @SerializedName("adNetwork")
    public AdNetworkEnum adNetwork;
    @SerializedName("errorMessage")
    public String errorMessage;
    @SerializedName("source")
    public String source;

    public AdNetworkError(String adNetworkZoneId, AdNetworkEnum adNetwork, String errorMessage) {
        this.adNetworkZoneId = adNetworkZoneId;
        this.adNetwork = adNetwork;
        this.errorMessage = errorMessage;
    }

    public AdNetworkError(String errorMessage, String source) {
        this.errorMessage = errorMessage;
        this.source = source;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
