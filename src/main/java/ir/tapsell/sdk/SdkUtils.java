package ir.tapsell.sdk;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

import ir.tapsell.sdk.models.responseModels.SdkConfigurationResponseModel;

/**
 * The SDK's helpers: query encoding and the stored SDK configuration.
 */
public class SdkUtils {

    public static String encodeQueryParams(Map<String, String> params) throws UnsupportedEncodingException {
        StringBuilder builder = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (builder.length() > 0) builder.append('&');
            builder.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=').append(URLEncoder.encode(entry.getValue(), "UTF-8"));
        }
        return builder.toString();
    }

    public static SdkConfigurationResponseModel getSdkConfiguration() {
        return AdSessionManager.getInstance().getSdkConfiguration();
    }

    // Applies the stored configuration to the parts that read it.
    public static void refreshSettings() {
        ConfigManager.getInstance().refresh();
    }
}
