package ir.tapsell.sdk;

import ir.tapsell.sdk.models.suggestionList.SuggestionListResponseModel;

/**
 * The end of a suggestion request: the server's list or why it failed.
 */
public interface SuggestionCallback {
    void onSuccess(SuggestionListResponseModel response);

    void onFailed(String message);
}
