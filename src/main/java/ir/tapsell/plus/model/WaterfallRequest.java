package ir.tapsell.plus.model;

import c.a.c.a.SerializedName;

public class WaterfallRequest {
    @SerializedName("stackTrace")
    private String stackTrace;

    /**
     * Stores the given trace unchanged; null is accepted without any check.
     */
    public WaterfallRequest(String stackTrace) {
        this.stackTrace = stackTrace;
    }
}
