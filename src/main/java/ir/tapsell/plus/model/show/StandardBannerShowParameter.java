/*
 * Adds the container the banner will be placed in to a caller's show request; the listener,
 * response id, ad type and platform go to ShowParameter, whose checks do not look at the
 * container.
 */
package ir.tapsell.plus.model.show;

import android.view.ViewGroup;

import ir.tapsell.plus.AdShowListener;
import ir.tapsell.plus.model.AdTypeEnum;
import ir.tapsell.plus.model.SdkPlatform;

/**
 * A standard banner show with the container the banner goes into.
 */
public class StandardBannerShowParameter extends ShowParameter {
    private final ViewGroup adContainer;

    public StandardBannerShowParameter(AdShowListener adShowListener, String zoneLocalId, AdTypeEnum adType, SdkPlatform sdkPlatform, ViewGroup adContainer) {
        super(adShowListener, zoneLocalId, adType, sdkPlatform);
        this.adContainer = adContainer;
    }

    public ViewGroup getAdContainer() {
        return adContainer;
    }
}
