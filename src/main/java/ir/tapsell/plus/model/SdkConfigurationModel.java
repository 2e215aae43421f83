package ir.tapsell.plus.model;

import com.google.gson.annotations.SerializedName;

/**
 * The SDK configuration the server keeps for an app: the key the Tapsell network is started with.
 */
public class SdkConfigurationModel {
    @SerializedName("tapsellId")
    public String tapsellId;
}
