package ir.tapsell.sdk.nativeads;

import android.view.View;

/**
 * A native banner's views, bound by the SDK itself.
 */
public class TapsellNativeBannerViewManager {
    private final View rootView;

    public TapsellNativeBannerViewManager(View rootView) {
        this.rootView = rootView;
    }

    public View getRootView() {
        return rootView;
    }
}
