/*
 * Turns the outcome of a native video suggestion request into one call on the caller's
 * SuggestionCallback, with transport failures and API errors passing their message to onFailed. On
 * success it first applies the response's side effects: random direct-ad selection and storing the
 * user id in the session. Only after that does it check for an available ad. Because of this
 * order, those side effects take place even when the callback ends up reporting failure.
 */
package ir.tapsell.sdk.repository;

import android.content.Context;

import ir.tapsell.sdk.AdAvailabilityChecker;
import ir.tapsell.sdk.AdSessionManager;
import ir.tapsell.sdk.DirectAdCache;
import ir.tapsell.sdk.SuggestionCallback;
import ir.tapsell.sdk.models.responseModels.DefaultErrorModel;
import ir.tapsell.sdk.models.suggestionList.SuggestionListNativeVideoResponseModel;
import ir.tapsell.sdk.network.ResponseWithErrorHandling;

import retrofit2.Call;

class NativeVideoResponseHandler extends ResponseWithErrorHandling<SuggestionListNativeVideoResponseModel, DefaultErrorModel> {

    /**
     * The context is kept only so that a user id from the response can be saved through
     * AdSessionManager.
     */
    NativeVideoResponseHandler(SuggestionCallback callback, Context context) {
        this.callback = callback;
        this.context = context;
    }

    SuggestionCallback callback;
    Context context;

    @Override
    public void onRequestFailure(Call<SuggestionListNativeVideoResponseModel> call, Throwable throwable) {
        callback.onFailed(throwable.getMessage());
    }

    @Override
    public void onApiError(Call<SuggestionListNativeVideoResponseModel> call, DefaultErrorModel response) {
        callback.onFailed(response.getMessage());
    }

    @Override
    public void onSuccess(Call<SuggestionListNativeVideoResponseModel> call, SuggestionListNativeVideoResponseModel response) {
        if (response != null && response.getSelectDirectAdRandomly() != null && response.getSelectDirectAdRandomly().booleanValue()) {
            DirectAdCache.selectDirectAdRandomly(response);
        }
        // The id is stored as text via toString; when the response carries no id, the session
        // update is skipped.
        if (response != null && response.getTapsellUserId() != null) {
            AdSessionManager.getInstance().setTapsellUserId(response.getTapsellUserId().toString(), context);
        }

        // No usable ad in the response.
        if (AdAvailabilityChecker.findAvailableAd(response) == null) {
            callback.onFailed("Ad UnAvailable");
            return;
        }
        callback.onSuccess(response);

    }
}
