/*
 * Subclasses register one ad implementation per zone-local key through the add hooks and
 * putAdImplementation. requestAd fires the hook for the ad type and checks support. It then passes
 * a wrapping listener that records the response on success and drops the implementation on error.
 * showAd and clickNativeAd look up the implementation, response and zone id under the same key,
 * and showAd sends every callback to the main thread. destroyAd removes all three entries for a
 * key. The maps are concurrent, so callbacks from other threads can update them.
 */
package core;

import android.app.Activity;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import adnetwork.AdNetworkModel;
import adnetwork.AdNetworkRequestListener;
import adnetwork.AdNetworkResponse;
import ir.tapsell.plus.AdShowListener;
import ir.tapsell.plus.ThreadUtils;
import ir.tapsell.plus.adNetworks.general.nativeAdType.GeneralNativeAdModel;
import ir.tapsell.plus.adNetworks.general.nativeAdType.NativeAdNetwork;
import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.AdNetworkError;
import ir.tapsell.plus.model.AdTypeEnum;
import ir.tapsell.plus.model.TapsellPlusAdModel;
import ir.tapsell.plus.model.TapsellPlusErrorModel;
import ir.tapsell.plus.model.TapsellPlusNativeAdModel;
import ir.tapsell.plus.model.request.AdRequestParameters;
import ir.tapsell.plus.model.show.AdNetworkNativeShowParams;
import ir.tapsell.plus.model.show.AdNetworkShowParams;
import ir.tapsell.plus.model.show.AdNetworkStandardShowParams;
import ir.tapsell.plus.model.show.AdNetworksShowCallback;
import ir.tapsell.plus.model.show.NativeAdShowParameter;
import ir.tapsell.plus.model.show.ShowParameter;
import ir.tapsell.plus.model.show.StandardBannerShowParameter;

import banner.BaseStandardBanner;

/**
 * One ad network: for each request (keyed by its response id) it keeps the ad object that
 * serves it and, once filled, the network's response, so that show, click and destroy reach them.
 */
public abstract class BaseAdNetwork {
    /**
     * Set by subclasses and used in error messages; null until a subclass sets it.
     */
    private AdNetworkEnum adNetworkEnum;
    /**
     * Filled by putAdImplementation. An entry is removed when its request fails or its ad is
     * destroyed.
     */
    private final Map<String, ir.tapsell.plus.core.ads.general.BaseAdNetwork> adImplementations = new ConcurrentHashMap<>();
    /**
     * Filled only by a successful response in requestAd.
     */
    private final Map<String, AdNetworkResponse> adResponses = new ConcurrentHashMap<>();
    /**
     * The zone id for each key, put into the ad and error models that show callbacks receive.
     */
    private final Map<String, String> zoneIds = new ConcurrentHashMap<>();

    protected void setAdNetworkEnum(AdNetworkEnum adNetworkEnum) {
        this.adNetworkEnum = adNetworkEnum;
    }

    public AdNetworkEnum getAdNetworkEnum() {
        return adNetworkEnum;
    }

    /**
     * These hooks do nothing by default. A subclass overrides the types it supports and calls
     * putAdImplementation; otherwise requestAd finds no implementation and reports the type as
     * unsupported.
     */
    public void addRewardedVideoAd(String key) {
    }

    public void addNativeBannerAd(String key) {
    }

    public void addNativeVideoAd(String key) {
    }

    public void addInterstitialAd(String key) {
    }

    public void addStandardBannerAd(String key) {
    }

    /**
     * Replaces any earlier implementation under the same key.
     */
    protected void putAdImplementation(String key, ir.tapsell.plus.core.ads.general.BaseAdNetwork implementation) {
        adImplementations.put(key, implementation);
    }

    public abstract boolean isRequestAvailable(Activity activity, AdRequestParameters adRequestParameters, AdNetworkRequestListener listener);

    public abstract boolean isShowAvailable(Activity activity, ShowParameter parameter);

    /**
     * Returns the live map, not a copy, so changes made by a caller affect show and destroy.
     */
    public Map<String, AdNetworkResponse> getAdResponses() {
        return adResponses;
    }

    /**
     * Requests the zone's ad from this network; a filled response is kept under the response id.
     */
    public void requestAd(Activity activity, AdRequestParameters parameters, String adNetworkZoneId, AdNetworkRequestListener listener) {
        // The zone-local id is the key, which ties this request to later show, click and destroy
        // calls made with that id.
        String key = parameters.getZoneLocalId();
        switch (parameters.getAdType()) {
            case REWARDED_VIDEO: addRewardedVideoAd(key); break;
            case INTERSTITIAL: addInterstitialAd(key); break;
            case STANDARD_BANNER: addStandardBannerAd(key); break;
            case NATIVE_BANNER: addNativeBannerAd(key); break;
            case NATIVE_VIDEO: addNativeVideoAd(key); break;
            default: break;
        }
        ir.tapsell.plus.core.ads.general.BaseAdNetwork implementation = adImplementations.get(key);
        // Checked after the hook so that the hook can register first. When no implementation
        // exists, isRequestAvailable is never called.
        if (implementation == null || !isRequestAvailable(activity, parameters, listener)) {
            listener.onError(new AdNetworkError(adNetworkZoneId, adNetworkEnum, "Ad type is not supported by " + adNetworkEnum));
            return;
        }
        // The zone id is kept even if the request fails, because onError removes only the
        // implementation.
        zoneIds.put(key, parameters.getZoneId());
        AdNetworkRequestListener keeper = new AdNetworkRequestListener() {
            @Override
            public void onResponse(AdNetworkResponse response) {
                // The response is recorded before it is passed on, so a listener that shows at
                // once finds it.
                adResponses.put(key, response);
                listener.onResponse(response);
            }

            @Override
            public void onError(AdNetworkError error) {
                // With the implementation gone, a later show under this key reports that no ad is
                // ready, even if an earlier response is still stored.
                adImplementations.remove(key);
                listener.onError(error);
            }
        };
        // keeper goes both into the general request params and in as the direct listener.
        implementation.requestAd(parameters.createGeneralAdRequestParams(activity, adNetworkZoneId, parameters.getAdType(), keeper, null), keeper);
    }

