/*
 * Requests a native banner for a zone, keeps the chosen suggestion in a static map under its
 * suggestion id, and hands that id to the listener. Later calls pass the id back: one builds a
 * TapsellNativeBanner from the stored creative, one marks the show, and one marks the click and
 * opens the landing page. The request must reach onAdAvailable before the other calls can find
 * anything. With an unknown id they return null or do nothing.
 */
package ir.tapsell.sdk.nativeads;

import android.app.Activity;
import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import ir.tapsell.plus.SdkUtils;
import ir.tapsell.plus.ThreadUtils;
import ir.tapsell.sdk.AdAvailabilityChecker;
import ir.tapsell.sdk.AdRequest;
import ir.tapsell.sdk.SuggestionCallback;
import ir.tapsell.sdk.TapsellAdRequestListener;
import ir.tapsell.sdk.TapsellPlatformController;
import ir.tapsell.sdk.models.AdTypeEnum;
import ir.tapsell.sdk.models.SdkPlatformEnum;
import ir.tapsell.sdk.models.suggestionList.SuggestionListNativeBannerResponseModel;
import ir.tapsell.sdk.models.suggestionList.SuggestionListResponseModel;
import ir.tapsell.sdk.models.suggestions.NativeBannerAdSuggestion;
import ir.tapsell.sdk.models.wrappers.NativeBannerCreativeWrapper;
import ir.tapsell.sdk.repository.Network;

/**
 * Native banners fetched for Tapsell Plus, by suggestion id: request one, read its content, and
 * report its show and its click (which opens its landing page).
 */
public class TapsellNativeBannerManager {
    /**
     * Shared by all calls of this class. A concurrent map lets the request callback's put and the
     * app's lookups run on different threads.
     */
    private static final Map<String, NativeBannerAdSuggestion> suggestions = new ConcurrentHashMap<>();

    public static void getAdTapsellPlus(Activity activity, String zoneId, TapsellAdRequestListener listener) {
        // Fails at once, on the caller's thread, without touching the network.
        if (!TapsellPlatformController.initialized) {
            listener.onError("Tapsell must be initialized before requesting ad");
            return;
        }
        AdRequest request = new AdRequest.AdRequestBuilder().setListener(listener).setZoneId(zoneId)
                .setAdType(AdTypeEnum.NATIVE_BANNER).setSdkPlatform(SdkPlatformEnum.TAPSELL_PLUS).build();
        Network.getInstance().loadNativeBannerSuggestions(request, activity, new SuggestionCallback() {
            @Override
            public void onSuccess(SuggestionListResponseModel response) {
                // findAvailableAd picks one suggestion. A null pick goes through onFailed, so it
                // reaches the listener as an error on the main thread.
                NativeBannerAdSuggestion suggestion = AdAvailabilityChecker.findAvailableAd((SuggestionListNativeBannerResponseModel) response);
                if (suggestion == null) {
                    onFailed("No ad is available for this zone");
                    return;
                }
                // Stored before the listener hears of it, so a lookup made from onAdAvailable
                // already finds it.
                suggestions.put(suggestion.getSuggestionId().toString(), suggestion);
                ThreadUtils.runOnMainThread(() -> listener.onAdAvailable(suggestion.getSuggestionId().toString()));
            }

            @Override
            public void onFailed(String message) {
                ThreadUtils.runOnMainThread(() -> listener.onError(message));
            }
        });
    }

    public static TapsellNativeBanner getNativeBannerObjectForTapsellPlus(Context context, String zoneId, String suggestionId) {
        // A concurrent map throws on a null key, so a null id is turned into a null result before
        // the lookup.
        NativeBannerAdSuggestion suggestion = suggestionId == null ? null : suggestions.get(suggestionId);
        if (suggestion == null) return null;
        NativeBannerCreativeWrapper creative = suggestion.getCreative();
        TapsellNativeBanner banner = new TapsellNativeBanner();
        banner.adId = suggestionId;
        banner.title = creative.title;
        banner.description = creative.description;
        // The creative's logo becomes the banner's icon.
        banner.iconUrl = creative.logoUrl;
        banner.callToActionText = creative.callToActionText;
        banner.portraitImageUrl = creative.portraitImageUrl;
        banner.landscapeImageUrl = creative.landscapeImageUrl;
        return banner;
    }

    public static void recordTapsellPlusDoing(Activity activity, String zoneId, String adId) {
        NativeBannerAdSuggestion suggestion = suggestions.get(adId);
        if (suggestion != null) suggestion.reportAdIsDoing();
    }

    public static void click(Activity activity, String zoneId, String adId) {
        NativeBannerAdSuggestion suggestion = suggestions.get(adId);
        if (suggestion == null) return;
        // The click is marked before the page opens. With no landing url, only the mark happens.
        suggestion.reportAdIsClick();
        if (suggestion.getCreative().landingUrl != null) SdkUtils.openUrl(activity, suggestion.getCreative().landingUrl);
    }
}
