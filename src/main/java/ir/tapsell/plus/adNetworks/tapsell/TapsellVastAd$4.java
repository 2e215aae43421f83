/*
 * Connects the Tapsell preroll loader listener to a VastRequestListener. The a_2 overload calls
 * the listener directly, and the IMA AdsLoader overload passes itself and the loader to j_2.b.
 */
package ir.tapsell.plus.adNetworks.tapsell;

import c3.a_2;

import com.google.ads.interactivemedia.v3.api.AdsLoader;

import ir.tapsell.plus.VastRequestListener;
import ir.tapsell.sdk.preroll.TapsellPrerollAdsLoaderListener;
import ir.tapsell.sdk.preroll.j_2;

class TapsellVastAd$4 implements TapsellPrerollAdsLoaderListener {
    final VastRequestListener listener;

    TapsellVastAd$4(VastRequestListener vastRequestListener) {
        this.listener = vastRequestListener;
    }

    @Override
    public void onAdsLoaderCreated(a_2 sdkAdsLoader) {
        this.listener.onAdsLoaderCreated(sdkAdsLoader);
    }

    @Override
    public void onAdsLoaderCreated(AdsLoader adsLoader) {
        j_2.b(this, adsLoader);
    }
}
