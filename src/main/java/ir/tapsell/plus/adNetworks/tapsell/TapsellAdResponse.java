/*
 * Holds the result of one Tapsell ad request for a zone. Each constructor fills exactly one
 * payload, which is a banner view, a native banner, a native video suggestion or a content string,
 * and leaves the others null. Callers must therefore use the getter that matches how the ad was
 * requested.
 */
package ir.tapsell.plus.adNetworks.tapsell;

import ir.tapsell.plus.model.ZoneModel;
import ir.tapsell.sdk.bannerads.TapsellBannerView;
import ir.tapsell.sdk.models.suggestions.NativeVideoAdSuggestion;
import ir.tapsell.sdk.nativeads.TapsellNativeBanner;

import adnetwork.AdNetworkResponse;

public class TapsellAdResponse extends AdNetworkResponse {

    private TapsellBannerView bannerView;
    private TapsellNativeBanner nativeBanner;
    private NativeVideoAdSuggestion nativeVideoAd;
    private String content;
    /**
     * Attached after the request by TapsellAdNetwork.showAd, for rewarded and interstitial ads
     * just before they are shown; it stays null until then.
     */
    private ZoneModel zoneModel;

    protected TapsellAdResponse(String adNetworkZoneId, TapsellBannerView bannerView) {
        super(adNetworkZoneId);
        this.bannerView = bannerView;

    }

    protected ZoneModel getZoneModel() {
        return zoneModel;
    }

    protected void setZoneModel(ZoneModel zoneModel) {
        this.zoneModel = zoneModel;
    }

    public String getContent() {
        return content;
    }

    protected TapsellBannerView getBannerView() {
        return bannerView;
    }

    protected TapsellNativeBanner getNativeBanner() {
        return nativeBanner;
    }

    public NativeVideoAdSuggestion getNativeVideoAd() {
        return nativeVideoAd;
    }

    protected TapsellAdResponse(String adNetworkZoneId, NativeVideoAdSuggestion nativeVideoAd) {
        super(adNetworkZoneId);
        this.nativeVideoAd = nativeVideoAd;
    }

    protected TapsellAdResponse(String adNetworkZoneId, TapsellNativeBanner nativeBanner) {
        super(adNetworkZoneId);
        this.nativeBanner = nativeBanner;
    }

    protected TapsellAdResponse(String adNetworkZoneId, String content) {
        super(adNetworkZoneId);
        this.content = content;
    }


}
