package ir.tapsell.sdk.models.responseModels;

import com.google.gson.annotations.SerializedName;

/**
 * The SDK's settings from the server: in-app-billing reports on or off, location off or not.
 */
public class SdkConfigurationResponseModel {
    @SerializedName("iabEnabled")
    private boolean iabEnabled;
    @SerializedName("disableLocation")
    private Boolean disableLocation;

    public boolean isIabEnabled() {
        return iabEnabled;
    }

    public Boolean getDisableLocation() {
        return disableLocation;
    }
}
