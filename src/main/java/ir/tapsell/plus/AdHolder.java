/*
 * Holds either a native banner view manager or a NativeAdTemplate for one native ad slot,
 * and each constructor sets only its own field, leaving the other null.
 */
package ir.tapsell.plus;

import ir.tapsell.sdk.nativeads.TapsellNativeBannerViewManager;

public class AdHolder implements NoProguard {
    private TapsellNativeBannerViewManager tapsellNativeBannerViewManager;
    public NativeAdTemplate nativeManager;

    public AdHolder(TapsellNativeBannerViewManager tapsellNativeBannerViewManager) {
        this.tapsellNativeBannerViewManager = tapsellNativeBannerViewManager;
    }

    /**
     * NativeManager's static methods read nativeManager directly, so a holder passed there must
     * come from this constructor.
     */
    public AdHolder(NativeAdTemplate nativeManager) {
        this.nativeManager = nativeManager;
    }

    public TapsellNativeBannerViewManager getTapsellNativeBannerViewManager() {
        return tapsellNativeBannerViewManager;
    }

    public void setTapsellNativeBannerViewManager(TapsellNativeBannerViewManager tapsellNativeBannerViewManager) {
        this.tapsellNativeBannerViewManager = tapsellNativeBannerViewManager;
    }
}
