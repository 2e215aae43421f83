/*
 * Registers Tapsell as one ad network of the plus SDK. Construction sets the network enum and
 * initializes Tapsell with the configured key, but only when the Tapsell SDK class is on the
 * classpath. Each add method then maps a zone key to the adapter class for that ad type. The
 * request and show checks repeat the same classpath test. showAd attaches the zone model to a
 * stored response before the base class runs the show.
 */
package ir.tapsell.plus.adNetworks.tapsell;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import ir.tapsell.plus.Logger;
import ir.tapsell.plus.SdkUtils;
import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.AdTypeEnum;
import ir.tapsell.plus.model.ZoneModel;
import ir.tapsell.plus.model.request.AdRequestParameters;
import ir.tapsell.plus.model.show.ShowParameter;
import ir.tapsell.sdk.Tapsell;

import adnetwork.AdNetworkRequestListener;
import ir.tapsell.plus.AdShowListener;
import core.BaseAdNetwork;
import gdpr.GdprManager;

import report.ErrorReporter;

import util.StackTraceHolder;

import config.PlusConfig;

public class TapsellAdNetwork extends BaseAdNetwork {


    public TapsellAdNetwork(Context context) {
        setAdNetworkEnum(AdNetworkEnum.TAPSELL);

        // If the SDK class is absent, the constructor returns after setting the enum and Tapsell
        // is never initialized; isRequestAvailable and isShowAvailable then return false on every
        // call.
        if (!SdkUtils.isClassAvailable("ir.tapsell.sdk.Tapsell")) {
            Logger.debug("TapsellImp", "tapsell imp error");
            return;
        }

        String tapsellKey = PlusConfig.getInstance().adNetworkKeys.tapsellId;
        initTapsell(context, tapsellKey);
    }

    private void initTapsell(Context context, String id) {
        Logger.info(false, "TapsellImp", "initialize");
        Tapsell.setGDPRConsent(Boolean.TRUE.equals(GdprManager.getInstance().readConsent(context)), context);
        // The user's stored choice (none counts as refused) is set before initialization so it
        // is in place when the SDK starts; a later choice reaches it from GdprManager. The
        // stack trace from StackTraceHolder is passed along with the key.
        Tapsell.initializeWithStackTrace((Application) context.getApplicationContext(), id, StackTraceHolder.getInstance().getStackTrace());
    }

    @Override
    public void addRewardedVideoAd(String key) {
        super.addRewardedVideoAd(key);
        putAdImplementation(key, new TapsellRewardedVideoAd());
    }

    @Override
    public void addNativeBannerAd(String key) {
        super.addNativeBannerAd(key);
        putAdImplementation(key, new TapsellNativeAd());
    }

    @Override
    public void addNativeVideoAd(String key) {
        super.addNativeVideoAd(key);
        putAdImplementation(key, new TapsellNativeVideo());
    }

    @Override
    public void addInterstitialAd(String key) {
        super.addInterstitialAd(key);
        // Interstitials use the same adapter class as rewarded video, and showAd below treats both
        // types the same way.
        putAdImplementation(key, new TapsellRewardedVideoAd());
    }

    @Override
    public void addStandardBannerAd(String key) {
        super.addStandardBannerAd(key);
        putAdImplementation(key, new TapsellStandardBanner());
    }

    @Override
    public boolean isRequestAvailable(Activity activity, AdRequestParameters adRequestParameters, AdNetworkRequestListener listener) {
        if (!SdkUtils.isClassAvailable("ir.tapsell.sdk.Tapsell")) {
            Logger.debug("TapsellImp", "tapsell imp error");
            return false;
        } else {
            return true;
        }
    }

    @Override
    public boolean isShowAvailable(Activity activity, ShowParameter parameter) {

        if (!SdkUtils.isClassAvailable("ir.tapsell.sdk.Tapsell")) {
            Logger.debug("TapsellImp", "tapsell imp error");
            String message = "tapsell imp error";
            // Unlike isRequestAvailable, a failed show check is also reported through
            // ErrorReporter with the activity.
            ErrorReporter.report(activity, message, "PLUS_SHOW_ERROR");
            return false;
        } else {
            return true;
        }
    }

    @Override
    protected void showAd(Activity activity, ShowParameter parameter, String showKey, AdTypeEnum adType, AdShowListener listener) {
        if (adType.equals(AdTypeEnum.REWARDED_VIDEO) || adType.equals(AdTypeEnum.INTERSTITIAL)) {
            ZoneModel model = parameter.zoneModel;
            // Responses are looked up by the zone's local id and cast to TapsellAdResponse. A
            // missing response is skipped, and the base show still runs.
            TapsellAdResponse response = (TapsellAdResponse) getAdResponses().get(parameter.getZoneLocalId());
            if (response != null) {
                response.setZoneModel(model);
            }
        }
        super.showAd(activity, parameter, showKey, adType, listener);
    }
}
