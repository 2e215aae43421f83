/*
 * Holds two flags, portrait and landscape, with equals, hashCode and toString built from both
 * values.
 */
package ir.tapsell.mediation.billboard.ad.draw.visibility;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class Visibility {
    public final boolean landscape;
    public final boolean portrait;

    /**
     * Arguments come portrait first, the reverse of the field order; VisibilityJsonAdapter calls
     * it the same way.
     */
    public Visibility(boolean portrait, boolean landscape) {
        this.portrait = portrait;
        this.landscape = landscape;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Visibility)) {
            return false;
        }
        Visibility visibility = (Visibility) obj;
        return this.portrait == visibility.portrait && this.landscape == visibility.landscape;
    }

    public final int hashCode() {
        // Example: portrait true and landscape false give 31, and the reverse gives 1.
        return (this.portrait ? 1 : 0) * 31 + (this.landscape ? 1 : 0);
    }

    public final String toString() {
        return "Visibility(portrait=" + this.portrait + ", landscape=" + this.landscape + ')';
    }
}
