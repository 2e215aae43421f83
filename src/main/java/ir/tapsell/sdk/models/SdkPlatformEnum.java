package ir.tapsell.sdk.models;

/**
 * Who calls the SDK: an app directly or the Tapsell Plus layer.
 */
public enum SdkPlatformEnum {
    ANDROID, TAPSELL_PLUS
}
