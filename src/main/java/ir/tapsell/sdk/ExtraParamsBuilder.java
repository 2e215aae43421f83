package ir.tapsell.sdk;

import java.util.HashMap;
import java.util.Map;

import ir.tapsell.sdk.models.SdkPlatformEnum;

/**
 * The query parameters a request carries: who calls, the SDK version, and the caller's extras.
 */
public class ExtraParamsBuilder {

    public static Map<String, String> build(SdkPlatformEnum sdkPlatform, Map<String, String> extraParams) {
        Map<String, String> params = new HashMap<>();
        if (extraParams != null) params.putAll(extraParams);
        params.put("sdkPlatform", String.valueOf(sdkPlatform));
        params.put("sdkVersion", TapsellPlatformController.getSdkVersion());
        return params;
    }
}
