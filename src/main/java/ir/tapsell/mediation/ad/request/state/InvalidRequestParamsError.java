/*
 * Error for request parameters whose format is invalid, always built with the same fixed message.
 */
package ir.tapsell.mediation.ad.request.state;

import ir.tapsell.mediation.core.internal.TapsellException;

public final class InvalidRequestParamsError extends TapsellException {

    public InvalidRequestParamsError() {
        super("Request Params format is invalid: ");
    }

}
