/*
 * Wires the SDK's Sentry reporting: the component makes one courier, log store and report
 * collector and hands them to the client and both tasks. SentryInitTask installs the log handler,
 * so each error log is captured into the store and a posting task is scheduled with its id, then
 * schedules the daily report.
 */
package sentryinternal

import android.util.Log
import core.CoreComponent
import ir.tapsell.mediation.clock.Clock
import ir.tapsell.mediation.core.LogTag
import ir.tapsell.mediation.core.internal.task.CoroutineTapsellTask
import ir.tapsell.mediation.core.internal.task.TaskScheduler
import ir.tapsell.mediation.core.utils.common.IdFactory
import ir.tapsell.mediation.sentry.SentryInitializer
import ir.tapsell.mediation.sentry.tasks.SentryLogPosterTask
import ir.tapsell.mediation.sentry.tasks.SentryReportTask
import logging.AdapterLogger
import logging.LogLevel
import reporting.LogInfo
import reporting.LogStorage
import reporting.NetworkCourier
import reporting.ReportDataCollector
import sentry.SentryComponent
import javax.inject.Provider

/**
 * The Sentry component: its courier, log store and report data, made once each.
 */
class DaggerSentryComponent(private val core: CoreComponent) : SentryComponent {
    /**
     * Lazy, so the courier is made on first use and then shared by its provider and both tasks.
     */
    private val networkCourier by lazy { NetworkCourier(core) }
    private val logStorage = LogStorage()
    private val reportDataCollector = ReportDataCollector()

    @JvmField
    val networkCourierProvider: Provider<NetworkCourier> = Provider { networkCourier }

    /**
     * Unlike the courier provider, this and the next two providers make a new instance on each
     * get; settings always start at ERROR.
     */
    @JvmField
    val logSettingsProvider: Provider<LogSettings> = Provider { LogSettings(LogLevel.ERROR) }

    @JvmField
    val logFormatterProvider: Provider<LogFormatter> = Provider { LogFormatter() }

    @JvmField
    val schedulingControllerProvider: Provider<SchedulingController> = Provider { SchedulingController(core) }

    override val sentryClient: SentryClient by lazy { SentryClient(core, logStorage, reportDataCollector) }

    override fun injectLogPosterTask(task: CoroutineTapsellTask) {
        (task as SentryLogPosterTask).logStorage = logStorage
        task.networkCourier = networkCourier
    }

    override fun injectReportTask(task: CoroutineTapsellTask) {
        (task as SentryReportTask).storage = core.storage()
        task.reportDataCollector = reportDataCollector
        task.networkCourier = networkCourier
    }
}

/** Stores a log and schedules its posting; holds the providers of the periodic report's data. */
class SentryClient(private val core: CoreComponent, private val logStorage: LogStorage, val reportDataCollector: ReportDataCollector) {
    fun capture(message: String, level: LogLevel, params: Map<String, Any>, throwable: Throwable?) {
        val id = IdFactory.newId()
        // The record is stored before scheduling, so the task can find it under the id it receives
        // as "log-id".
        logStorage.records[id] = LogInfo(message, level, params, throwable)
        TaskScheduler.schedule(core.context(), SentryLogPosterTask::class.java, mapOf("log-id" to id))
    }
}

/** The lowest level of the logs that are sent. */
class LogSettings(val minimumLevel: LogLevel)

class LogFormatter {
    fun format(tag: String, message: String) = "[$tag] $message"
}

/** Sends the SDK's error logs, at the set level and above, to Sentry, stamped with the SDK clock's time. */
class SentryLogHandler(private val settings: LogSettings, private val clock: Clock, private val formatter: LogFormatter) {
    fun install(client: SentryClient) {
        // Levels compare by enum order; with the ERROR that logSettingsProvider gives, ERROR <=
        // ERROR holds and the handler is installed.
        if (settings.minimumLevel <= LogLevel.ERROR) {
            // Replaces any earlier error handler on the shared logger; each error is captured at
            // ERROR level with the clock's time in milliseconds under "time".
            AdapterLogger.instance.errorHandler = { tag, message, throwable ->
                client.capture(formatter.format(tag, message), LogLevel.ERROR, mapOf("time" to clock.now().toMillis()), throwable)
            }
        }
    }
}

/** Schedules the periodic Sentry report, once a day. */
class SchedulingController(private val core: CoreComponent) {
    fun scheduleReport() = TaskScheduler.schedule(core.context(), SentryReportTask::class.java,
        delayMillis = REPORT_PERIOD_MILLIS, periodMillis = REPORT_PERIOD_MILLIS)

    companion object {
        // 24 × 3,600,000 ms = 86,400,000 ms, one day; the first report runs one period after
        // scheduling, then once per period.
        const val REPORT_PERIOD_MILLIS = 24 * 3_600_000L
    }
}

class SentryInitTask(private val initializer: SentryInitializer) : Runnable {
    override fun run() {
        // Returns without doing anything if no Sentry component is registered.
        val client = (component.ComponentRegistry.get(SentryComponent::class.java) ?: return).sentryClient
        initializer.sentryLogHandler.install(client)
        initializer.schedulingController.scheduleReport()
        Log.i(LogTag.get(), "Sentry started")
    }
}
