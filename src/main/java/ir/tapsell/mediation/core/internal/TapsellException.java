package ir.tapsell.mediation.core.internal;

/**
 * Base of the SDK's own checked errors.
 */
public class TapsellException extends Exception {
    public TapsellException(String message) {
        super(message);
    }
}
