package ir.tapsell.sdk.preroll;

import com.google.ads.interactivemedia.v3.api.AdsLoader;

import vast.VastAdsLoader;

/**
 * Told which loader a preroll (VAST) request made: the IMA loader or the SDK's own. A listener
 * overrides the one it handles.
 */
public interface TapsellPrerollAdsLoaderListener {
    default void onAdsLoaderCreated(AdsLoader adsLoader) {
    }

    default void onAdsLoaderCreated(VastAdsLoader adsLoader) {
    }
}
