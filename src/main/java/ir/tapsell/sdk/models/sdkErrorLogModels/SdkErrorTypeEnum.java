package ir.tapsell.sdk.models.sdkErrorLogModels;

/**
 * The kinds of error the SDK reports.
 */
public enum SdkErrorTypeEnum {
    TAPSELL_BANNER
}
