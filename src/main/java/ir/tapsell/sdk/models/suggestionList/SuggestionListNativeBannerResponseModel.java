/*
 * Response model whose suggestion list holds native banner ad suggestions and declares nothing
 * else.
 */
package ir.tapsell.sdk.models.suggestionList;

import ir.tapsell.sdk.models.suggestions.NativeBannerAdSuggestion;

public class SuggestionListNativeBannerResponseModel extends SuggestionListResponseModel<NativeBannerAdSuggestion> {

}
