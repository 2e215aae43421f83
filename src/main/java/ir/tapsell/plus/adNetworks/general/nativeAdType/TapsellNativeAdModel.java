/*
 * Holds a Tapsell native banner's id, text and image URLs alongside the zone id and network kept
 * by GeneralNativeAdModel. TapsellNativeAd fills one in showNativeAdOnUnity and passes it to
 * onUnityModelReady. Fields are written only by the constructor and read through getters, so the
 * object does not change once built.
 */
package ir.tapsell.plus.adNetworks.general.nativeAdType;

import com.google.gson.annotations.SerializedName;

import ir.tapsell.plus.model.AdNetworkEnum;

public class TapsellNativeAdModel extends GeneralNativeAdModel {

    @SerializedName("adId")
    private String adId;
    @SerializedName("title")
    private String title;
    @SerializedName("description")
    private String description;
    @SerializedName("iconUrl")
    private String iconUrl;
    @SerializedName("callToActionText")
    private String callToActionText;
    @SerializedName("portraitStaticImageUrl")
    private String portraitStaticImageUrl;
    @SerializedName("landscapeStaticImageUrl")
    private String landscapeStaticImageUrl;

    /**
     * Values are stored exactly as given, with no null or empty checks, so a banner whose icon URL
     * is null yields a model whose getIconUrl returns null.
     */
    public TapsellNativeAdModel(String adNetworkZoneId, AdNetworkEnum adNetwork,
                                String adId, String title,
                                String description, String iconUrl, String callToActionText,
                                String portraitStaticImageUrl, String landscapeStaticImageUrl) {
        super(adNetworkZoneId, adNetwork);
        this.adId = adId;
        this.title = title;
        this.description = description;
        this.iconUrl = iconUrl;
        this.callToActionText = callToActionText;
        this.portraitStaticImageUrl = portraitStaticImageUrl;
        this.landscapeStaticImageUrl = landscapeStaticImageUrl;
    }

    public String getAdId() {
        return adId;
    }

    public String getCallToActionText() {
        return callToActionText;
    }

    public String getDescription() {
        return description;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getLandscapeStaticImageUrl() {
        return landscapeStaticImageUrl;
    }

    public String getPortraitStaticImageUrl() {
        return portraitStaticImageUrl;
    }

    public String getTitle() {
        return title;
    }
}
