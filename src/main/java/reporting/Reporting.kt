/*
 * Builds and posts log reports to Sentry. LogStorage holds captured logs by id,
 * ReportDataCollector gathers the maps that providers add for the periodic report, and
 * NetworkCourier turns one log into an envelope of two headers and an event and posts it through
 * the core network. sendLog catches any failure into its Result instead of throwing.
 */
package reporting

import android.os.Build
import core.CoreComponent
import ir.tapsell.mediation.core.utils.common.IdFactory
import ir.tapsell.mediation.sentry.model.Header1Model
import ir.tapsell.mediation.sentry.model.Header2Model
import ir.tapsell.mediation.sentry.model.SentryEventModel
import logging.LogLevel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.ConcurrentHashMap

/**
 * One captured log: its text, level, extra values for the event, and an optional throwable.
 */
class LogInfo(val message: String, val level: LogLevel, val params: Map<String, Any>, val throwable: Throwable?)

/** The logs waiting to be posted, by id. */
class LogStorage {
    /**
     * A concurrent map, so records can be added and read from different threads without a lock.
     */
    val records: MutableMap<String, LogInfo> = ConcurrentHashMap()
}

/** The sources of the context that the periodic Sentry report carries. */
class ReportDataCollector {
    /**
     * Copy-on-write, so a provider can be added while the list is being iterated for a report.
     */
    val providers: MutableList<DataProvider> = java.util.concurrent.CopyOnWriteArrayList()

    fun interface DataProvider {
        fun collect(): Map<String, Any>
    }
}

/**
 * Posts a log to the Sentry server as an envelope: its two headers and the event, one JSON a line.
 */
class NetworkCourier(private val core: CoreComponent) {
    fun sendLog(message: String, level: LogLevel, params: Map<String, Any>, throwable: Throwable?): Result<Unit> = runCatching {
        val moshi = core.moshi().get()
        // An ISO 8601 timestamp in UTC from the SDK clock; for example 0 ms gives
        // 1970-01-01T00:00:00Z.
        val time = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
            .format(Date(core.getClock().now().toMillis()))
        // The event id is a new id with its dashes removed.
        val header = Header1Model(IdFactory.newId().replace("-", ""), time, DSN)
        val envelope = listOf(
            moshi.adapter(Header1Model::class.java).toJson(header),
            moshi.adapter(Header2Model::class.java).toJson(Header2Model()),
            moshi.adapter(SentryEventModel::class.java).toJson(event(message, level, params, throwable)),
        ).joinToString("\n")
        core.network().post("sentry/envelope", envelope)
    }

    private fun event(message: String, level: LogLevel, params: Map<String, Any>, throwable: Throwable?): SentryEventModel {
        val context = core.context()
        val app = SentryEventModel.ContextModel.AppModel(context.applicationInfo.loadLabel(context.packageManager).toString(),
            context.packageName, null, null, context.applicationInfo.minSdkVersion, context.applicationInfo.targetSdkVersion)
        val os = SentryEventModel.ContextModel.OsModel("Android", Build.VERSION.RELEASE, Build.VERSION.SDK_INT, null)
        val device = SentryEventModel.ContextModel.DeviceModel(Build.BRAND, Build.MODEL, Build.DEVICE, Build.SUPPORTED_ABIS.firstOrNull(),
            Build.MANUFACTURER, null, null, null, null, Build.FINGERPRINT.contains("robolectric"), null, null, null)
        // The consent state goes in by its enum name: GRANTED, DENIED or UNKNOWN.
        val user = SentryEventModel.UserModel(privacy.PrivacyDefaults.userConsentStatus().name, null, null)
        val tags = SentryEventModel.TagsModel(Build.BRAND, context.packageName, "unity", context.applicationInfo.targetSdkVersion,
            context.applicationInfo.minSdkVersion, level.name.lowercase(), "Android")
        val exception = throwable?.let {
            SentryEventModel.ExceptionModel(listOf(SentryEventModel.ExceptionModel.Item(it.javaClass.simpleName, it.message,
                it.javaClass.`package`?.name, SentryEventModel.ExceptionModel.Item.StackTraceModel(it.stackTrace.reversed().map { frame ->
                    SentryEventModel.ExceptionModel.Item.StackTraceModel.FrameModel(frame.fileName, frame.className,
                        frame.className.startsWith("ir.tapsell"), frame.methodName, frame.lineNumber)
                }))))
        }
        return SentryEventModel("java", level.name.lowercase(), VERSION, tags, message, SentryEventModel.ModulesModel(VERSION),
            SentryEventModel.ContextModel(app, os, device, user), params, exception)
    }

    companion object {
        const val VERSION = "1.0.0"
        const val DSN = "sentry/envelope"
    }
}
