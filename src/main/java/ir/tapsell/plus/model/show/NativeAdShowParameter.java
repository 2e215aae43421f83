package ir.tapsell.plus.model.show;

import ir.tapsell.plus.AdHolder;
import ir.tapsell.plus.AdShowListener;
import ir.tapsell.plus.model.AdTypeEnum;
import ir.tapsell.plus.model.SdkPlatform;

/**
 * A native banner show with the holder whose views the ad is bound to.
 */
public class NativeAdShowParameter extends ShowParameter {
    private final AdHolder adHolder;

    public NativeAdShowParameter(AdShowListener adShowListener, String zoneLocalId, AdTypeEnum adType, SdkPlatform sdkPlatform, AdHolder adHolder) {
        super(adShowListener, zoneLocalId, adType, sdkPlatform);
        this.adHolder = adHolder;
    }

    public AdHolder getAdHolder() {
        return adHolder;
    }
}