    public void show(Activity activity, ShowParameter parameter) {
        // When isShowAvailable is false, nothing happens, not even a callback.
        if (isShowAvailable(activity, parameter)) {
            showAd(activity, parameter, parameter.getZoneLocalId(), parameter.getAdType(), parameter.getAdShowListener());
        }
    }

    protected void showAd(Activity activity, ShowParameter parameter, String showKey, AdTypeEnum adType, AdShowListener listener) {
        ir.tapsell.plus.core.ads.general.BaseAdNetwork implementation = adImplementations.get(showKey);
        AdNetworkResponse response = adResponses.get(showKey);
        String zoneId = zoneIds.get(showKey);
        // Both entries are needed. A key that was never filled, whose request failed, or that was
        // destroyed gets an error on the main thread.
        if (implementation == null || response == null) {
            ThreadUtils.runOnMainThread(() -> listener.onError(new TapsellPlusErrorModel(showKey, zoneId, "No ad is ready to show for this response id")));
            return;
        }
        AdNetworksShowCallback callback = new AdNetworksShowCallback() {
            @Override
            public void onOpened(AdNetworkModel model) {
                // A native model is wrapped together with its ad data; every other model carries
                // only the key and zone id.
                TapsellPlusAdModel adModel = model instanceof GeneralNativeAdModel
                        ? new TapsellPlusNativeAdModel(showKey, zoneId, (GeneralNativeAdModel) model)
                        : new TapsellPlusAdModel(showKey, zoneId);
                ThreadUtils.runOnMainThread(() -> listener.onOpened(adModel));
            }

            @Override
            public void onClosed(AdNetworkModel model) {
                ThreadUtils.runOnMainThread(() -> listener.onClosed(new TapsellPlusAdModel(showKey, zoneId)));
            }

            @Override
            public void onRewarded(AdNetworkModel model) {
                ThreadUtils.runOnMainThread(() -> listener.onRewarded(new TapsellPlusAdModel(showKey, zoneId)));
            }

            @Override
            public void onError(AdNetworkError error) {
                ThreadUtils.runOnMainThread(() -> listener.onError(new TapsellPlusErrorModel(showKey, zoneId, error.getErrorMessage())));
            }
        };
        AdNetworkShowParams showParams;
        // The params are chosen by the parameter's runtime class: native carries the ad holder,
        // standard banner carries the container, and any other kind carries only the base fields.
        if (parameter instanceof NativeAdShowParameter) {
            showParams = new AdNetworkNativeShowParams(activity, response, parameter.getSdkPlatform(), callback, ((NativeAdShowParameter) parameter).getAdHolder());
        } else if (parameter instanceof StandardBannerShowParameter) {
            showParams = new AdNetworkStandardShowParams(activity, response, parameter.getSdkPlatform(), callback, ((StandardBannerShowParameter) parameter).getAdContainer());
        } else {
            showParams = new AdNetworkShowParams(activity, response, parameter.getSdkPlatform(), callback);
        }
        implementation.showAd(showParams);
    }

    /**
     * Ends the ad of a response id: a banner leaves its container, a native ad is released.
     */
    public void destroyAd(String key, android.view.ViewGroup adContainer) {
        // remove returns the old values, so the teardown below works from what was stored. A
        // second call finds nulls and does nothing.
        ir.tapsell.plus.core.ads.general.BaseAdNetwork implementation = adImplementations.remove(key);
        AdNetworkResponse response = adResponses.remove(key);
        zoneIds.remove(key);
        // Implementations of any other type are only removed from the maps.
        if (implementation instanceof BaseStandardBanner) {
            ((BaseStandardBanner) implementation).destroyStandardBannerAd(response, adContainer);
        } else if (implementation instanceof NativeAdNetwork) {
            ((NativeAdNetwork) implementation).onAdDestroy(response);
        }
    }

    public void clickNativeAd(Activity activity, String key) {
        ir.tapsell.plus.core.ads.general.BaseAdNetwork implementation = adImplementations.get(key);
        AdNetworkResponse response = adResponses.get(key);
        // Acts only for a native implementation that has a response, and passes the response's own
        // network zone id.
        if (implementation instanceof NativeAdNetwork && response != null) {
            ((NativeAdNetwork) implementation).onAdClick(response, activity, response.getAdNetworkZoneId());
        }
    }
}
