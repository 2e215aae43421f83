/*
 * Adapts the Tapsell native banner SDK to the AdNetworkNative flow. requestNativeAd gets an ad id
 * from TapsellNativeBannerManager, looks up the matching TapsellNativeBanner, and reports it
 * wrapped in a TapsellAdResponse or reports a failure. The show methods read that banner back from
 * the response in the show params, so they only succeed after a filled request. showNativeAd
 * renders the banner into the app's views on the main thread, while showNativeAdOnUnity copies its
 * fields into a TapsellNativeAdModel. Both record the show with the SDK afterwards, and clicks are
 * forwarded through onNativeAdClick.
 */
package ir.tapsell.plus.adNetworks.tapsell;

import android.app.Activity;
import android.content.Context;

import ir.tapsell.plus.adNetworks.general.nativeAdType.NativeAdNetwork;

import ir.tapsell.plus.Logger;
import ir.tapsell.plus.NativeManager;
import ir.tapsell.plus.ThreadUtils;
import ir.tapsell.plus.adNetworks.general.nativeAdType.TapsellNativeAdModel;
import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.request.GeneralAdRequestParams;
import ir.tapsell.plus.model.show.AdNetworkNativeShowParams;
import ir.tapsell.sdk.TapsellAdRequestListener;
import ir.tapsell.sdk.nativeads.TapsellNativeBanner;
import ir.tapsell.sdk.nativeads.TapsellNativeBannerManager;

import ir.tapsell.plus.model.AdNetworkError;
import adnetwork.AdNetworkModel;
import adnetwork.AdNetworkRequestListener;
import adnetwork.AdNetworkResponse;

public class TapsellNativeAd extends NativeAdNetwork {

    @Override
    public void requestNativeAd2(final GeneralAdRequestParams generalAdRequestParams, AdNetworkRequestListener adNetworkRequestListener) {
        // The listener goes only to the superclass; the callbacks below report through
        // onRequestFilled and onRequestFailed instead of calling it directly.
        super.requestNativeAd2(generalAdRequestParams, adNetworkRequestListener);
        Logger.logDebug(false, "TapsellNative", "requestNativeAd2() Called.");
        TapsellNativeBannerManager.getAdTapsellPlus(generalAdRequestParams.getActivity(), generalAdRequestParams.getAdNetworkZoneId(), new TapsellAdRequestListener() {
            @Override
            public void onAdAvailable(String id) {
                Logger.logDebug(false, "TapsellNative", "onResponse");
                // The callback gives only an id, so the banner is looked up by zone and that id; a
                // null lookup becomes a failed request with the text Invalid Ad.
                TapsellNativeBanner nativeBannerObject = getNativeBanner(generalAdRequestParams.getActivity(), id, generalAdRequestParams.getAdNetworkZoneId());
                if (nativeBannerObject == null) {
                    onRequestFailed(new AdNetworkError(generalAdRequestParams.getAdNetworkZoneId(), AdNetworkEnum.TAPSELL, "Invalid Ad."));
                } else
                    onRequestFilled(new TapsellAdResponse(generalAdRequestParams.getAdNetworkZoneId(), nativeBannerObject));
            }

            @Override
            public void onError(String message) {
                Logger.logError("TapsellNative", "onFailed " + message);
                onRequestFailed(new AdNetworkError(generalAdRequestParams.getAdNetworkZoneId(), AdNetworkEnum.TAPSELL, message));
            }
        });
    }

    /**
     * The SDK call takes the zone id before the suggestion id, the reverse of this method's
     * parameter order.
     */
    private TapsellNativeBanner getNativeBanner(Context context, String suggestionId, String adNetworkZoneId) {
        Logger.logDebug(false, "TapsellNative", "getAdObject");
        return TapsellNativeBannerManager.getNativeBannerObjectForTapsellPlus(context, adNetworkZoneId, suggestionId);
    }

    @Override
    public void showOnAndroid(AdNetworkNativeShowParams adNetworkNativeShowParams) {
        super.showOnAndroid(adNetworkNativeShowParams);
        Logger.logDebug(false, "TapsellNative", "showNativeAdOnAndroid() Called.");
        // Validation runs on the calling thread and reports onShowFailed itself, so only a valid
        // response is posted to the main thread.
        if (validateShowParams(adNetworkNativeShowParams)) {
            ThreadUtils.runOnMainThread(() -> showNativeBanner(adNetworkNativeShowParams));
        }

    }

