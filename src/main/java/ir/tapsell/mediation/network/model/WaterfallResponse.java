/*
 * Models a server reply holding a waterfall identifier and a list of per-network ad
 * configurations, with one final nested subclass per ad format. The abstract base stores the
 * shared waterfallId through a private constructor, so only the nested classes can extend it. Each
 * subclass fixes its AdType in a field initializer and narrows getWaterfall to its own
 * RawAdNetworkAdConfig element type. Callers can work through the base type and still get
 * format-specific entries. The @JsonClass annotations make Moshi use the generated per-subclass
 * adapters in this package, which call the public constructors directly.
 */
package ir.tapsell.mediation.network.model;

import ads.AdType;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

public abstract class WaterfallResponse {

    /**
     * Each subclass returns a constant set at construction, never a value read from JSON.
     */
    public abstract AdType getAdType();

    /**
     * The raw List return type lets each subclass override it with its own parameterized List
     * type.
     */
    public abstract List getWaterfall();

    /**
     * Assigned once by the private constructor, before the subclass constructor has null-checked
     * it.
     */
    public final String waterfallId;

    @JsonClass(generateAdapter = true)
    public static final class PreRoll extends WaterfallResponse {
        @Override
        public AdType getAdType() {
            return adType;
        }

        @Override
        public List<RawAdNetworkAdConfig.PreRoll> getWaterfall() {
            return waterfall;
        }

        /**
         * Not a constructor parameter, so the generated adapters neither read nor write it; the
         * format follows only from which subclass is built.
         */
        public final AdType adType = AdType.PRE_ROLL;

        public PreRoll(String waterfallId, @Json(name = "waterfall") List<RawAdNetworkAdConfig.PreRoll> waterfall) {
            super(waterfallId);
            // This check runs after super has already stored the id, but a failure aborts
            // construction, so no instance with a null id escapes.
            Intrinsics.checkNotNullParameter(waterfallId, "waterfallId");
            Intrinsics.checkNotNullParameter(waterfall, "waterfall");
            // The list is stored by reference as passed in; an empty list is accepted.
            this.waterfall = waterfall;
        }

        public final List<RawAdNetworkAdConfig.PreRoll> waterfall;
    }

    @JsonClass(generateAdapter = true)
    public static final class Banner extends WaterfallResponse {
        @Override
        public AdType getAdType() {
            return adType;
        }

        @Override
        public List<RawAdNetworkAdConfig.Banner> getWaterfall() {
            return waterfall;
        }

        /**
         * Fixed per subclass, like the other formats, so getAdType needs no switch on input data.
         */
        public final AdType adType = AdType.BANNER;

        public Banner(String waterfallId, @Json(name = "waterfall") List<RawAdNetworkAdConfig.Banner> waterfall) {
            super(waterfallId);
            Intrinsics.checkNotNullParameter(waterfallId, "waterfallId");
            Intrinsics.checkNotNullParameter(waterfall, "waterfall");
            this.waterfall = waterfall;
        }

        public final List<RawAdNetworkAdConfig.Banner> waterfall;
    }

    @JsonClass(generateAdapter = true)
    public static final class Interstitial extends WaterfallResponse {
        @Override
        public AdType getAdType() {
            return adType;
        }

        @Override
        public List<RawAdNetworkAdConfig.Interstitial> getWaterfall() {
            return waterfall;
        }

        /**
         * Same pattern: the format constant comes from the class, not the payload.
         */
        public final AdType adType = AdType.INTERSTITIAL;

        public Interstitial(String waterfallId, @Json(name = "waterfall") List<RawAdNetworkAdConfig.Interstitial> waterfall) {
            super(waterfallId);
            Intrinsics.checkNotNullParameter(waterfallId, "waterfallId");
            Intrinsics.checkNotNullParameter(waterfall, "waterfall");
            this.waterfall = waterfall;
        }

        public final List<RawAdNetworkAdConfig.Interstitial> waterfall;
    }

    @JsonClass(generateAdapter = true)
    public static final class Rewarded extends WaterfallResponse {
        @Override
        public AdType getAdType() {
            return adType;
        }

        @Override
        public List<RawAdNetworkAdConfig.Rewarded> getWaterfall() {
            return waterfall;
        }

        /**
         * Constant format for this subclass; JSON carries no type field for it.
         */
        public final AdType adType = AdType.REWARDED;

        public Rewarded(String waterfallId, @Json(name = "waterfall") List<RawAdNetworkAdConfig.Rewarded> waterfall) {
            super(waterfallId);
            Intrinsics.checkNotNullParameter(waterfallId, "waterfallId");
            Intrinsics.checkNotNullParameter(waterfall, "waterfall");
            this.waterfall = waterfall;
        }

        public final List<RawAdNetworkAdConfig.Rewarded> waterfall;
    }

    @JsonClass(generateAdapter = true)
    public static final class Native extends WaterfallResponse {

        @Override
        public AdType getAdType() {
            return this.adType;
        }

        @Override
        public List<RawAdNetworkAdConfig.Native> getWaterfall() {
            return this.waterfall;
        }

        public final AdType adType = AdType.NATIVE;

        /**
         * Both arguments are required; a null for either throws before the object is usable.
         */
        public Native(String waterfallId, @Json(name = "waterfall") List<RawAdNetworkAdConfig.Native> waterfall) {
            super(waterfallId);
            Intrinsics.checkNotNullParameter(waterfallId, "waterfallId");
            Intrinsics.checkNotNullParameter(waterfall, "waterfall");
            this.waterfall = waterfall;
        }

        public final List<RawAdNetworkAdConfig.Native> waterfall;
    }

    private WaterfallResponse(@Json(name = "waterfallId") String waterfallId) {
        this.waterfallId = waterfallId;
    }
}
