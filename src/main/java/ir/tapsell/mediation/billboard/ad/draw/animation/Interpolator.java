package ir.tapsell.mediation.billboard.ad.draw.animation;

/**
 * Values as the wire models read and write them by name.
 */
public enum Interpolator {
    LINEAR, ACCELERATE, DECELERATE, ACCELERATE_DECELERATE
}
