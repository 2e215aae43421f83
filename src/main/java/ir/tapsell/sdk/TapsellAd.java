/*
 * Pairs a zone with the server's direct ad suggestion and the time it was cached, as a
 * Serializable value whose fields never change after construction.
 */
package ir.tapsell.sdk;

import java.io.Serializable;

import ir.tapsell.sdk.models.AdTypeEnum;
import ir.tapsell.sdk.models.suggestions.DirectAdSuggestion;

/**
 * A full-screen ad in the cache: the zone, the server's suggestion and when it was cached.
 */
public class TapsellAd implements Serializable, NoProguard {
    private final String zoneId;
    private final DirectAdSuggestion adSuggestion;
    private final Long cacheTime;

    public TapsellAd(String zoneId, DirectAdSuggestion adSuggestion, Long cacheTime) {
        this.zoneId = zoneId;
        this.adSuggestion = adSuggestion;
        this.cacheTime = cacheTime;
    }

    public String getId() {
        // The id is the suggestion's id in text form.
        return adSuggestion.getSuggestionId().toString();
    }

    public String getZoneId() {
        return zoneId;
    }

    public DirectAdSuggestion getAdSuggestion() {
        return adSuggestion;
    }

    public Long getCacheTime() {
        return cacheTime;
    }

    public boolean isRewardedAd() {
        // A missing creative means the ad is not rewarded; otherwise the creative's ctaType must
        // equal REWARDED_VIDEO.
        return adSuggestion.getCreative() != null && adSuggestion.getCreative().getCtaType() == AdTypeEnum.REWARDED_VIDEO;
    }
}
