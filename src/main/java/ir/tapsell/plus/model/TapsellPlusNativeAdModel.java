package ir.tapsell.plus.model;

import com.google.gson.annotations.SerializedName;

import ir.tapsell.plus.adNetworks.general.nativeAdType.GeneralNativeAdModel;

/**
 * A shown native banner for a host that draws it itself (Unity): the ad's texts and images.
 */
public class TapsellPlusNativeAdModel extends TapsellPlusAdModel {
    @SerializedName("nativeAd")
    public GeneralNativeAdModel nativeAd;

    public TapsellPlusNativeAdModel(String responseId, String zoneId, GeneralNativeAdModel nativeAd) {
        super(responseId, zoneId);
        this.nativeAd = nativeAd;
    }
}
