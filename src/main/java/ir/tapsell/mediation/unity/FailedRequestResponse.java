/*
 * Immutable pair of a request id and a message, both required non-null strings. Moshi serializes
 * it through the generated FailedRequestResponseJsonAdapter, and equality and hashing use both
 * fields.
 */
package ir.tapsell.mediation.unity;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class FailedRequestResponse {
    public final String message;
    public final String requestId;

    /**
     * A null for either argument throws NullPointerException from the Kotlin parameter check, so
     * neither field can ever hold null.
     */
    public FailedRequestResponse(String requestId, String message) {
        Intrinsics.checkNotNullParameter(requestId, "requestId");
        Intrinsics.checkNotNullParameter(message, "message");
        this.requestId = requestId;
        this.message = message;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FailedRequestResponse)) {
            return false;
        }
        FailedRequestResponse failedRequestResponse = (FailedRequestResponse) obj;
        // Two instances are equal only when requestId and message both match by string value.
        if (!Intrinsics.areEqual((Object) this.requestId, (Object) failedRequestResponse.requestId) || !Intrinsics.areEqual((Object) this.message, (Object) failedRequestResponse.message)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Example: requestId "r" (hash 114) and message "m" (hash 109) give 114 * 31 + 109 = 3643.
        return (this.requestId.hashCode() * 31) + this.message.hashCode();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("FailedRequestResponse(requestId=");
        sb.append(this.requestId);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(')');
        return sb.toString();
    }
}
