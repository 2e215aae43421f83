/*
 * Keeps one process-wide cache of fetched ads keyed by ad id. loadAd asks Network for a zone's
 * direct suggestions, picks the first usable one, stores it as a TapsellAd and hands its id to the
 * request's listener on the main thread; getAd later looks it up. Failures are logged and passed
 * to the listener's onError, also on the main thread.
 */
package ir.tapsell.sdk;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import ir.tapsell.sdk.models.suggestionList.SuggestionListDirectResponseModel;
import ir.tapsell.sdk.models.suggestionList.SuggestionListResponseModel;
import ir.tapsell.sdk.models.suggestions.DirectAdSuggestion;
import ir.tapsell.sdk.repository.Network;

/**
 * The ads fetched for zones, by ad id, until they are shown. A load asks the server for the
 * zone's suggestions and tells the request's listener the ready ad's id or why there is none.
 */
public class AdCacheManager {
    private static AdCacheManager instance;
    private final Context context;
    private final Map<String, TapsellAd> ads = new ConcurrentHashMap<>();

    private AdCacheManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized AdCacheManager getInstance(Context context) {
        // Only the first caller's context is used; later calls return the same instance whatever
        // context they pass.
        if (instance == null) instance = new AdCacheManager(context);
        return instance;
    }

    // The load state names the cache list; the SDK keeps one list, so it only has to match.
    public Object getAd(String zoneId, String adId, int loadState) {
        TapsellAd ad = adId == null ? null : ads.get(adId);
        // An ad found under its id is returned only when it was stored for the same zone, so an id
        // from another zone gives null.
        return ad != null && ad.getZoneId().equals(zoneId) ? ad : null;
    }

    public void loadAd(AdRequest adRequest, int loadState) {
        Network.getInstance().loadDirectSuggestions(adRequest, context, new SuggestionCallback() {
            @Override
            public void onSuccess(SuggestionListResponseModel response) {
                SuggestionListDirectResponseModel list = (SuggestionListDirectResponseModel) response;
                if (list != null && Boolean.TRUE.equals(list.getSelectDirectAdRandomly())) {
                    DirectAdCache.selectDirectAdRandomly(list);
                }
                if (list != null && list.getTapsellUserId() != null) {
                    AdSessionManager.getInstance().setTapsellUserId(list.getTapsellUserId().toString(), context);
                }
                DirectAdSuggestion suggestion = AdAvailabilityChecker.findAvailableAd(list);
                // A null response list also ends here, since findAvailableAd returns null for it.
                if (suggestion == null) {
                    onFailed("No ad is available for this zone");
                    return;
                }
                TapsellAd ad = new TapsellAd(adRequest.getZoneId(), suggestion, System.currentTimeMillis());
                // The ad is stored before the listener is told, so the id passed to onAdAvailable
                // can already be found by getAd.
                ads.put(ad.getId(), ad);
                ir.tapsell.plus.ThreadUtils.runOnMainThread(() -> {
                    if (adRequest.getListener() != null) adRequest.getListener().onAdAvailable(ad.getId());
                });
            }

            @Override
            public void onFailed(String message) {
                Logger.logError("AdCacheManager", "zone " + adRequest.getZoneId() + ": " + message);
                ir.tapsell.plus.ThreadUtils.runOnMainThread(() -> {
                    if (adRequest.getListener() != null) adRequest.getListener().onError(message);
                });
            }
        });
    }
}
