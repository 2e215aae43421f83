/*
 * A banner request adds a banner type to the base request inputs. Validation runs the base checks
 * first and then requires a non-null banner type. Creation builds the base request parameters and
 * wraps them, with the banner type, in a StandardBannerAdRequestParams.
 */
package ir.tapsell.plus.model.request;

import android.app.Activity;

import ir.tapsell.plus.AdRequestCallback;
import ir.tapsell.plus.TapsellPlusBannerType;
import ir.tapsell.plus.model.AdTypeEnum;
import ir.tapsell.plus.model.ParameterResult;
import ir.tapsell.plus.model.SdkPlatform;

import java.util.Map;

import adnetwork.AdNetworkRequestListener;

public class StandardBannerAdRequestParameters extends AdRequestParameters {

    private final TapsellPlusBannerType bannerType;

    public StandardBannerAdRequestParameters(AdRequestCallback adRequestCallback, String zoneId, AdTypeEnum adType, SdkPlatform sdkPlatform, TapsellPlusBannerType bannerType) {
        super(adRequestCallback, zoneId, adType, sdkPlatform);
        this.bannerType = bannerType;
    }

    @Override
    public ParameterResult checkRequestParameter() {
        // Any base error is returned unchanged, so the banner type is checked only after the zone
        // id, ad type and platform all pass.
        ParameterResult result = super.checkRequestParameter();
        if (result.hasError()) {
            return result;
        }
        if (bannerType == null) {
            return new ParameterResult("Banner Type is not Valid!");
        }
        return new ParameterResult();
    }

    @Override
    public GeneralAdRequestParams createGeneralAdRequestParams(Activity activity, String adNetworkZoneId, AdTypeEnum adType, AdNetworkRequestListener adNetworksCallback, Map<String, String> extraParams) {
        // Builds the base params through the parent first and then copies them into the banner
        // subtype. Any change to base creation therefore carries over here.
        return new StandardBannerAdRequestParams(
                super.createGeneralAdRequestParams(activity, adNetworkZoneId, adType, adNetworksCallback, extraParams),
                bannerType);
    }

    public TapsellPlusBannerType getBannerType() {
        return bannerType;
    }
}
