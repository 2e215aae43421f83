package ir.tapsell.sdk;

import ir.tapsell.sdk.models.suggestionList.SuggestionListResponseModel;
import ir.tapsell.sdk.models.suggestions.BaseAdSuggestion;

/**
 * Picks the first suggestion of a list that has an id and a creative.
 */
public class AdAvailabilityChecker {

    public static <T extends BaseAdSuggestion> T findAvailableAd(SuggestionListResponseModel<T> response) {
        if (response == null || response.suggestions == null) return null;
        for (T suggestion : response.suggestions) {
            if (suggestion != null && suggestion.getSuggestionId() != null && suggestion.getCreative() != null) return suggestion;
        }
        return null;
    }
}
