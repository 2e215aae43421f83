/*
 * Two dispatch helpers, one per loader type, matching VastRequestListener's overloads. Both bodies
 * are empty, so calling them has no effect on the listener.
 */
package ir.tapsell.plus;

import vast.VastAdsLoader;

import com.google.ads.interactivemedia.v3.api.AdsLoader;

public final class VastRequestUtils {

    public static void dispatchAdsLoaderCreated(final VastRequestListener listener, final AdsLoader adsLoader) {
        // no-op
    }

    public static void dispatchLoaderCreated(final VastRequestListener listener, final VastAdsLoader adsLoader) {
        // no-op
    }

}
