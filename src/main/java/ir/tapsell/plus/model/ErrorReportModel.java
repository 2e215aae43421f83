package ir.tapsell.plus.model;

/**
 * The body of an error report: the message, the device, the SDK build and the app.
 */
public class ErrorReportModel {
    public String message, errorType, manufacturer, model, brand, fingerPrint, sdkVersionName, sdkPluginVersion,
            sdkBuildType, sdkPlatform, appPackageName, appVersion;
    public int osSdkVersion, sdkVersionCode, appTargetSdkVersion;
    public long appVersionCode;
}
