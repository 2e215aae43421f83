/*
 * Sends the SDK's requests through one shared OkHttp client: Retrofit calls for configuration,
 * suggestion lists and purchase inventory, and plain GET pings for tracking urls. Each public
 * request method gets the Retrofit interface from api(), which rebuilds it whenever the server url
 * setting has changed. Each method enqueues its call, so the given callback hears the result
 * asynchronously. All endpoint paths are relative to the base url.
 */
package ir.tapsell.sdk.network.remote;

import android.content.Context;

import java.io.IOException;
import java.util.Map;

import ir.tapsell.sdk.Logger;
import ir.tapsell.sdk.models.AdTypeEnum;
import ir.tapsell.sdk.models.requestModels.IabInventoryModel;
import ir.tapsell.sdk.models.responseModels.DefaultErrorModel;
import ir.tapsell.sdk.models.responseModels.SdkConfigurationResponseModel;
import ir.tapsell.sdk.models.suggestionList.SuggestionListBannerResponseModel;
import ir.tapsell.sdk.models.suggestionList.SuggestionListDirectResponseModel;
import ir.tapsell.sdk.models.suggestionList.SuggestionListNativeBannerResponseModel;
import ir.tapsell.sdk.models.suggestionList.SuggestionListNativeVideoResponseModel;
import ir.tapsell.sdk.network.ResponseWithErrorHandling;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * The SDK's calls to the ad server. The server's address is the setting "tapsell.server.url"
 * (a system property), by default this machine.
 */
public class WebServices {
    /**
     * Shared by the Retrofit interface and the tracking pings, so both use one connection pool.
     */
    private static final OkHttpClient client = new OkHttpClient();
    /**
     * The cached interface and the base url it was built with. api() compares the two to decide
     * when to rebuild.
     */
    private static Api api;
    private static String apiUrl;

    interface Api {
        @GET("sdk/config")
        retrofit2.Call<SdkConfigurationResponseModel> getSdkConfiguration(@Query("key") String key);

        @GET("sdk/suggestions/direct")
        retrofit2.Call<SuggestionListDirectResponseModel> getDirectSuggestions(@Query("zoneId") String zoneId, @Query("adType") String adType,
                                                                              @Query("requestId") String requestId, @QueryMap Map<String, String> sdkInfo);

        @GET("sdk/suggestions/banner")
        retrofit2.Call<SuggestionListBannerResponseModel> getBannerSuggestions(@Query("zoneId") String zoneId, @Query("bannerType") String bannerType,
                                                                              @QueryMap Map<String, String> sdkInfo);

        @GET("sdk/suggestions/native-video")
        retrofit2.Call<SuggestionListNativeVideoResponseModel> getNativeVideoSuggestions(@Query("zoneId") String zoneId,
                                                                                        @Query("requestId") String requestId, @QueryMap Map<String, String> sdkInfo);

        @GET("sdk/suggestions/native-banner")
        retrofit2.Call<SuggestionListNativeBannerResponseModel> getNativeBannerSuggestions(@Query("zoneId") String zoneId,
                                                                                          @Query("requestId") String requestId, @QueryMap Map<String, String> sdkInfo);

        @POST("sdk/iab/inventory")
        retrofit2.Call<Void> sendIabInventory(@Body IabInventoryModel inventory);
    }

    /**
     * Read on every call, so a changed system property takes effect at the next request. Retrofit
     * requires a base url to end with a slash, as the default does.
     */
    public static String serverUrl() {
        return System.getProperty("tapsell.server.url", "http://127.0.0.1:8321/");
    }

    /**
     * Synchronized so that two threads cannot build the interface at once. For example, after the
     * property changes from the default to another server, the next call finds a mismatch, builds
     * a new interface for that url and stores both.
     */
    private static synchronized Api api() {
        if (api == null || !serverUrl().equals(apiUrl)) {
            apiUrl = serverUrl();
            api = new Retrofit.Builder().baseUrl(apiUrl).client(client)
                    .addConverterFactory(GsonConverterFactory.create()).build().create(Api.class);
        }
        return api;
    }

    // A tracking ping: only its arrival matters.
    public static void callUrl(String url) {
        try {
            // Enqueued, so this returns at once and the outcome arrives on OkHttp's threads.
            client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    Logger.logError("WebServices", "tracking failed: " + url);
                }

                @Override
                public void onResponse(Call call, Response response) {
                    // The body is never read, but the response is closed to release its
                    // connection.
                    response.close();
                }
            });
        } catch (IllegalArgumentException e) {
            Logger.logError("WebServices", "bad tracking url: " + url);
        }
    }

    public static void getSdkConfiguration(String key, Context context, ResponseWithErrorHandling<SdkConfigurationResponseModel, DefaultErrorModel> callback) {
        // The callback receives Retrofit's outcome for the enqueued call.
        api().getSdkConfiguration(key).enqueue(callback);
    }

    public static void sendIabInventory(IabInventoryModel inventory, Context context, ResponseWithErrorHandling<Void, DefaultErrorModel> callback) {
        api().sendIabInventory(inventory).enqueue(callback);
    }

    public static void requestDirectSuggestionList(String zoneId, AdTypeEnum adType, String requestId, Map<String, String> sdkInfo, Context context,
                                                   ResponseWithErrorHandling<SuggestionListDirectResponseModel, DefaultErrorModel> callback) {
        // The ad type travels as the enum constant's name.
        api().getDirectSuggestions(zoneId, adType.name(), requestId, sdkInfo).enqueue(callback);
    }

    public static void requestNativeBannerSuggestionList(String zoneId, String requestId, Map<String, String> sdkInfo, Context context,
                                                         ResponseWithErrorHandling<SuggestionListNativeBannerResponseModel, DefaultErrorModel> callback) {
        api().getNativeBannerSuggestions(zoneId, requestId, sdkInfo).enqueue(callback);
    }

    public static void requestBannerSuggestionList(String zoneId, String bannerType, Map<String, String> sdkInfo,
                                                   ResponseWithErrorHandling<SuggestionListBannerResponseModel, DefaultErrorModel> callback) {
        // Unlike the other suggestion calls, the banner list takes a banner type instead of a
        // request id.
        api().getBannerSuggestions(zoneId, bannerType, sdkInfo).enqueue(callback);
    }

    public static void requestNativeVideoSuggestionList(String zoneId, String requestId, Map<String, String> sdkInfo, Context context,
                                                        ResponseWithErrorHandling<SuggestionListNativeVideoResponseModel, DefaultErrorModel> callback) {
        api().getNativeVideoSuggestions(zoneId, requestId, sdkInfo).enqueue(callback);
    }
}
