package clockinject

import android.util.Log
import clock.ClockComponent
import core.CoreComponent
import ir.tapsell.mediation.clock.ClockInitializer
import ir.tapsell.mediation.clock.internal.ntp.NTPSyncException
import ir.tapsell.mediation.core.LogTag
import javax.inject.Provider

/**
 * The clock component: the core's clock, synced with the time servers of the setting
 * "tapsell.ntp.hosts" (comma separated, this machine by default).
 */
class ClockComponentImpl(private val core: CoreComponent) : ClockComponent {
    @JvmField
    val clockProvider: Provider<ir.tapsell.mediation.clock.Clock> = Provider { core.getClock() }

    override fun clock() = core.getClock()
}

/**
 * Syncs the clock once at start-up; when no server answers the device time stays in use.
 */
class ClockInitTask(private val initializer: ClockInitializer) : Runnable {
    override fun run() {
        try {
            initializer.clock.sync(System.getProperty("tapsell.ntp.hosts", "127.0.0.1:8123").split(','))
        } catch (e: NTPSyncException) {
            Log.w(LogTag.get(), "Clock sync failed, using the device time", e)
        }
    }
}
