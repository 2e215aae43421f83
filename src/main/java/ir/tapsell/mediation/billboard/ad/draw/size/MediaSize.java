/*
 * Holds a media element's size for the portrait and landscape orientations. Each orientation is a
 * MediaOrientationSize, which adds a ResizeMode to the width, height, aspect ratio and padding
 * inherited from Size.OrientationSize. The two values are passed to the Size superclass and also
 * kept in typed fields that the getters, equality, hashing and toString use.
 */
package ir.tapsell.mediation.billboard.ad.draw.size;

import kotlin.jvm.internal.Intrinsics;

import ir.tapsell.mediation.billboard.utils.view.ResizeMode;

import com.squareup.moshi.JsonClass;

@JsonClass(
        generateAdapter = true
)
public final class MediaSize extends Size {
    /**
     * Typed copies of the values given to the superclass; the generated adapter reads and writes
     * these fields directly.
     */
    public final MediaOrientationSize portrait2;
    public final MediaOrientationSize landscape2;

    public MediaSize(MediaOrientationSize portrait2, MediaOrientationSize landscape2) {
        super(portrait2, landscape2);
        this.portrait2 = portrait2;
        this.landscape2 = landscape2;
    }

    @Override
    public Size.OrientationSize getPortrait() {
        return this.portrait2;
    }

    @Override
    public Size.OrientationSize getLandscape() {
        return this.landscape2;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MediaSize)) {
            return false;
        } else if (!Intrinsics.areEqual(this.portrait2, ((MediaSize)other).portrait2)) {
            return false;
        } else {
            return Intrinsics.areEqual(this.landscape2, ((MediaSize)other).landscape2);
        }
    }

    /**
     * Combines both orientations with the 31 multiplier. It dereferences portrait2 and landscape2
     * directly, so it expects both to be non-null, which the JSON adapter ensures before it
     * constructs a MediaSize.
     */
    public final int hashCode() {
        int result = this.portrait2.hashCode();
        return this.landscape2.hashCode() + result * 31;
    }

    public final String toString() {
        return "MediaSize(portrait=" + this.portrait2 + ", landscape=" + this.landscape2 + ')';
    }

    @JsonClass(
            generateAdapter = true
    )
    public static final class MediaOrientationSize extends Size.OrientationSize {
        public final ResizeMode resizeMode;

        public MediaOrientationSize(DimensionSize width, DimensionSize height, String aspectRatio, Padding padding, ResizeMode resizeMode) {
            super(width, height, aspectRatio, padding);
            this.resizeMode = resizeMode;
        }

        /**
         * The defaults constructor that the generated adapter calls when keys are absent: each set
         * bit of the mask takes the default (null for the four inherited fields, FIT to resize).
         */
        public MediaOrientationSize(DimensionSize width, DimensionSize height, String aspectRatio, Padding padding, ResizeMode resizeMode, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
            // For example, mask 20 has bits 2 and 4 set, so it passes null as aspectRatio and FIT
            // as resizeMode, while width, height and padding come from the arguments; the marker
            // itself is ignored.
            this((mask & 1) != 0 ? null : width, (mask & 2) != 0 ? null : height, (mask & 4) != 0 ? null : aspectRatio,
                    (mask & 8) != 0 ? null : padding, (mask & 16) != 0 ? ResizeMode.FIT : resizeMode);
        }
    }
}
