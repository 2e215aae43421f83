/*
 * Exception for a webview loader found in an unexpected state, naming both the step and the state
 * in its message.
 */
package ir.tapsell.mediation.billboard.utils.webview;

import ir.tapsell.mediation.core.internal.TapsellException;

public final class IllegalWebviewStateException extends TapsellException {
    public IllegalWebviewStateException(String state, String step) {
        super("Invalid state in webView loader on " + step + ": " + state);
    }
}
