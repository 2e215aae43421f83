/*
 * Coordinates setup and every ad request and show through a singleton and a static initialized
 * flag. initialize checks the activity and app id, then finishes on a background thread: it stores
 * the app id, fetches configuration if missing, sets the flag and posts success to the main
 * thread. Request and show methods wrap their arguments in parameter objects and run them in the
 * background. There, dispatchRequest and dispatchShow check the flag and the parameters, route
 * valid work to a new AdRouter, and post errors to the main thread. Requests made before
 * initialization finishes fail as not initialized.
 */
package ir.tapsell.plus;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

import network.ApiCallback;
import network.ApiClient;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.security.ProviderInstaller;

import device.DeviceInfoManager;

import gdpr.GdprManager;

import ir.tapsell.plus.model.AdNetworkError;
import ir.tapsell.plus.model.AdNetworks;
import ir.tapsell.plus.model.AdTypeEnum;
import ir.tapsell.plus.model.DefaultErrorModel;
import ir.tapsell.plus.model.ParameterResult;
import ir.tapsell.plus.model.SdkConfigurationModel;
import ir.tapsell.plus.model.SdkPlatform;
import ir.tapsell.plus.model.TapsellPlusErrorModel;
import ir.tapsell.plus.model.request.AdRequestParameters;
import ir.tapsell.plus.model.request.StandardBannerAdRequestParameters;
import ir.tapsell.plus.model.show.NativeAdShowParameter;
import ir.tapsell.plus.model.show.ShowParameter;
import ir.tapsell.plus.model.show.StandardBannerShowParameter;

import location.LocationChecker;

import mediation.MediationCallback;
import mediation.MediationHelper;

import router.AdRouter;

import storage.AppStorage;

import util.ActivityUtils;
import util.StackTraceHolder;


@SuppressWarnings({"NewApi", "unused"})
public class TapsellPlusManager {

    // Created on the first getInstance call, and the context given to later calls is ignored.
    private static TapsellPlusManager instance;
    // Set only by completeInit and never cleared here. dispatchRequest and dispatchShow read it on
    // background threads to reject calls made before setup.
    private static boolean initialized;
    // Created on the first getCachedHelper call and then shared by all callers.
    private static MediationHelper cachedHelper;

    // Runs only when instance is null, so DeviceInfoManager, SdkManager and AppStorage are set up
    // with the context of the first getInstance call alone.
    private TapsellPlusManager(Context context) {
        DeviceInfoManager.getInstance().init(context);
        SdkManager.getInstance().init(context);
        AppStorage.getInstance().init(context);
        reportStackTrace(Thread.currentThread().getStackTrace());
    }

    /**
     * Returns a singleton instance of the Tapsell Manager object.
     *
     * @param context Current context
     * @return singleton Tapsell Manager object
     */
    public static TapsellPlusManager getInstance(Context context) {
        if (instance == null) {
            instance = new TapsellPlusManager(context);
        }
        return instance;
    }

    public static MediationHelper getCachedHelper(){
        if (cachedHelper==null)
            cachedHelper=new MediationHelper();
        return cachedHelper;
    }

    /**
     * Sets the debug level
     *
     * @param level the level of logs to be emitted
     */
    public static void setDebugLevel(int level) {
        Logger.setDebugLevel(level);
    }

    /**
     * Sets the user consent to process data
     *
     * @param context             current context
     * @param hasUserGivenConsent whether the user has given consent
     */
    public static void setGdprConsent(Context context, boolean hasUserGivenConsent) {
       GdprManager.getInstance().setConsent(context, hasUserGivenConsent);
    }

    // Runs on a background thread. The app id is stored before fetchConfigIfNeeded, which reads it
    // back from AppStorage. The flag is set before success is posted, so a listener that requests
    // an ad at once passes the initialized check.
    private void completeInit(String id, Context context, TapsellPlusInitListener listener) {
        AppStorage.getInstance().setAppId(id);
        fetchConfigIfNeeded();
        DiscoveryCallbackAdapter.init(context, id);
        initialized = true;
        ThreadUtils.runOnMainThread(() -> notifyInitSuccess(listener));
    }

    private void reportStackTrace(StackTraceElement[] stackTrace) {
        StackTraceHolder.getInstance().inspect(stackTrace);
    }

    // Fetches only when SdkUtils reports no configuration, and the fetch's failure callbacks store
    // nothing.
    private void fetchConfigIfNeeded() {
        if (SdkUtils.getSdkConfiguration() == null) {
            fetchSdkConfig(AppStorage.getInstance().getAppId());
        }
    }

    // Moves parameter checks and routing off the caller's thread, and results come back through
    // the request callback.
    private void scheduleRequest(Activity activity, AdRequestParameters parameters) {
        ThreadUtils.runInBackground(() -> dispatchRequest(parameters, activity));
    }

    private static void reportRequestError(AdRequestParameters parameters, ParameterResult result) {
        parameters.getAdRequestCallback().error(result.getErrorMessage());
    }

