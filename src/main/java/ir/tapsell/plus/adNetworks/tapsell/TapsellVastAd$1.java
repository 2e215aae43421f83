/*
 * Bridges Tapsell preroll loader callbacks to a VastRequestListener. An IMA AdsLoader is passed to
 * the listener unchanged, while the VastAdsLoader overload passes this object and its argument to j_2.a.
 */
package ir.tapsell.plus.adNetworks.tapsell;

import vast.VastAdsLoader;

import com.google.ads.interactivemedia.v3.api.AdsLoader;

import ir.tapsell.plus.VastRequestListener;
import ir.tapsell.sdk.preroll.TapsellPrerollAdsLoaderListener;


class TapsellVastAd$1 implements TapsellPrerollAdsLoaderListener {
    final VastRequestListener listener;

    TapsellVastAd$1(VastRequestListener vastRequestListener) {
        this.listener = vastRequestListener;
    }

    @Override
    public void onAdsLoaderCreated(VastAdsLoader sdkAdsLoader) {
        TapsellPrerollAdsLoaderListener.super.onAdsLoaderCreated(sdkAdsLoader);
    }

    @Override
    public void onAdsLoaderCreated(AdsLoader adsLoader) {
        this.listener.onAdsLoaderCreated(adsLoader);
    }
}
