/*
 * Models a single width or height dimension as one of two value types: a fractional Percentage
 * amount or a whole-number Exact amount. Both are marked for a generated JSON adapter, and each
 * defines equality, hashing and its text form from its amount alone.
 */
package ir.tapsell.mediation.billboard.ad.draw.size;

import com.squareup.moshi.JsonClass;

public interface DimensionSize {
    @JsonClass(
            generateAdapter = true
    )
    public static final class Percentage implements DimensionSize {
        public final float amount;

        public Percentage(float amount) {
            this.amount = amount;
        }

        public final int hashCode() {
            // Hashes the float's bit pattern, which agrees with equals below: Float.compare treats
            // NaN as equal to itself and 0.0f as different from -0.0f, and so do the bit patterns.
            return Float.floatToIntBits(this.amount);
        }

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof Percentage)) {
                return false;
            } else {
                Percentage that = (Percentage)other;
                return Float.compare(this.amount, that.amount) == 0;
            }
        }

        public final String toString() {
            return "Percentage(amount=" + this.amount + ')';
        }
    }

    @JsonClass(
            generateAdapter = true
    )
    public static final class Exact implements DimensionSize {
        public final int amount;

        public Exact(int amount) {
            this.amount = amount;
        }

        public final int hashCode() {
            // The int amount serves as its own hash, which is consistent with equals comparing
            // amounts with ==.
            return this.amount;
        }

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof Exact)) {
                return false;
            } else {
                Exact that = (Exact)other;
                return this.amount == that.amount;
            }
        }

        public final String toString() {
            return "Exact(amount=" + this.amount + ')';
        }
    }
}
