/*
 * Immutable pair of an ad id string and a completion state, both required and non-null. Moshi
 * reads and writes it through the generated AdShowCompletionDataJsonAdapter.
 */
package ir.tapsell.mediation.unity;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

import state.AdShowCompletionState;

@JsonClass(generateAdapter = true)
public final class AdShowCompletionData {
    public final String adId;
    public final AdShowCompletionState completionState;

    /**
     * Both arguments are checked, so a null for either throws NullPointerException before any
     * field is set.
     */
    public AdShowCompletionData(String adId, AdShowCompletionState adShowCompletionState) {
        Intrinsics.checkNotNullParameter(adId, "adId");
        Intrinsics.checkNotNullParameter(adShowCompletionState, "completionState");
        this.adId = adId;
        this.completionState = adShowCompletionState;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdShowCompletionData)) {
            return false;
        }
        AdShowCompletionData adShowCompletionData = (AdShowCompletionData) obj;
        // adId is compared by value but completionState by reference (!=), so two instances are
        // equal only when they hold the same state instance.
        if (!Intrinsics.areEqual((Object) this.adId, (Object) adShowCompletionData.adId) || this.completionState != adShowCompletionData.completionState) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Example: adId "a" (hash 97) contributes 97 * 31 = 3007, to which the state's own hash is
        // added.
        return (this.adId.hashCode() * 31) + this.completionState.hashCode();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AdShowCompletionData(adId=");
        sb.append(this.adId);
        sb.append(", completionState=");
        sb.append(this.completionState);
        sb.append(')');
        return sb.toString();
    }
}
