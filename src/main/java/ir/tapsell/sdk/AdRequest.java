/*
 * Holds one ad request as fixed data, built through the nested AdRequestBuilder, whose setters
 * chain and whose build() hands the builder to the private constructor. The constructor copies the
 * builder's fields and turns the platform and extras into sdkInfo right away, so later changes to
 * the builder do not reach a request already built. build() checks nothing: unset fields stay null
 * and cacheType stays 0.
 */
package ir.tapsell.sdk;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import ir.tapsell.sdk.models.AdTypeEnum;
import ir.tapsell.sdk.models.SdkPlatformEnum;

/**
 * One ad request of the SDK: the zone, the ad type, its own id, the caller's facts and listener.
 */
public class AdRequest {
    private final TapsellAdRequestListener listener;
    private final String zoneId;
    private final AdTypeEnum adType;
    private final int cacheType;
    /**
     * Each instance gets a new random UUID, so two build() calls on the same builder give two
     * different request ids.
     */
    private final String requestId = UUID.randomUUID().toString();
    private final Map<String, String> sdkInfo;

    private AdRequest(AdRequestBuilder builder) {
        listener = builder.listener;
        zoneId = builder.zoneId;
        adType = builder.adType;
        cacheType = builder.cacheType;
        // ExtraParamsBuilder returns a new map, and the SDK's own keys overwrite any caller extra
        // with the same name.
        sdkInfo = ExtraParamsBuilder.build(builder.sdkPlatform, builder.extraParams);
    }

    public TapsellAdRequestListener getListener() {
        return listener;
    }

    public String getZoneId() {
        return zoneId;
    }

    public AdTypeEnum getAdType() {
        return adType;
    }

    public int getCacheType() {
        return cacheType;
    }

    public String getRequestId() {
        return requestId;
    }

    public Map<String, String> getSdkInfo() {
        return sdkInfo;
    }

    public static class AdRequestBuilder {
        private TapsellAdRequestListener listener;
        private String zoneId;
        private AdTypeEnum adType;
        private int cacheType;
        private SdkPlatformEnum sdkPlatform;
        private HashMap<String, String> extraParams;

        public AdRequestBuilder setListener(TapsellAdRequestListener listener) {
            this.listener = listener;
            return this;
        }

        public AdRequestBuilder setZoneId(String zoneId) {
            this.zoneId = zoneId;
            return this;
        }

        public AdRequestBuilder setAdType(AdTypeEnum adType) {
            this.adType = adType;
            return this;
        }

        public AdRequestBuilder setCacheType(int cacheType) {
            this.cacheType = cacheType;
            return this;
        }

        public AdRequestBuilder setSdkPlatform(SdkPlatformEnum sdkPlatform) {
            this.sdkPlatform = sdkPlatform;
            return this;
        }

        public AdRequestBuilder setExtraParams(HashMap<String, String> extraParams) {
            this.extraParams = extraParams;
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
