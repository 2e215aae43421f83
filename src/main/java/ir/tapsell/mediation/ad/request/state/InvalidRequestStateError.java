/*
 * Error for an invalid request state, carrying a message supplied by the caller.
 */
package ir.tapsell.mediation.ad.request.state;

import kotlin.jvm.internal.Intrinsics;

import ir.tapsell.mediation.core.internal.TapsellException;

public final class InvalidRequestStateError extends TapsellException {

    public InvalidRequestStateError(String message) {
        super(message);
        // A null message makes this check throw, but only after the superclass constructor has
        // already received it.
        Intrinsics.checkNotNullParameter(message, "message");
    }

}
