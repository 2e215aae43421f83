/*
 * Error raised when the app status is inactive; one shared instance with a fixed message is
 * reused.
 */
package ir.tapsell.mediation.ad.request.state;

import ir.tapsell.mediation.core.internal.TapsellException;

public final class InactiveAppStatusError extends TapsellException {

    public static final InactiveAppStatusError instance = new InactiveAppStatusError();

    /**
     * Private, so the shared instance above is the only one.
     */
    private InactiveAppStatusError() {
        super("AppStatus is Inactive. Contact support to activate your app.");
    }

}
