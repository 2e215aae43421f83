/*
 * Holds one ad the server suggested, as Gson reads it, with three report flags kept beside it.
 * Each flag starts false and turns true only through its setter or a report method. Here,
 * reportAdIsDoing and reportAdIsDone only set their flag and do nothing else. Subclasses fix the
 * creative type T and name the zone type.
 */
package ir.tapsell.sdk.models.suggestions;

import android.content.Context;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.UUID;

import ir.tapsell.sdk.models.AdTypeEnum;

/**
 * One ad the server suggests for a zone: its id, its creative, how long it may be cached, and
 * whether its click, show (doing) and completion (done) were reported.
 */
public abstract class BaseAdSuggestion<T> implements Serializable {
    @SerializedName("suggestionId")
    private UUID suggestionId;
    @SerializedName("creative")
    private T creative;
    @SerializedName("expirationTimeInMillis")
    private Long expirationTimeInMillis;
    /**
     * These start false, and only the setters and report methods below turn them on.
     */
    private boolean clickReported, doingReported, doneReported;

    public abstract AdTypeEnum getZoneType();

    public UUID getSuggestionId() {
        return suggestionId;
    }

    public T getCreative() {
        return creative;
    }

    public Long getExpirationTimeInMillis() {
        return expirationTimeInMillis;
    }

    public boolean isClickReported() {
        return clickReported;
    }

    public void setClickIsReported(boolean clickReported) {
        this.clickReported = clickReported;
    }

    public boolean isDoingReported() {
        return doingReported;
    }

    public void setDoingIsReported(boolean doingReported) {
        this.doingReported = doingReported;
    }

    public boolean isDoneReported() {
        return doneReported;
    }

    public void setDoneIsReported(boolean doneReported) {
        this.doneReported = doneReported;
    }

    public void reportAdIsDoing() {
        setDoingIsReported(true);
    }

    /**
     * Takes a Context but does the same as the no-argument form, setting only the doing flag.
     */
    public void reportAdIsDoing(Context context) {
        reportAdIsDoing();
    }

    public void reportAdIsDone() {
        setDoneIsReported(true);
    }
}
