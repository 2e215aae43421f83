/*
 * Holds a caller's show request as it arrives: the response id under the name zoneLocalId, the ad
 * type, platform and listener. checkShowParameters validates it before use; zoneModel is the only
 * field the constructor leaves unset, and it is public so it can be assigned later.
 */
package ir.tapsell.plus.model.show;

import ir.tapsell.plus.AdShowListener;
import ir.tapsell.plus.SdkUtils;
import ir.tapsell.plus.model.AdTypeEnum;
import ir.tapsell.plus.model.ParameterResult;
import ir.tapsell.plus.model.SdkPlatform;
import ir.tapsell.plus.model.ZoneModel;

/**
 * A caller's show: the response id a request answered with, the ad type and the listener.
 */
public class ShowParameter {
    private final AdShowListener adShowListener;
    private final String zoneLocalId;
    private final AdTypeEnum adType;
    private final SdkPlatform sdkPlatform;
    public ZoneModel zoneModel;

    public ShowParameter(AdShowListener adShowListener, String zoneLocalId, AdTypeEnum adType, SdkPlatform sdkPlatform) {
        this.adShowListener = adShowListener;
        this.zoneLocalId = zoneLocalId;
        this.adType = adType;
        this.sdkPlatform = sdkPlatform;
    }

    /**
     * Checks run in order and return the first failure, so an empty id is reported even when the
     * platform is also null; the ad type and the listener are not checked.
     */
    public ParameterResult checkShowParameters() {
        if (SdkUtils.isNullOrEmpty(zoneLocalId)) {
            return new ParameterResult("Response Id is not Valid!");
        }
        if (sdkPlatform == null) {
            return new ParameterResult("SDK Platform is not Valid!");
        }
        return new ParameterResult();
    }

    public AdShowListener getAdShowListener() {
        return adShowListener;
    }

    public String getZoneLocalId() {
        return zoneLocalId;
    }

    public AdTypeEnum getAdType() {
        return adType;
    }

    public SdkPlatform getSdkPlatform() {
        return sdkPlatform;
    }
}
