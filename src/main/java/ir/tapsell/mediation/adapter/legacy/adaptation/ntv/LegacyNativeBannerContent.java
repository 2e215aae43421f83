/*
 * Holds the seven text fields of one native banner ad as an immutable value, with equality,
 * hashing and a readable string all built from those seven fields. Any field may be null, since
 * the constructor does no checks. Both equals and hashCode treat null as an ordinary value, so two
 * instances built from the same strings, nulls included, are equal and hash alike.
 */
package ir.tapsell.mediation.adapter.legacy.adaptation.ntv;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonClass;

/**
 * Asks Moshi to use a generated adapter for this class; LegacyNativeBannerContentJsonAdapter in
 * this package does the field-by-field reading and writing.
 */
@JsonClass(generateAdapter = true)
public final class LegacyNativeBannerContent {
    public final String adId;
    public final String title;
    public final String description;
    public final String iconUrl;
    public final String callToActionText;
    public final String portraitImageUrl;
    public final String landscapeImageUrl;

    public LegacyNativeBannerContent(
        final String adId,
        final String title,
        final String description,
        final String iconUrl,
        final String callToActionText,
        final String portraitImageUrl,
        final String landscapeImageUrl
    ) {
        this.adId = adId;
        this.title = title;
        this.description = description;
        this.iconUrl = iconUrl;
        this.callToActionText = callToActionText;
        this.portraitImageUrl = portraitImageUrl;
        this.landscapeImageUrl = landscapeImageUrl;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LegacyNativeBannerContent)) {
            return false;
        }
        final LegacyNativeBannerContent content = (LegacyNativeBannerContent) other;
        // Fields are compared in declaration order with Kotlin's null-safe equality, so two null
        // fields count as equal and the first mismatch ends the comparison.
        if (!Intrinsics.areEqual(adId, content.adId)) {
            return false;
        }
        if (!Intrinsics.areEqual(title, content.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(description, content.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(iconUrl, content.iconUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(callToActionText, content.callToActionText)) {
            return false;
        }
        if (!Intrinsics.areEqual(portraitImageUrl, content.portraitImageUrl)) {
            return false;
        }
        return Intrinsics.areEqual(landscapeImageUrl, content.landscapeImageUrl);
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order as equals, starting from adId. Before each next
        // field's hash is added, the running value is multiplied by 31, and a null field adds 0.
        // Int overflow simply wraps.
        int result =
            (
                (
                    (
                        (
                            (
                                (
                                    (((adId == null) ? 0 : adId.hashCode()) * 31) + ((title == null) ? 0 : title.hashCode())
                                ) * 31
                            ) + ((description == null) ? 0 : description.hashCode())
                        ) * 31
                    ) + ((iconUrl == null) ? 0 : iconUrl.hashCode())
                ) * 31
            ) + ((callToActionText == null) ? 0 : callToActionText.hashCode());

        // Example: with only portraitImageUrl set to "a" (hash 97), result is 0 here, giving 97 *
        // 31 = 3007. With only landscapeImageUrl set to "a" the result is 97, and with every field
        // null it is 0.
        return
            (
                (
                    (result * 31) + ((portraitImageUrl == null) ? 0 : portraitImageUrl.hashCode())
                ) * 31
            ) + ((landscapeImageUrl == null) ? 0 : landscapeImageUrl.hashCode());
    }

    @Override
    public String toString() {
        // Null fields appear as the word null, because string concatenation converts them that
        // way.
        return "LegacyNativeBannerContent(" +
            "adId=" + adId + ", " +
            "title=" + title + ", " +
            "description=" + description + ", " +
            "iconUrl=" + iconUrl + ", " +
            "callToActionText=" + callToActionText + ", " +
            "portraitImageUrl=" + portraitImageUrl + ", " +
            "landscapeImageUrl=" + landscapeImageUrl + ")";
    }
}
