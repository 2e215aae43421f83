package ir.tapsell.plus.model;

/**
 * The platform a request or show call came from.
 */
public enum SdkPlatform {
    Android, Unity, ReactNative
}
