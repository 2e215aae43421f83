/*
 * Pairs a request id with the native banner content to show for it, as an immutable value that
 * Moshi reads and writes through its generated adapter. Both fields are required: the constructor
 * throws if either is null. Because of that check, equals and hashCode use the fields without null
 * checks.
 */
package ir.tapsell.mediation.adapter.legacy.unity;

import kotlin.jvm.internal.Intrinsics;

import ir.tapsell.mediation.adapter.legacy.adaptation.ntv.LegacyNativeBannerContent;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class NativeShowInfo {
    public final String requestId;
    public final LegacyNativeBannerContent content;

    public NativeShowInfo(final String requestId, final LegacyNativeBannerContent content) {
        Intrinsics.checkNotNullParameter(requestId, "requestId");
        Intrinsics.checkNotNullParameter(content, "content");
        this.requestId = requestId;
        this.content = content;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NativeShowInfo)) {
            return false;
        }
        final NativeShowInfo info = (NativeShowInfo) other;
        if (!Intrinsics.areEqual(requestId, info.requestId)) {
            return false;
        }
        // Content equality delegates to LegacyNativeBannerContent.equals, which compares all seven
        // of its fields.
        return Intrinsics.areEqual(content, info.content);
    }

    @Override
    public int hashCode() {
        // Example: requestId "a" (hash 97) with content whose fields are all null (hash 0) gives
        // 97 * 31 + 0 = 3007.
        final int result = requestId.hashCode() * 31;
        return result + content.hashCode();
    }

    @Override
    public String toString() {
        return "NativeShowInfo(" + "requestId=" + requestId + ", " + "content=" + content + ")";
    }
}
