/*
 * Immutable pairing of a mediation ad id with the Billboard native ad content to show for it. Both
 * parts are required and checked at construction, and equality and hashing combine both.
 */
package ir.tapsell.mediation.adapter.billboard.ad;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class BillboardNativeAdShowInfo {

    final public String mediationAdId;

    final public BillboardNativeAdContent content;

    public BillboardNativeAdShowInfo(
            String mediationAdId,
            BillboardNativeAdContent content
    ) {
        Intrinsics.checkNotNullParameter(mediationAdId, "mediationAdId");
        Intrinsics.checkNotNullParameter(content, "content");

        this.mediationAdId = mediationAdId;
        this.content = content;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BillboardNativeAdShowInfo)) return false;
        BillboardNativeAdShowInfo that = (BillboardNativeAdShowInfo) o;

        if (!Intrinsics.areEqual(mediationAdId, that.mediationAdId)) {
            return false;
        }
        // Delegates to the content's equals, so two infos match only when their ids and all six
        // content fields match.
        return Intrinsics.areEqual(content, that.content);
    }

    @Override
    public int hashCode() {
        // The hash is mediationAdId.hashCode() * 31 + content.hashCode(), with no null guards
        // because the constructor forbids nulls.
        int result = mediationAdId.hashCode();
        result = 31 * result + content.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // The content is printed through its own toString, so all six of its fields appear nested.
        return "BillboardNativeAdShowInfo(" +
                "mediationAdId=" + mediationAdId +
                ", content=" + content +
                ')';
    }
}
