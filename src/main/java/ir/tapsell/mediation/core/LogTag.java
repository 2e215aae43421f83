package ir.tapsell.mediation.core;

/**
 * The log tag of the SDK's core.
 */
public final class LogTag {
    private LogTag() {
    }

    public static String get() {
        return "Tapsell";
    }
}
