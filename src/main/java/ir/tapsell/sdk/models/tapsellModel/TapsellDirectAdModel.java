/*
 * Holder for one direct ad suggestion, kept in a single field tagged with c carrying the key
 * adSuggestion and exposed through the base getter and setter.
 */
package ir.tapsell.sdk.models.tapsellModel;

import com.google.gson.annotations.SerializedName;

import ir.tapsell.sdk.models.suggestions.DirectAdSuggestion;

public class TapsellDirectAdModel extends TapsellAdModel<DirectAdSuggestion> {

    @SerializedName("adSuggestion")
    private DirectAdSuggestion adSuggestion;

    @Override
    public DirectAdSuggestion getAdSuggestion() {
        return adSuggestion;
    }

    @Override
    public void setAdSuggestion(DirectAdSuggestion adSuggestion) {
        this.adSuggestion = adSuggestion;
    }
}
