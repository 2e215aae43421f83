package ir.tapsell.sdk;

import ir.tapsell.sdk.purchaseUtil.StoreHandler;

/**
 * A failed exchange with the store's billing service; the message names the store's response.
 */
public class IabException extends Exception {

    public IabException(int response, String message) {
        this(response, message, null);
    }

    public IabException(int response, String message, Exception cause) {
        super(message + " (" + StoreHandler.describeResponseCode(response) + ")", cause);
    }
}
