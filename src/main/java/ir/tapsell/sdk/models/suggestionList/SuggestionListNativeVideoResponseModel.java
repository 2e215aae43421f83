/*
 * Response model whose suggestion list holds native video ad suggestions and nothing more.
 */
package ir.tapsell.sdk.models.suggestionList;

import ir.tapsell.sdk.models.suggestions.NativeVideoAdSuggestion;

public class SuggestionListNativeVideoResponseModel extends SuggestionListResponseModel<NativeVideoAdSuggestion> {
}
