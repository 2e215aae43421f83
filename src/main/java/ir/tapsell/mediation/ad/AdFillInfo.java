/*
 * Immutable record of nine values describing a filled ad request: request, zone and waterfall ids,
 * ad type, network, an optional sub-network, request-response latency, connection type and
 * options. The constructor rejects null for every field except subNetwork. equals, hashCode and
 * toString all cover the same nine fields, so instances with equal fields behave as the same key
 * in hash-based collections. The Moshi JsonClass annotation pairs the class with
 * AdFillInfoJsonAdapter for reading and writing JSON.
 */
package ir.tapsell.mediation.ad;

import ads.AdType;

import kotlin.jvm.internal.Intrinsics;

import ir.tapsell.mediation.core.utils.common.Time;

import ir.tapsell.mediation.adnetwork.AdNetwork;
import ir.tapsell.mediation.adnetwork.AdOptions;

import network.NetworkType;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class AdFillInfo {
    public final NetworkType connectionType;
    public final AdNetwork.Name adNetwork;
    public final AdOptions options;
    public final Time requestResponseLatency;
    public final String requestId;
    /**
     * The only field allowed to be null; equals, hashCode and toString each handle the null case.
     */
    public final String subNetwork;
    public final AdType type;
    public final String waterfallId;
    public final String zoneId;

    public AdFillInfo(String requestId, String zoneId, String waterfallId, AdType type,
                      AdNetwork.Name adNetwork, String subNetwork, Time requestResponseLatency,
                      NetworkType connectionType, AdOptions options) {
        // Every check runs before any field is assigned, so a null argument throws before an
        // instance with missing fields can exist; subNetwork alone is left unchecked.
        Intrinsics.checkNotNullParameter(requestId, "requestId");
        Intrinsics.checkNotNullParameter(zoneId, "zoneId");
        Intrinsics.checkNotNullParameter(waterfallId, "waterfallId");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(adNetwork, "adNetwork");
        Intrinsics.checkNotNullParameter(requestResponseLatency, "requestResponseLatency");
        Intrinsics.checkNotNullParameter(connectionType, "connectionType");
        Intrinsics.checkNotNullParameter(options, "options");
        this.requestId = requestId;
        this.zoneId = zoneId;
        this.waterfallId = waterfallId;
        this.type = type;
        this.adNetwork = adNetwork;
        this.subNetwork = subNetwork;
        this.requestResponseLatency = requestResponseLatency;
        this.connectionType = connectionType;
        this.options = options;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AdFillInfo)) {
            return false;
        }
        AdFillInfo adFillInfo = (AdFillInfo) other;
        if (!Intrinsics.areEqual(this.requestId, adFillInfo.requestId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.zoneId, adFillInfo.zoneId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.waterfallId, adFillInfo.waterfallId)) {
            return false;
        }
        // type, adNetwork and connectionType are compared by identity with !=, while the other
        // fields use areEqual, which also treats two null subNetwork values as equal.
        if (this.type != adFillInfo.type) {
            return false;
        }
        if (this.adNetwork != adFillInfo.adNetwork) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subNetwork, adFillInfo.subNetwork)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.requestResponseLatency, adFillInfo.requestResponseLatency)) {
            return false;
        }
        if (this.connectionType != adFillInfo.connectionType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.options, adFillInfo.options)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds fields in declaration order with multiplier 31: start from requestId's hash h,
        // then compute h*31 + zoneId hash, multiply that by 31 and add the waterfallId hash, and
        // so on up to adNetwork; int overflow simply wraps.
        int hashCode = ((this.adNetwork.hashCode() + ((this.type.hashCode() + ((this.waterfallId.hashCode() + ((this.zoneId.hashCode() + (this.requestId.hashCode() * 31)) * 31)) * 31)) * 31)) * 31);
        String subNetwork = this.subNetwork;
        // A null subNetwork contributes 0, which keeps the hash consistent with equals treating
        // two nulls as equal.
        int subNetworkHash = subNetwork == null ? 0 : subNetwork.hashCode();
        return this.options.hashCode() + ((this.connectionType.hashCode() + ((this.requestResponseLatency.hashCode() + ((hashCode + subNetworkHash) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "AdFillInfo(requestId=" + this.requestId + ", zoneId=" + this.zoneId + ", waterfallId=" +
                this.waterfallId + ", type=" + this.type + ", adNetwork=" + this.adNetwork + ", subNetwork=" +
                this.subNetwork + ", requestResponseLatency=" + this.requestResponseLatency + ", connectionType=" +
                this.connectionType + ", options=" + this.options + ")";
    }
}
