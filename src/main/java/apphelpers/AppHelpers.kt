package apphelpers

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle

/**
 * The app's own package information and the meta-data of its manifest.
 */
class ApplicationInfoHelper(private val context: Context) {
    fun metaData(): Bundle = context.packageManager
        .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData ?: Bundle()

    fun packageName(): String = context.packageName

    fun versionName(): String? = context.packageManager.getPackageInfo(context.packageName, 0).versionName
}

/**
 * Whether Google Play services are on the device (for the advertising id); without them the SDK
 * sends no advertising id.
 */
class GoogleServicesHelper(private val context: Context, private val applicationInfoHelper: ApplicationInfoHelper) {
    fun isAvailable(): Boolean = try {
        context.packageManager.getPackageInfo("com.google.android.gms", 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}
