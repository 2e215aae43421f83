/*
 * Holds what a caller supplies for one ad request, namely the callback, zone id, ad type and SDK
 * platform, plus a local id that is fixed for the object. checkRequestParameter tests the fields
 * in a set order and returns the first failure as a ParameterResult with a message.
 * createGeneralAdRequestParams merges the stored zone id and platform with per-network values into
 * a GeneralAdRequestParams. Subclasses override both methods to add their own checks and fields.
 */
package ir.tapsell.plus.model.request;

import android.app.Activity;

import ir.tapsell.plus.AdRequestCallback;
import ir.tapsell.plus.model.AdTypeEnum;
import ir.tapsell.plus.model.ParameterResult;
import ir.tapsell.plus.model.SdkPlatform;

import java.util.Map;
import java.util.UUID;

import adnetwork.AdNetworkRequestListener;



public class AdRequestParameters {

    private AdRequestCallback adRequestCallback;
    private String zoneId;

    private AdTypeEnum adType;
    private SdkPlatform sdkPlatform;

    /**
     * Comes from a fresh random UUID in the first constructor or from the caller in the second. It
     * has no setter, so it stays fixed while the other fields can change.
     */
    private final String zoneLocalId;

    public AdRequestParameters(AdRequestCallback adRequestCallback, String zoneId, AdTypeEnum adType, SdkPlatform sdkPlatform) {
        this.zoneLocalId = UUID.randomUUID().toString();
        this.adRequestCallback = adRequestCallback;
        this.zoneId = zoneId;
        this.adType = adType;
        this.sdkPlatform = sdkPlatform;
    }

    /**
     * Checks run in the order zone id, ad type, platform, and only the first failure is returned.
     * For example, an invalid zone id together with a null adType yields only the zone id message.
     */
    public ParameterResult checkRequestParameter() {
        if (ir.tapsell.plus.SdkUtils.isNullOrEmpty(zoneId)) {
            return new ParameterResult("Zone Id is not Valid!");
        }
        // UNKNOWN is rejected exactly as null is.
        if (adType == null || adType == AdTypeEnum.UNKNOWN) {
            return new ParameterResult("Ad Type is not Valid!");
        }
        if (sdkPlatform == null) {
            return new ParameterResult("SDK Platform is not Valid!");
        }
        return new ParameterResult();
    }

    /**
     * Uses the adType passed in, not the stored adType field. Only zoneId and sdkPlatform come
     * from this object.
     */
    public GeneralAdRequestParams createGeneralAdRequestParams(Activity activity, String adNetworkZoneId, AdTypeEnum adType, AdNetworkRequestListener adNetworksCallback, Map<String, String> extraParams) {
        return new GeneralAdRequestParams(activity, zoneId, adNetworkZoneId, adType, adNetworksCallback, sdkPlatform, extraParams);
    }

    public AdRequestCallback getAdRequestCallback() {
        return adRequestCallback;
    }

    public AdTypeEnum getAdType() {
        return adType;
    }

    public SdkPlatform getSdkPlatform() {
        return sdkPlatform;
    }

    public String getZoneId() {
        return zoneId;
    }

    public String getZoneLocalId() {
        return zoneLocalId;
    }

    public void setAdRequestCallback(AdRequestCallback adRequestCallback) {
        this.adRequestCallback = adRequestCallback;
    }

    public void setAdType(AdTypeEnum adType) {
        this.adType = adType;
    }

    public void setSdkPlatform(SdkPlatform sdkPlatform) {
        this.sdkPlatform = sdkPlatform;
    }

    public void setZoneId(String zoneId) {
        this.zoneId = zoneId;
    }


    /**
     * Lets a caller keep an existing zoneLocalId instead of drawing a new UUID. The other fields
     * are set the same way as in the first constructor.
     */
    public AdRequestParameters(String zoneLocalId, AdRequestCallback adRequestCallback, String zoneId, AdTypeEnum adType, SdkPlatform sdkPlatform) {
        this.zoneLocalId = zoneLocalId;
        this.adRequestCallback = adRequestCallback;
        this.zoneId = zoneId;
        this.adType = adType;
        this.sdkPlatform = sdkPlatform;
    }
}
