/*
 * Connects the Tapsell preroll loader listener to a VastRequestListener. The IMA AdsLoader
 * overload calls the listener directly, and the a_2 overload hands itself and the loader to j_2.a.
 */
package ir.tapsell.plus.adNetworks.tapsell;

import c3.a_2;

import com.google.ads.interactivemedia.v3.api.AdsLoader;

import ir.tapsell.plus.VastRequestListener;
import ir.tapsell.sdk.preroll.TapsellPrerollAdsLoaderListener;
import ir.tapsell.sdk.preroll.j_2;

class TapsellVastAd$2 implements TapsellPrerollAdsLoaderListener {
    final VastRequestListener listener;

    TapsellVastAd$2(VastRequestListener vastRequestListener) {
        this.listener = vastRequestListener;
    }

    @Override
    public void onAdsLoaderCreated(a_2 sdkAdsLoader) {
        j_2.a(this, sdkAdsLoader);
    }

    @Override
    public void onAdsLoaderCreated(AdsLoader adsLoader) {
        this.listener.onAdsLoaderCreated(adsLoader);
    }
}