    private void showNativeBanner(AdNetworkNativeShowParams adNetworkNativeShowParams) {
        TapsellNativeBanner tapsellNativeBanner = ((TapsellAdResponse) adNetworkNativeShowParams.getAdResponse()).getNativeBanner();
        NativeManager.renderNativeBanner(adNetworkNativeShowParams.getActivity(), adNetworkNativeShowParams.getAdHolder(), adNetworkNativeShowParams.getAdNetworkZoneId(), tapsellNativeBanner);
        // Rendering comes first, then onShowSuccess with just the zone id, and only then is the
        // show recorded under the banner's adId.
        this.onShowSuccess(new AdNetworkModel(adNetworkNativeShowParams.getAdNetworkZoneId()));
        TapsellNativeBannerManager.recordTapsellPlusDoing(adNetworkNativeShowParams.getActivity(), adNetworkNativeShowParams.getAdNetworkZoneId(), tapsellNativeBanner.adId);
    }

    /**
     * Returns false only after calling onShowFailed itself, so callers just stop. A null response
     * also fails the first check, since instanceof is false for null.
     */
    private boolean validateShowParams(AdNetworkNativeShowParams adNetworkNativeShowParams) {
        if (!(adNetworkNativeShowParams.getAdResponse() instanceof TapsellAdResponse)) {
            String message = "The Ad Response Is Not Instance of " + AdNetworkEnum.TAPSELL.name();
            Logger.logDebug(false, "TapsellNative", message);
            onShowFailed(new AdNetworkError(adNetworkNativeShowParams.getAdNetworkZoneId(), AdNetworkEnum.TAPSELL, message));
            return false;
        }

        TapsellNativeBanner tapsellNativeBanner = ((TapsellAdResponse) adNetworkNativeShowParams.getAdResponse()).getNativeBanner();
        if (tapsellNativeBanner == null) {
            String message = "The Ad Is Null to Show!";
            Logger.logDebug(false, "TapsellNative", message);
            onShowFailed(new AdNetworkError(adNetworkNativeShowParams.getAdNetworkZoneId(), AdNetworkEnum.TAPSELL, message));
            return false;
        }
        return true;
    }

    @Override
    public void onAdClick(AdNetworkResponse networkResponse, Activity activity, String adNetworkZoneId) {
        super.onAdClick(networkResponse, activity, adNetworkZoneId);
        // Other response types are ignored without a log; for a Tapsell response, any exception
        // from the click call, including one from a null banner, is logged rather than thrown.
        if (networkResponse instanceof TapsellAdResponse) {
            TapsellNativeBanner tapsellNativeBanner = ((TapsellAdResponse) networkResponse).getNativeBanner();
            try {
                TapsellNativeBannerManager.click(activity, adNetworkZoneId, tapsellNativeBanner.adId);
            } catch (Exception e) {
                Logger.logError("TapsellNative", "Click On Native Ad Failed, " + e.getMessage());
            }
        }
    }

    @Override
    public void showOnUnity(AdNetworkNativeShowParams adNetworkNativeShowParams) {
        super.showOnUnity(adNetworkNativeShowParams);
        Logger.logDebug(false, "TapsellNative", "showOnUnity() Called.");
        // Nothing is rendered here and onShowSuccess is not called; the banner's fields go into a
        // model that is handed over, and then the show is recorded under its adId.
        if (validateShowParams(adNetworkNativeShowParams)) {
            TapsellNativeBanner tsNativeBanner = ((TapsellAdResponse) adNetworkNativeShowParams.getAdResponse()).getNativeBanner();
            TapsellNativeAdModel nativeAdModel = new TapsellNativeAdModel(adNetworkNativeShowParams.getAdNetworkZoneId(), AdNetworkEnum.TAPSELL, tsNativeBanner.adId, tsNativeBanner.title,
                    tsNativeBanner.description, tsNativeBanner.iconUrl, tsNativeBanner.callToActionText, tsNativeBanner.portraitImageUrl,
                    tsNativeBanner.landscapeImageUrl);
            onUnityModelReady(nativeAdModel);
            TapsellNativeBannerManager.recordTapsellPlusDoing(adNetworkNativeShowParams.getActivity(), adNetworkNativeShowParams.getAdNetworkZoneId(), tsNativeBanner.adId);
        }
    }

    @Override
    public void onAdDestroy(AdNetworkResponse networkResponse) {
        // Only delegates; no banner cleanup happens in this class.
        super.onAdDestroy(networkResponse);
    }
}
