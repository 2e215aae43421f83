/*
 * The suggestion list answer typed for banner suggestions, as the banner request receives it.
 */
package ir.tapsell.sdk.models.suggestionList;

import ir.tapsell.sdk.models.suggestions.BannerAdSuggestion;

public class SuggestionListBannerResponseModel extends SuggestionListResponseModel<BannerAdSuggestion> {
}
