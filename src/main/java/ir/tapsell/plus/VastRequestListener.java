/*
 * Receives the outcome of a VAST ad request: one of two overloaded calls when a loader is created
 * (the IMA AdsLoader or a VastAdsLoader), then ad errors and ad events.
 */
package ir.tapsell.plus;

import vast.VastAdsLoader;

import com.google.ads.interactivemedia.v3.api.AdErrorEvent;
import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.google.ads.interactivemedia.v3.api.AdsLoader;

public interface VastRequestListener extends NoProguard {

    void onAdsLoaderCreated(AdsLoader adsLoader);

    void onAdsLoaderCreated(VastAdsLoader adsLoader);

    void onAdError(AdErrorEvent adErrorEvent);

    void onAdEvent(AdEvent adEvent);

}
