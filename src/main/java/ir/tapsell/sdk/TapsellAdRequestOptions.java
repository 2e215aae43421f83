package ir.tapsell.sdk;

import ir.tapsell.sdk.models.SdkPlatformEnum;
import ir.tapsell.sdk.models.platform.Platform;

/**
 * How an ad is requested: its caching (streamed or cached) and who asks.
 */
public class TapsellAdRequestOptions implements NoProguard {
    public static final int CACHE_TYPE_STREAMED = 1;
    public static final int CACHE_TYPE_CACHED = 2;
    private final int cacheType;
    private SdkPlatformEnum sdkPlatform = SdkPlatformEnum.ANDROID;
    private Platform devPlatform = Platform.Android;

    public TapsellAdRequestOptions() {
        this(CACHE_TYPE_STREAMED);
    }

    public TapsellAdRequestOptions(int cacheType) {
        this.cacheType = cacheType;
    }

    public int getCacheType() {
        return cacheType;
    }

    public SdkPlatformEnum getSdkPlatform() {
        return sdkPlatform;
    }

    public void setSdkPlatform(SdkPlatformEnum sdkPlatform) {
        this.sdkPlatform = sdkPlatform;
    }

    public Platform getDevPlatform() {
        return devPlatform;
    }
}
