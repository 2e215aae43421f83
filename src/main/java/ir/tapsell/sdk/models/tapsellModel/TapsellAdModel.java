/*
 * Serializable holder that pairs one ad type with its suggestion through an abstract getter and
 * setter.
 */
package ir.tapsell.sdk.models.tapsellModel;

import ir.tapsell.sdk.models.suggestions.BaseAdSuggestion;

import java.io.Serializable;

public abstract class TapsellAdModel<T extends BaseAdSuggestion> implements Serializable {

    public abstract T getAdSuggestion();

    public abstract void setAdSuggestion(T adSuggestion);

}
