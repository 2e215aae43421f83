/*
 * Key of a payload transfer: the endpoint and the payload id.
 */
package com.google.android.gms.internal.nearby;

import java.util.Objects;

/**
 * A map key made of an endpoint id and a payload id. Two keys are equal only when both parts
 * match, and hashCode combines the same two parts, so equal keys hash alike.
 */
final class c0_2 {
    private final String b;
    private final long c;

    c0_2(String endpointId, long payloadId) {
        b = endpointId;
        c = payloadId;
    }

    final String a() {
        return b;
    }

    @Override
    public final boolean equals(Object obj) {
        // Also rejects null, since null is not an instance of c0_2.
        if (!(obj instanceof c0_2)) {
            return false;
        }
        c0_2 other = (c0_2) obj;
        return b.equals(other.b) && c == other.c;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(b, c);
    }
}
