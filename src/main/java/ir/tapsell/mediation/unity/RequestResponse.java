/*
 * Immutable pair of a request id and an ad id, both required non-null strings. Moshi serializes it
 * through the generated RequestResponseJsonAdapter, and equality and hashing cover both fields.
 */
package ir.tapsell.mediation.unity;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class RequestResponse {
    public final String adId;
    public final String requestId;

    /**
     * The constructor takes requestId first and adId second, so callers must not swap the two
     * strings; a null for either throws NullPointerException.
     */
    public RequestResponse(String requestId, String adId) {
        Intrinsics.checkNotNullParameter(requestId, "requestId");
        Intrinsics.checkNotNullParameter(adId, "adId");
        this.requestId = requestId;
        this.adId = adId;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequestResponse)) {
            return false;
        }
        RequestResponse requestResponse = (RequestResponse) obj;
        // Equal only when requestId and adId both match by string value.
        if (!Intrinsics.areEqual((Object) this.requestId, (Object) requestResponse.requestId) || !Intrinsics.areEqual((Object) this.adId, (Object) requestResponse.adId)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Example: requestId "r" (hash 114) and adId "a" (hash 97) give 114 * 31 + 97 = 3631.
        return (this.requestId.hashCode() * 31) + this.adId.hashCode();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("RequestResponse(requestId=");
        sb.append(this.requestId);
        sb.append(", adId=");
        sb.append(this.adId);
        sb.append(')');
        return sb.toString();
    }
}
