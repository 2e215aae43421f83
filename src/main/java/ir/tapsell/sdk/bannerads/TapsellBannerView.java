/*
 * Requests a banner suggestion for a zone through WebServices, picks an available ad from the
 * answer, and shows that ad's creative url in a web view that fills this frame. Each outcome is
 * passed to the event listener. Network callbacks move onto the main thread before they touch the
 * listener or the views. show destroys any earlier web view, so a new load replaces the banner,
 * and destroy tears everything down and detaches the view from its parent.
 */
package ir.tapsell.sdk.bannerads;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.io.IOException;
import java.util.HashMap;

import ir.tapsell.plus.ThreadUtils;
import ir.tapsell.sdk.AdAvailabilityChecker;
import ir.tapsell.sdk.ExtraParamsBuilder;
import ir.tapsell.sdk.advertiser.AdWebViewManager;
import ir.tapsell.sdk.models.SdkPlatformEnum;
import ir.tapsell.sdk.models.responseModels.DefaultErrorModel;
import ir.tapsell.sdk.models.suggestionList.SuggestionListBannerResponseModel;
import ir.tapsell.sdk.models.suggestions.BannerAdSuggestion;
import ir.tapsell.sdk.network.ResponseWithErrorHandling;
import ir.tapsell.sdk.network.remote.WebServices;
import ir.tapsell.sdk.utils.DisplayUtils;
import retrofit2.Call;

/**
 * A standard banner: it asks the server for a banner of its zone and shows the banner's page in
 * a web view of the banner's size.
 */
public class TapsellBannerView extends FrameLayout {
    private final SdkPlatformEnum sdkPlatform;
    private TapsellBannerViewEventListener eventListener;
    private AdWebViewManager webViewManager;

    /**
     * Only the banner type is used here, for a fixed pixel size; zoneId is not kept, so the
     * request's zone comes from loadAd's argument.
     */
    public TapsellBannerView(Activity activity, TapsellBannerType bannerType, String zoneId, SdkPlatformEnum sdkPlatform) {
        super(activity);
        this.sdkPlatform = sdkPlatform;
        setLayoutParams(new ViewGroup.LayoutParams((int) DisplayUtils.dpToPx(activity.getResources(), bannerType.width),
                (int) DisplayUtils.dpToPx(activity.getResources(), bannerType.height)));
    }

    public void setEventListener(TapsellBannerViewEventListener eventListener) {
        this.eventListener = eventListener;
    }

    public void loadAd(Activity activity, String zoneId, TapsellBannerType bannerType) {
        // The type goes out as the constant's name, for example "BANNER_320x50", along with extra
        // params built from the platform and an empty map.
        WebServices.requestBannerSuggestionList(zoneId, bannerType.name(), ExtraParamsBuilder.build(sdkPlatform, new HashMap<>()),
                new ResponseWithErrorHandling<SuggestionListBannerResponseModel, DefaultErrorModel>() {
                    @Override
                    public void onRequestFailure(Call<SuggestionListBannerResponseModel> call, Throwable t) {
                        ThreadUtils.runOnMainThread(() -> {
                            // The listener is read inside the posted block, so the one set when
                            // the callback runs is the one that gets the event.
                            if (eventListener == null) return;
                            // An IOException is reported as no network; any other failure is
                            // reported as an error with its message.
                            if (t instanceof IOException) eventListener.onNoNetwork();
                            else eventListener.onError(t.getMessage());
                        });
                    }

                    @Override
                    public void onApiError(Call<SuggestionListBannerResponseModel> call, DefaultErrorModel errorBody) {
                        ThreadUtils.runOnMainThread(() -> {
                            if (eventListener != null) eventListener.onError(errorBody.getMessage());
                        });
                    }

                    @Override
                    public void onSuccess(Call<SuggestionListBannerResponseModel> call, SuggestionListBannerResponseModel body) {
                        // The ad is chosen on the callback's thread before posting; null means the
                        // answer holds no available ad.
                        BannerAdSuggestion found = AdAvailabilityChecker.findAvailableAd(body);
                        ThreadUtils.runOnMainThread(() -> {
                            if (found == null) {
                                if (eventListener != null) eventListener.onNoAdAvailable();
                            } else {
                                show(activity, found);
                            }
                        });
                    }
                });
    }

    private void show(Activity activity, BannerAdSuggestion found) {
        // Tearing down and removing the previous web view first keeps at most one banner web view
        // in this frame.
        if (webViewManager != null) webViewManager.destroy();
        removeAllViews();
        webViewManager = new AdWebViewManager();
        webViewManager.createWebView(activity);
        webViewManager.setActivity(activity);
        webViewManager.setupWebViewClient();
        // The web view fills this frame, which has the banner's fixed pixel size.
        addView(webViewManager.getWebView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        webViewManager.loadUrl(found.getCreative().url);
        webViewManager.setVisible(true);
        // The ad is reported as shown, and then the listener hears that the request was filled.
        found.reportAdIsDoing();
        if (eventListener != null) eventListener.onRequestFilled();
    }

    public void destroy() {
        if (webViewManager != null) webViewManager.destroy();
        webViewManager = null;
        removeAllViews();
        // The view detaches itself only when its parent is a ViewGroup.
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
    }
}
