/*
 * Tapsell exception that passes its caller's message unchanged to the base class.
 */
package ir.tapsell.mediation.clock.internal.ntp;

import ir.tapsell.mediation.core.internal.TapsellException;

public final class NTPSyncException extends TapsellException {
    public NTPSyncException(String message) {
        super(message);
    }
}
