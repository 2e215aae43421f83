package nativead;

import com.google.gson.annotations.SerializedName;

import mediation.MediationCallback;

/**
 * The host's report of a native ad it failed to load itself (from Unity's JSON).
 */
public class NativeAdModel implements MediationCallback {
    @SerializedName("adNetwork")
    public String adNetwork;
    @SerializedName("message")
    public String message;
}
