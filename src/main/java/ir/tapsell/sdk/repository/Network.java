/*
 * Issues the SDK's suggestion requests through WebServices and turns each response into a call on
 * the caller's SuggestionCallback; it also applies a location lookup result to the session. Each
 * load method reads the zone id, request id and SDK info from the AdRequest and passes them, with
 * a context, to WebServices. It also supplies a handler whose three outcomes map to onFailed with
 * a message, or to onSuccess with the response. Direct and native banner responses are forwarded
 * as they are, while native video goes through NativeVideoResponseHandler, which also checks that
 * an ad is available. The private constructor leaves getInstance as the way to obtain an instance.
 */
package ir.tapsell.sdk.repository;

import android.content.Context;

import ir.tapsell.sdk.AdSessionManager;
import ir.tapsell.sdk.ConfigManager;
import ir.tapsell.sdk.SuggestionCallback;
import ir.tapsell.sdk.AdRequest;
import ir.tapsell.sdk.models.responseModels.DefaultErrorModel;
import ir.tapsell.sdk.models.responseModels.LocationEuropean;
import ir.tapsell.sdk.models.suggestionList.SuggestionListDirectResponseModel;
import ir.tapsell.sdk.models.suggestionList.SuggestionListNativeBannerResponseModel;
import ir.tapsell.sdk.network.ResponseWithErrorHandling;
import ir.tapsell.sdk.network.remote.WebServices;

import java.lang.ref.WeakReference;

import retrofit2.Call;

public class Network {
    private static WeakReference instance;

    // Stores whether the user is inside the EU and lets the config react to it.
    static void handleGdprRegion(LocationEuropean response) {
        // The region is stored before ConfigManager refreshes, so the refresh runs after the new
        // value is in the session.
        if (response.result)
            AdSessionManager.getInstance().setGdprLocation("GDPR_EU");
        else
            AdSessionManager.getInstance().setGdprLocation("GDPR_OUTSIDE_EU");
        ConfigManager.getInstance().refresh();
    }

    // Weakly held singleton, recreated once the previous instance was collected.
    public static Network getInstance() {
        Network network = instance == null ? null : (Network) instance.get();
        if (network == null) {
            synchronized (Network.class) {
                // Re-read inside the lock so that two threads which both found no live instance do
                // not each create and publish their own.
                network = instance == null ? null : (Network) instance.get();
                if (network == null) {
                    network = new Network();
                    instance = new WeakReference(network);
                }
            }
        }
        return network;
    }

    private Network() {
    }

    /**
     * Of the three load methods, only the direct one also sends the ad type.
     */
    public void loadDirectSuggestions(AdRequest adRequest, Context context, final SuggestionCallback callback) {
        WebServices.requestDirectSuggestionList(
                adRequest.getZoneId(),
                adRequest.getAdType(),
                adRequest.getRequestId(),
                adRequest.getSdkInfo(),
                context,
                new ResponseWithErrorHandling<SuggestionListDirectResponseModel, DefaultErrorModel>() {

                    @Override
                    public void onRequestFailure(Call<SuggestionListDirectResponseModel> call, Throwable throwable) {
                        callback.onFailed(throwable.getMessage());
                    }

                    @Override
                    public void onApiError(Call<SuggestionListDirectResponseModel> call, DefaultErrorModel response) {
                        callback.onFailed(response.getMessage());
                    }

                    @Override
                    public void onSuccess(Call<SuggestionListDirectResponseModel> call, SuggestionListDirectResponseModel response) {
                        // The response goes straight to the callback with no availability check,
                        // unlike the native video path.
                        callback.onSuccess(response);
                    }
                }
        );
    }

    public void loadNativeBannerSuggestions(AdRequest adRequest, Context context, final SuggestionCallback callback) {


        WebServices.requestNativeBannerSuggestionList(
                adRequest.getZoneId(),
                adRequest.getRequestId(),
                adRequest.getSdkInfo(),
                context,
                new ResponseWithErrorHandling<SuggestionListNativeBannerResponseModel, DefaultErrorModel>() {

                    @Override
                    public void onRequestFailure(Call<SuggestionListNativeBannerResponseModel> call, Throwable throwable) {
                        callback.onFailed(throwable.getMessage());
                    }

                    @Override
                    public void onApiError(Call<SuggestionListNativeBannerResponseModel> call, DefaultErrorModel response) {
                        callback.onFailed(response.getMessage());
                    }

                    @Override
                    public void onSuccess(Call<SuggestionListNativeBannerResponseModel> call, SuggestionListNativeBannerResponseModel response) {
                        callback.onSuccess(response);
                    }
                }
        );

    }

    public void loadNativeVideoSuggestions(AdRequest adRequest, Context context, final SuggestionCallback callback) {
        // Native video uses a named handler, so the context can be kept for storing the user id
        // the server returns.
        WebServices.requestNativeVideoSuggestionList(adRequest.getZoneId(), adRequest.getRequestId(), adRequest.getSdkInfo(), context,
                new NativeVideoResponseHandler(callback, context));
    }
}