    // Uses the zone local id from the parameters, with fixed zone and message texts.
    private static void reportShowNotInitialized(ShowParameter parameters) {
        parameters.getAdShowListener().onError(
                new TapsellPlusErrorModel(parameters.getZoneLocalId(), "Unknown Zone Id", "Tapsell Plus is not Initialized!"));
    }

    // Runs on a background thread. Unlike requests, a valid show goes straight to AdRouter.showAd
    // on this thread with no consent gate, and only errors are posted to the main thread.
    private static void dispatchShow(ShowParameter parameters, Activity activity) {
        if (initialized) {
            ParameterResult result = parameters.checkShowParameters();
            if (!result.hasError()) {
                new AdRouter().showAd(activity, parameters);
            } else {
                ThreadUtils.runOnMainThread(() -> reportShowParameterError(parameters, result));
            }
        } else {
            ThreadUtils.runOnMainThread(() -> reportShowNotInitialized(parameters));
        }
    }

    private static void reportShowParameterError(ShowParameter parameters, ParameterResult result) {
        parameters.getAdShowListener().onError(
                new TapsellPlusErrorModel(parameters.getZoneLocalId(), "Unknown Zone Id", result.getErrorMessage()));
    }

    // A new AdRouter is made for each call, and no router instance is kept.
    private static void requestAd(Activity activity, AdRequestParameters parameters) {
        new AdRouter().requestAd(activity, parameters);
    }

    private static void reportNotInitialized(AdRequestParameters parameters) {
        parameters.getAdRequestCallback().error("Tapsell Plus is not Initialized!");
    }

    private void scheduleShow(Activity activity, ShowParameter parameters) {
        ThreadUtils.runInBackground(() -> dispatchShow(parameters, activity));
    }

    // Checks run in order: the initialized flag, then parameter validity, then consent, so a
    // request reaches GdprManager only after both checks pass. For example, a call before
    // completeInit yields the error "Tapsell Plus is not Initialized!" on the main thread.
    private static void dispatchRequest(AdRequestParameters parameters, Activity activity) {
        if (initialized) {
            ParameterResult result = parameters.checkRequestParameter();
            if (!result.hasError()) {
                // requestAd runs inside runWithConsent, so whether and when the router is called
                // depends on GdprManager.
                GdprManager.getInstance().runWithConsent(activity, () -> requestAd(activity, parameters));
            } else {
                ThreadUtils.runOnMainThread(() -> reportRequestError(parameters, result));
            }
        } else {
            ThreadUtils.runOnMainThread(() -> reportNotInitialized(parameters));
        }
    }

    // Both Play services failures are only logged, and initialization continues either way.
    private void installProvider(Context context) {
        try {
            ProviderInstaller.installIfNeeded(context);
        } catch (GooglePlayServicesRepairableException e) {
            Logger.logError("Google play");
        } catch (GooglePlayServicesNotAvailableException e) {
            Logger.logError("Google Play Services not available.");
        }
    }

    // Success is always reported for AdNetworks.TAPSELLPLUS.
    private static void notifyInitSuccess(TapsellPlusInitListener listener) {
        listener.onInitializeSuccess(AdNetworks.TAPSELLPLUS);
    }

    // On success the configuration is stored before it is applied, while failure and error
    // responses do nothing.
    private void fetchSdkConfig(String appId) {
        ApiClient.getSdkConfiguration(appId, new ApiCallback<SdkConfigurationModel, DefaultErrorModel>() {
            @Override
            public void onFailure(okhttp3.Call call, Throwable t) {
            }

            @Override
            public void onError(okhttp3.Call call, DefaultErrorModel error) {
            }

            @Override
            public void onSuccess(okhttp3.Call call, SdkConfigurationModel sdkConfigurationModel) {
                SdkManager.getInstance().setSdkConfiguration(sdkConfigurationModel);
                SdkManager.getInstance().applySdkConfiguration();
            }
        });
    }

    // A null listener is replaced through initializeDefault, which calls back into this method
    // with a no-op listener, so installProvider runs twice in that case. A dead activity or
    // invalid app id fails at once on the caller's thread and leaves the flag false. Only a valid
    // app id starts completeInit in the background.
    public void initialize(Context context, String appId, TapsellPlusInitListener listener) {
        Log.e("GDSoverall", "in init time: " + GdprManager.getInstance().getOverallStatus());
        Log.e("LOCStat", "in init time: " + LocationChecker.getStatus().name());
        // Runs on the caller's thread before any checks, even when initialization later fails.
        installProvider(context);
        if (listener == null) {
            initializeDefault(context, appId);
        } else if (ActivityUtils.isActivityDead(context)) {
            AdNetworkError adNetworkError = new AdNetworkError("Activity is Dead!", "ir.tapsell.plus.TapsellPlusManager");
            listener.onInitializeFailed(AdNetworks.TAPSELLPLUS, adNetworkError);
        } else if (!SdkUtils.isNullOrEmpty(appId)) {
            ThreadUtils.runInBackground(() -> completeInit(appId, context, listener));
        } else {
            AdNetworkError adNetworkError = new AdNetworkError("App Id is not Valid!", "ir.tapsell.plus.TapsellPlusManager");
            listener.onInitializeFailed(AdNetworks.TAPSELLPLUS, adNetworkError);
        }
    }

    
    // Goes to AdRouter on the caller's thread, without the initialized check, parameter check or
    // consent gate that scheduled requests pass through.
    public void requestAdWithCallback(AdRequestParameters parameters, Activity activity, MediationCallback
            callback) {
        new AdRouter().requestAdWithCallback(parameters, activity, callback);
    }
    
