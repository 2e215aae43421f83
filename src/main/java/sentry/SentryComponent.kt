package sentry

import ir.tapsell.mediation.core.internal.task.CoroutineTapsellTask
import sentryinternal.SentryClient

/**
 * What the Sentry component offers: its client, and the set-up of its two tasks.
 */
interface SentryComponent {
    val sentryClient: SentryClient
    fun injectLogPosterTask(task: CoroutineTapsellTask)
    fun injectReportTask(task: CoroutineTapsellTask)
}
