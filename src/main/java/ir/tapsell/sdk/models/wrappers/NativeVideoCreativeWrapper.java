package ir.tapsell.sdk.models.wrappers;

import com.google.gson.annotations.SerializedName;

import ir.tapsell.sdk.models.creatives.NativeBaseCreativeModel;

/**
 * A native video's content: the native texts and the video's url.
 */
public class NativeVideoCreativeWrapper extends NativeBaseCreativeModel {
    @SerializedName("videoUrl")
    public String videoUrl;
}
