package ir.tapsell.mediation;

/**
 * The log tag of the mediator.
 */
public final class LogTag {
    public static final String tag = "TapsellMediation";

    private LogTag() {
    }
}
