/*
 * Runs each SDK component initializer in the fixed order of the list. Each one is followed by its
 * sub-components' initializers before the next component starts. A component that throws
 * ComponentNotAvailableException is logged and skipped so the rest still start. Any other
 * exception leaves initialize.
 */
package tapsellinit

import android.content.Context
import android.util.Log
import initializer.ComponentInitializer
import ir.tapsell.mediation.MediatorInitializer
import ir.tapsell.mediation.clock.ClockInitializer
import ir.tapsell.mediation.core.CoreInitializer
import ir.tapsell.mediation.core.LogTag
import ir.tapsell.mediation.core.internal.init.ComponentNotAvailableException
import ir.tapsell.mediation.sentry.SentryInitializer
import ir.tapsell.mediation.session.SessionInitializer

/**
 * Starts the SDK's components in the order they need each other: core, clock, Sentry, session,
 * the mediator, then the mediator's sub-components (the ad-network adapters present).
 */
object TapsellInitializer {
    @JvmStatic
    fun initialize(context: Context) {
        val initializers = listOf(CoreInitializer(), ClockInitializer(), SentryInitializer(), SessionInitializer(), MediatorInitializer())
        for (initializer in initializers) {
            start(initializer, context)
            // mapNotNull drops sub-components that have no initializer.
            initializer.getSubComponents().mapNotNull { it.initializer() }.forEach { start(it, context) }
        }
    }

    private fun start(initializer: ComponentInitializer, context: Context) {
        try {
            initializer.initialize(context)
        } catch (e: ComponentNotAvailableException) {
            Log.e(LogTag.get(), "Tapsell initialization of ${initializer.javaClass.simpleName} failed", e)
        }
    }
}
