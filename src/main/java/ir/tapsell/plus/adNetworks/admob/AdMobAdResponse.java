package ir.tapsell.plus.adNetworks.admob;

import com.google.android.gms.ads.AdView;

import adnetwork.AdNetworkResponse;

/**
 * An AdMob banner that has loaded, kept until it is shown in a container.
 */
public class AdMobAdResponse extends AdNetworkResponse {
    private final AdView adView;

    public AdMobAdResponse(String adNetworkZoneId, AdView adView) {
        super(adNetworkZoneId);
        this.adView = adView;
    }

    public AdView getAdView() {
        return adView;
    }
}
