/*
 * Static helpers shared by the SDK. They build an error report from device, app and fixed SDK
 * build fields, read the SDK configuration when SdkManager has one, open a URL in another
 * app, produce a printable user agent, and test whether a class can be loaded.
 */
package ir.tapsell.plus;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.widget.Toast;

import okio.Buffer;

import ir.tapsell.plus.model.ErrorReportModel;
import ir.tapsell.plus.model.SdkConfigurationModel;

public class SdkUtils {

    /**
     * Device fields come from android.os.Build and SDK fields from constants in this method. The
     * package name is set before the lookup, so it survives a lookup failure. The other app fields
     * stay at ErrorReportModel's initial values, and the failure is only logged.
     */
    public static ErrorReportModel buildErrorReport(Context context, String errorMessage, String errorType) {
        ErrorReportModel errorReportModel = new ErrorReportModel();
        errorReportModel.message = errorMessage;
        errorReportModel.errorType = errorType;
        errorReportModel.manufacturer = Build.MANUFACTURER;
        errorReportModel.model = Build.MODEL;
        errorReportModel.brand = Build.BRAND;
        errorReportModel.fingerPrint = Build.FINGERPRINT;

        int sdkVersion = Build.VERSION.SDK_INT;
        errorReportModel.osSdkVersion = sdkVersion;
        errorReportModel.sdkVersionName = "2.2.0";
        errorReportModel.sdkVersionCode = 200200099;
        errorReportModel.sdkPluginVersion = "0.0.0";
        errorReportModel.sdkBuildType = "release";
        errorReportModel.sdkPlatform = "unity";

        if (context != null) {
            errorReportModel.appPackageName = context.getPackageName();
            try {
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                // getLongVersionCode exists only from API 28 (P); older devices fall back to the
                // int versionCode field.
                errorReportModel.appVersionCode = (sdkVersion >= Build.VERSION_CODES.P ? packageInfo.getLongVersionCode() : packageInfo.versionCode);
                errorReportModel.appVersion = packageInfo.versionName;
                errorReportModel.appTargetSdkVersion = packageInfo.applicationInfo.targetSdkVersion;
            } catch (PackageManager.NameNotFoundException e) {
                Logger.log(false, "SdkUtils", e.getMessage());
            }
        }

        return errorReportModel;
    }

    /**
     * Returns null while the configuration is unavailable, so callers must handle null.
     */
    public static SdkConfigurationModel getSdkConfiguration() {
        if (!SdkManager.getInstance().isConfigUnavailable()) {
            return SdkManager.getInstance().getConfig();
        }
        return null;
    }

    /**
     * Keeps only code points 32 through 126, which is printable ASCII. The first pass only scans,
     * and a buffer is built only once a rejected code point is found, so an already clean string
     * comes back as the same object. Example: for a, b, a tab, c, the scan meets the tab (9) at
     * offset 2, writes "ab", skips the tab, appends c, and returns "abc". charCount steps over
     * both chars of a surrogate pair, and such code points are dropped.
     */
    private static String stripNonPrintable(String str) {
        int length = str.length();
        for (int offset = 0; offset < length; ) {
            int c = str.codePointAt(offset);
            if (c > 31 && c < 127)
                offset += Character.charCount(c);
            else {
                Buffer builder = new Buffer();
                builder.writeUtf8(str, 0, offset);
                for (; offset < length; ) {
                    c = str.codePointAt(offset);
                    if (c > 31 && c < 127)
                        builder.writeUtf8CodePoint(c);
                    offset += Character.charCount(c);
                }
                str = builder.readUtf8();
                break;
            }
        }
        return str;
    }

    public static void openUrl(Context context, String url) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            context.startActivity(intent);
        } catch (ActivityNotFoundException aenf) {
            // ActivityNotFoundException means no installed app handles ACTION_VIEW for the URI;
            // the user gets a toast instead of a crash.
            Toast.makeText(context, "No application can handle this request." + " Please install a web browser", Toast.LENGTH_LONG).show();
            aenf.printStackTrace();
        }
    }

    /**
     * The http.agent property is cut down to printable ASCII. If it is missing, or nothing is
     * left, the fixed "Android-Agent" string is returned.
     */
    public static String getUserAgent() {
        String ua = System.getProperty("http.agent");
        if (ua != null) {
            ua = stripNonPrintable(ua);
        }
        return (ua == null || ua.isEmpty() ? "Android-Agent" : ua);
    }

    /**
     * Class.forName also initializes a class it finds. Only ClassNotFoundException maps to false;
     * linkage errors still propagate.
     */
    public static boolean isClassAvailable(String canonicalClassName) {
        try {
            Class.forName(canonicalClassName);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    public static boolean isNullOrEmpty(String str) {
        return str == null || str.isEmpty();
    }
}
