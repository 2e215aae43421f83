package ir.tapsell.plus.model;

/**
 * The kinds of ad a zone can be requested as.
 */
public enum AdTypeEnum {
    UNKNOWN, REWARDED_VIDEO, INTERSTITIAL, STANDARD_BANNER, NATIVE_BANNER, NATIVE_VIDEO
}
