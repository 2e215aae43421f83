package ir.tapsell.sdk.bannerads;

import ir.tapsell.sdk.NoProguard;

/**
 * The events of a standard banner view.
 */
public interface TapsellBannerViewEventListener extends NoProguard {
    void onHideBannerView();

    void onAdClicked();

    void onError(String message);

    void onNoNetwork();

    void onNoAdAvailable();

    void onRequestFilled();
}
