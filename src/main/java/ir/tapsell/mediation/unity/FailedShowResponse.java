/*
 * Immutable pair of an ad id and a message, both required non-null strings. Moshi reads and writes
 * it through the generated FailedShowResponseJsonAdapter, and equality and hashing cover both
 * fields.
 */
package ir.tapsell.mediation.unity;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class FailedShowResponse {
    public final String adId;
    public final String message;

    /**
     * A null for either argument throws NullPointerException through the Kotlin check, so both
     * fields are always non-null.
     */
    public FailedShowResponse(String adId, String message) {
        Intrinsics.checkNotNullParameter(adId, "adId");
        Intrinsics.checkNotNullParameter(message, "message");
        this.adId = adId;
        this.message = message;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FailedShowResponse)) {
            return false;
        }
        FailedShowResponse failedShowResponse = (FailedShowResponse) obj;
        // Equal only when adId and message both match by string value.
        if (!Intrinsics.areEqual((Object) this.adId, (Object) failedShowResponse.adId) || !Intrinsics.areEqual((Object) this.message, (Object) failedShowResponse.message)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Example: adId "a" (hash 97) and message "m" (hash 109) give 97 * 31 + 109 = 3116.
        return (this.adId.hashCode() * 31) + this.message.hashCode();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("FailedShowResponse(adId=");
        sb.append(this.adId);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(')');
        return sb.toString();
    }
}
