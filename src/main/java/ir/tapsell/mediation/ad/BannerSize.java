package ir.tapsell.mediation.ad;

/**
 * Values as the wire models read and write them by name.
 */
public enum BannerSize {
    BANNER_320_50, BANNER_320_100, BANNER_250_250, BANNER_300_250, BANNER_468_60, BANNER_728_90
}
