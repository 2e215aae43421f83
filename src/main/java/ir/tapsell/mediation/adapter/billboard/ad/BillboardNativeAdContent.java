/*
 * Immutable content of a Billboard native ad: an ad id plus title, description, icon URL,
 * call-to-action text and image URL. Only adId is required. The other five fields may be null, and
 * equals, hashCode and toString all handle those nulls.
 */
package ir.tapsell.mediation.adapter.billboard.ad;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class BillboardNativeAdContent {
    /**
     * The only field that must be non-null; the constructor enforces this.
     */
    final public String adId;

    final public String title;

    final public String description;

    final public String iconUrl;

    final public String callToActionText;

    final public String imageUrl;

    public BillboardNativeAdContent(
            String adId,
            String title,
            String description,
            String iconUrl,
            String callToActionText,
            String imageUrl
    ) {
        Intrinsics.checkNotNullParameter(adId, "adId");
        this.adId = adId;
        // Optional fields are stored as given, with null allowed.
        this.title = title;
        this.description = description;
        this.iconUrl = iconUrl;
        this.callToActionText = callToActionText;
        this.imageUrl = imageUrl;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BillboardNativeAdContent)) return false;
        BillboardNativeAdContent that = (BillboardNativeAdContent) o;

        // Fields are compared in declaration order with null-aware areEqual, and the method
        // returns false at the first difference.
        if (!Intrinsics.areEqual(adId, that.adId)) {
            return false;
        }
        if (!Intrinsics.areEqual(title, that.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(description, that.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(iconUrl, that.iconUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(callToActionText, that.callToActionText)) {
            return false;
        }
        return Intrinsics.areEqual(imageUrl, that.imageUrl);
    }

    @Override
    public int hashCode() {
        // adId needs no guard, and each null optional field adds 0; for example, content holding
        // only an adId hashes to adId.hashCode() * 31^5.
        int result = adId.hashCode();
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (description != null ? description.hashCode() : 0);
        result = 31 * result + (iconUrl != null ? iconUrl.hashCode() : 0);
        result = 31 * result + (callToActionText != null ? callToActionText.hashCode() : 0);
        result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Null optional fields appear as the text null.
        return "BillboardNativeAdContent(" +
                "adId=" + adId +
                ", title=" + title +
                ", description=" + description +
                ", iconUrl=" + iconUrl +
                ", callToActionText=" + callToActionText +
                ", imageUrl=" + imageUrl +
                ')';
    }
}
