/*
 * An immutable bundle of what one network request needs: the activity, the caller's zone id, the
 * network's own zone id, the ad type, the callback, the platform and extra parameters. Its
 * constructors are protected, so instances come from this package or from subclasses, for example
 * through AdRequestParameters.createGeneralAdRequestParams. The copy constructor lets a subclass
 * take an already built instance and add its own fields on top.
 */
package ir.tapsell.plus.model.request;

import android.app.Activity;

import ir.tapsell.plus.model.AdTypeEnum;
import ir.tapsell.plus.model.SdkPlatform;

import java.util.Map;

import adnetwork.AdNetworkRequestListener;

public class GeneralAdRequestParams {

    private final Activity activity;
    private final String zoneId;
    private final String adNetworkZoneId;
    private final AdTypeEnum adType;
    private final AdNetworkRequestListener adNetworksCallback;
    private final SdkPlatform sdkPlatform;
    /**
     * The map reference is kept as given and not copied, so later changes to the caller's map show
     * through getExtraParams.
     */
    private final Map<String, String> extraParams;

    /**
     * Stores every argument as is and checks none of them. Validation is left to
     * AdRequestParameters.checkRequestParameter.
     */
    protected GeneralAdRequestParams(Activity activity, String zoneId, String adNetworkZoneId, AdTypeEnum adType, AdNetworkRequestListener adNetworksCallback, SdkPlatform sdkPlatform, Map<String, String> extraParams) {
        this.activity = activity;
        this.zoneId = zoneId;
        this.adNetworkZoneId = adNetworkZoneId;
        this.adType = adType;
        this.adNetworksCallback = adNetworksCallback;
        this.sdkPlatform = sdkPlatform;
        this.extraParams = extraParams;
    }

    public Activity getActivity() {
        return activity;
    }

    public String getAdNetworkZoneId() {
        return adNetworkZoneId;
    }

    public AdNetworkRequestListener getAdNetworksCallback() {
        return adNetworksCallback;
    }

    public AdTypeEnum getAdType() {
        return adType;
    }

    public Map<String, String> getExtraParams() {
        return extraParams;
    }

    public SdkPlatform getSdkPlatform() {
        return sdkPlatform;
    }

    public String getZoneId() {
        return zoneId;
    }

    /**
     * Copies each field through the source's getters. It is a shallow copy, so the activity,
     * callback and map are shared with the source.
     */
    protected GeneralAdRequestParams(GeneralAdRequestParams generalAdRequestParams) {
        activity = generalAdRequestParams.getActivity();
        zoneId = generalAdRequestParams.getZoneId();
        adNetworkZoneId = generalAdRequestParams.getAdNetworkZoneId();
        adType = generalAdRequestParams.getAdType();
        adNetworksCallback = generalAdRequestParams.getAdNetworksCallback();
        sdkPlatform = generalAdRequestParams.getSdkPlatform();
        extraParams = generalAdRequestParams.getExtraParams();
    }
}
