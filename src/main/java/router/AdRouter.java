package router;

import android.app.Activity;
import android.view.ViewGroup;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import adnetwork.AdNetworkRequestListener;
import adnetwork.AdNetworkResponse;
import core.BaseAdNetwork;
import ir.tapsell.plus.ThreadUtils;
import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.AdNetworkError;
import ir.tapsell.plus.model.TapsellPlusAdModel;
import ir.tapsell.plus.model.TapsellPlusErrorModel;
import ir.tapsell.plus.model.request.AdRequestParameters;
import ir.tapsell.plus.model.show.ShowParameter;
import mediation.MediationCallback;
import network.ApiClient;

/**
 * Routes each request through the registered networks in turn until one fills it, and later
 * routes the show, click and destroy of a response id to the network that filled it. A router is
 * made per call, so what it knows is kept for the whole process.
 */
public class AdRouter {
    private static final List<BaseAdNetwork> adNetworks = new CopyOnWriteArrayList<>();
    private static final Map<String, BaseAdNetwork> fillers = new ConcurrentHashMap<>();

    public static void registerAdNetwork(BaseAdNetwork adNetwork) {
        adNetworks.add(adNetwork);
    }

    public void requestAd(Activity activity, AdRequestParameters parameters) {
        requestFrom(activity, parameters, 0, null, "No ad network is available");
    }

    // The host reports that the network it loaded itself (AdMob) failed: the others are tried.
    public void requestAdWithCallback(AdRequestParameters parameters, Activity activity, MediationCallback callback) {
        requestFrom(activity, parameters, 0, AdNetworkEnum.AD_MOB, "No ad network is available");
    }

    // The zone's own id names it on each network.
    private void requestFrom(Activity activity, AdRequestParameters parameters, int index, AdNetworkEnum skipped, String lastError) {
        if (index >= adNetworks.size()) {
            ThreadUtils.runOnMainThread(() -> parameters.getAdRequestCallback().error(lastError));
            return;
        }
        BaseAdNetwork adNetwork = adNetworks.get(index);
        if (adNetwork.getAdNetworkEnum() == skipped) {
            requestFrom(activity, parameters, index + 1, skipped, lastError);
            return;
        }
        adNetwork.requestAd(activity, parameters, parameters.getZoneId(), new AdNetworkRequestListener() {
            @Override
            public void onResponse(AdNetworkResponse response) {
                fillers.put(parameters.getZoneLocalId(), adNetwork);
                ThreadUtils.runOnMainThread(() -> parameters.getAdRequestCallback()
                        .response(new TapsellPlusAdModel(parameters.getZoneLocalId(), parameters.getZoneId())));
            }

            @Override
            public void onError(AdNetworkError error) {
                requestFrom(activity, parameters, index + 1, skipped, error.getErrorMessage());
            }
        });
    }

    public void showAd(Activity activity, ShowParameter parameter) {
        BaseAdNetwork adNetwork = fillers.get(parameter.getZoneLocalId());
        if (adNetwork == null) {
            ThreadUtils.runOnMainThread(() -> parameter.getAdShowListener().onError(
                    new TapsellPlusErrorModel(parameter.getZoneLocalId(), "Unknown Zone Id", "No ad is ready to show for this response id")));
            return;
        }
        adNetwork.show(activity, parameter);
    }

    public void destroyNativeAd(String responseId) {
        BaseAdNetwork adNetwork = fillers.remove(responseId);
        if (adNetwork != null) adNetwork.destroyAd(responseId, null);
    }

    // Destroys the standard banner of a response id and empties its container.
    public void attachBanner(String responseId, ViewGroup adContainer) {
        BaseAdNetwork adNetwork = fillers.remove(responseId);
        if (adNetwork != null) adNetwork.destroyAd(responseId, adContainer);
        else if (adContainer != null) adContainer.removeAllViews();
    }

    // A click on the native ad of a response id.
    public void destroyInterstitial(Activity activity, String responseId) {
        BaseAdNetwork adNetwork = fillers.get(responseId);
        if (adNetwork != null) adNetwork.clickNativeAd(activity, responseId);
    }

    public void reportShowStart(String adId, String data) {
        ApiClient.sendEvent("admob_native_show_start", adId, data);
    }

    public void reportEvent(String adId, String data) {
        ApiClient.sendEvent("admob_native_win", adId, data);
    }

    public void sendReport(String adId, String data) {
        ApiClient.sendEvent("admob_native_success", adId, data);
    }
}
