/*
 * Checked exception that wraps a throwable, reusing its message and keeping it as the cause.
 */
package ir.tapsell.mediation.core;

public final class TapsellUnhandledException extends Exception {
    public TapsellUnhandledException(Throwable cause) {
        super(cause.getMessage(), cause);
    }
}