    // Lets callers initialize without getting results, since both outcomes are discarded.
    public void initializeDefault(Context context, String appId) {
        initialize(context, appId, new TapsellPlusInitListener() {
            @Override
            public void onInitializeSuccess(AdNetworks ads) {
            }

            @Override
            public void onInitializeFailed(AdNetworks ads, AdNetworkError errorMessages) {
            }
        });
    }

    // This method and attachBanner call AdRouter directly on the caller's thread, with no
    // initialized check.
    public void destroyNativeAd(String adId) {
        new AdRouter().destroyNativeAd(adId);
    }

    public void attachBanner(String bannerTag, ViewGroup bannerView) {
        new AdRouter().attachBanner(bannerTag, bannerView);
    }

    // The banner type travels in StandardBannerAdRequestParameters, and validation and routing
    // happen later in dispatchRequest.
    public void requestStandardBanner(Activity activity, String zoneId,
                                      AdRequestCallback adRequestCallback, SdkPlatform sdkPlatform, TapsellPlusBannerType bannerType) {
        scheduleRequest(activity, new StandardBannerAdRequestParameters(adRequestCallback, zoneId,
                AdTypeEnum.STANDARD_BANNER, sdkPlatform, bannerType));
    }

    // Each request method differs only in the AdTypeEnum value it sets on the parameters.
    public void requestRewardedVideo(Activity activity, String zoneId,
                                     AdRequestCallback adRequestCallback, SdkPlatform sdkPlatform) {
        scheduleRequest(activity, new AdRequestParameters(adRequestCallback, zoneId,
                AdTypeEnum.REWARDED_VIDEO, sdkPlatform));
    }

    // NativeAdShowParameter carries the AdHolder into the show path.
    public void showNativeBanner(Activity activity, String adId,
                                 AdHolder nativeAdContainer, AdShowListener adShowListener, SdkPlatform sdkPlatform) {
        scheduleShow(activity, new NativeAdShowParameter(adShowListener, adId,
                AdTypeEnum.NATIVE_BANNER, sdkPlatform, nativeAdContainer));
    }

    public void requestNativeBanner(Activity activity, String zoneId,
                                    AdRequestCallback adRequestCallback, SdkPlatform sdkPlatform) {
        scheduleRequest(activity, new AdRequestParameters(adRequestCallback, zoneId,
                AdTypeEnum.NATIVE_BANNER, sdkPlatform));
    }

    // Each show method wraps its arguments and goes through scheduleShow and dispatchShow.
    public void showRewardedVideo(Activity activity, String adId,
                                  AdShowListener adShowListener, SdkPlatform sdkPlatform) {
        scheduleShow(activity, new ShowParameter(adShowListener, adId,
                AdTypeEnum.REWARDED_VIDEO, sdkPlatform));
    }

    public void requestInterstitial(Activity activity, String zoneId,
                                    AdRequestCallback adRequestCallback, SdkPlatform sdkPlatform) {
        scheduleRequest(activity, new AdRequestParameters(adRequestCallback, zoneId,
                AdTypeEnum.INTERSTITIAL, sdkPlatform));
    }

    public void showInterstitial(Activity activity, String adId,
                                 AdShowListener adShowListener, SdkPlatform sdkPlatform) {
        scheduleShow(activity, new ShowParameter(adShowListener, adId,
                AdTypeEnum.INTERSTITIAL, sdkPlatform));
    }


    // The three report methods pass their strings straight to AdRouter on the caller's thread,
    // without the initialized check.
    public void reportShowStart(String adId, String showOptions) {
        new AdRouter().reportShowStart(adId, showOptions);
    }

    public void reportEvent(String adId, String eventName) {
        new AdRouter().reportEvent(adId, eventName);
    }

    public void sendReport(String adId, String tapsellNativeAdModel) {
        new AdRouter().sendReport(adId, tapsellNativeAdModel);
    }

    // The container view travels in StandardBannerShowParameter.
    public void showStandardBanner(Activity activity, String adId,
                                   ViewGroup bannerViewContainer, AdShowListener adShowListener, SdkPlatform sdkPlatform) {
        scheduleShow(activity, new StandardBannerShowParameter(adShowListener, adId, AdTypeEnum.STANDARD_BANNER, sdkPlatform, bannerViewContainer));
    }

    // Destroys directly through AdRouter, not through the background scheduling that shows use.
    public void destroyInterstitial(Activity activity, String zoneId) {
        new AdRouter().destroyInterstitial(activity, zoneId);
    }
}
