package ir.tapsell.sdk.models;

/**
 * The kinds of ad the SDK requests and shows.
 */
public enum AdTypeEnum {
    DIRECT_AD, REWARDED_VIDEO, INTERSTITIAL, STANDARD_BANNER, NATIVE_BANNER, NATIVE_VIDEO
}
