/*
 * Immutable value for one waterfall: its id, the zone it belongs to, its ad type and a list of ad
 * network configs. All four fields are required and null-checked at construction. Equality,
 * hashing and the string form cover every field, so two instances built from the same data compare
 * equal.
 */
package ir.tapsell.mediation.ad.waterfall;

import ads.AdType;

import com.squareup.moshi.JsonClass;

import ir.tapsell.mediation.adnetwork.AdNetworkAdConfig;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class Waterfall {

    public final String id;
    public final String zoneId;
    public final AdType type;
    public final List<AdNetworkAdConfig> waterfall;

    /**
     * Each argument is checked before any field is assigned; the list is stored as given, not
     * copied.
     */
    public Waterfall(String id, String zoneId, AdType type, List<AdNetworkAdConfig> waterfall) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(zoneId, "zoneId");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(waterfall, "waterfall");
        this.id = id;
        this.zoneId = zoneId;
        this.type = type;
        this.waterfall = waterfall;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Waterfall)) return false;
        Waterfall waterfall = (Waterfall) other;
        if (!Intrinsics.areEqual(id, waterfall.id)) return false;
        if (!Intrinsics.areEqual(zoneId, waterfall.zoneId)) return false;
        // The type is compared by reference with != rather than through areEqual.
        if (type != waterfall.type) return false;
        if (!Intrinsics.areEqual(this.waterfall, waterfall.waterfall)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields with multiplier 31 in the order id, zoneId, type, waterfall. No null
        // guards are needed because the constructor rejects nulls.
        int hash = id.hashCode();
        hash = hash * 31 + zoneId.hashCode();
        hash = hash * 31 + type.hashCode();
        hash = hash * 31 + waterfall.hashCode();
        return hash;
    }

    @Override
    public String toString() {
        return "Waterfall(id=" + id + ", zoneId=" + zoneId + ", type=" + type + ", waterfall=" + waterfall + ")";
    }
}
