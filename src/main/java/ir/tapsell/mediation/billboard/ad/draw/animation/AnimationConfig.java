/*
 * Immutable value of four fields (duration, repeatCount, repeatMode and interpolator), marked for
 * Moshi to generate a JSON adapter. The constructor rejects a null duration, repeatMode or
 * interpolator. equals, hashCode and toString all use the four fields.
 */
package ir.tapsell.mediation.billboard.ad.draw.animation;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

import ir.tapsell.mediation.billboard.ad.draw.animation.Interpolator;
import ir.tapsell.mediation.billboard.ad.draw.animation.RepeatMode;

import ir.tapsell.mediation.core.utils.common.Time;

@JsonClass(generateAdapter = true)
public final class AnimationConfig {

    public final Time duration;

    /**
     * Not range-checked: any int, including a negative one, is stored as given.
     */
    public final int repeatCount;

    public final RepeatMode repeatMode;

    public final Interpolator interpolator;

    public AnimationConfig(Time duration, int repeatCount, RepeatMode repeatMode, Interpolator interpolator) {
        Intrinsics.checkNotNullParameter(duration, "duration");
        Intrinsics.checkNotNullParameter(repeatMode, "repeatMode");
        Intrinsics.checkNotNullParameter(interpolator, "interpolator");
        this.duration = duration;
        this.repeatCount = repeatCount;
        this.repeatMode = repeatMode;
        this.interpolator = interpolator;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AnimationConfig)) {
            return false;
        }
        AnimationConfig animationConfig = (AnimationConfig) other;
        // duration is compared with equals, while repeatMode and interpolator are compared by
        // reference.
        if (!Intrinsics.areEqual(this.duration, animationConfig.duration) || this.repeatCount != animationConfig.repeatCount || this.repeatMode != animationConfig.repeatMode || this.interpolator != animationConfig.interpolator) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the hashes with multiplier 31, and repeatCount contributes its own value. Field
        // hashes 1, 2, 3, 4 in order give ((1*31+2)*31+3)*31+4 = 31810.
        return (((((this.duration.hashCode() * 31) + this.repeatCount) * 31) + this.repeatMode.hashCode()) * 31) + this.interpolator.hashCode();
    }

    @Override
    public String toString() {
        return "AnimationConfig(duration=" + this.duration + ", repeatCount=" + this.repeatCount + ", repeatMode=" + this.repeatMode + ", interpolator=" + this.interpolator + ")";
    }
}
