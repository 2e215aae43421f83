package ir.tapsell.sdk.models.responseModels;

import com.google.gson.annotations.SerializedName;

/**
 * The server's answer whether the user is in the EU.
 */
public class LocationEuropean {
    @SerializedName("result")
    public boolean result;
}
