package network;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import ir.tapsell.plus.model.DefaultErrorModel;
import ir.tapsell.plus.model.ErrorReportModel;
import ir.tapsell.plus.model.SdkConfigurationModel;
import ir.tapsell.sdk.network.remote.WebServices;
import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * The plus layer's calls to the ad server (its address: WebServices.serverUrl()).
 */
public class ApiClient {
    private static final OkHttpClient client = new OkHttpClient();
    private static final MediaType JSON = MediaType.get("application/json");

    public static void getSdkConfiguration(String appId, ApiCallback<SdkConfigurationModel, DefaultErrorModel> callback) {
        HttpUrl url = HttpUrl.get(WebServices.serverUrl()).newBuilder("plus/config").addQueryParameter("appId", appId).build();
        client.newCall(new Request.Builder().url(url).build()).enqueue(callback);
    }

    public static void sendErrorReport(ErrorReportModel report) {
        post("plus/report", new Gson().toJson(report));
    }

    // A report of a host-loaded native ad (show start, success, win) for a response id.
    public static void sendEvent(String event, String adId, String data) {
        Map<String, String> body = new HashMap<>();
        body.put("event", event);
        body.put("adId", adId);
        body.put("data", data);
        post("plus/event", new Gson().toJson(body));
    }

    private static void post(String path, String json) {
        Request request = new Request.Builder().url(WebServices.serverUrl() + path).post(RequestBody.create(json, JSON)).build();
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, java.io.IOException e) {
                ir.tapsell.plus.Logger.logError("ApiClient", path + " not sent: " + e.getMessage());
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                response.close();
            }
        });
    }
}
