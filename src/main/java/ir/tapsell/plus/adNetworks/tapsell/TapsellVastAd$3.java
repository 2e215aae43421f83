/*
 * Bridges Tapsell preroll loader callbacks to a VastRequestListener. Here the VastAdsLoader loader goes
 * straight to the listener, while an IMA AdsLoader is handed to j_2.b together with this object.
 */
package ir.tapsell.plus.adNetworks.tapsell;

import vast.VastAdsLoader;

import com.google.ads.interactivemedia.v3.api.AdsLoader;

import ir.tapsell.plus.VastRequestListener;
import ir.tapsell.sdk.preroll.TapsellPrerollAdsLoaderListener;


class TapsellVastAd$3 implements TapsellPrerollAdsLoaderListener {
    final VastRequestListener listener;

    TapsellVastAd$3(VastRequestListener vastRequestListener) {
        this.listener = vastRequestListener;
    }

    @Override
    public void onAdsLoaderCreated(VastAdsLoader sdkAdsLoader) {
        this.listener.onAdsLoaderCreated(sdkAdsLoader);
    }

    @Override
    public void onAdsLoaderCreated(AdsLoader adsLoader) {
        TapsellPrerollAdsLoaderListener.super.onAdsLoaderCreated(adsLoader);
    }
}
