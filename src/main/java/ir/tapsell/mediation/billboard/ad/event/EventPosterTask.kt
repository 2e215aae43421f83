/*
 * Runs as a background task that pulls its dependencies from the component registry, posts events
 * through the use case, and maps the outcome to success or failure.
 */
package ir.tapsell.mediation.billboard.ad.event

import usecase.PostEventsUseCase
import ir.tapsell.mediation.billboard.tasks.TaskRegistry
import component.ComponentRegistry
import android.content.Context
import androidx.work.WorkerParameters
import ir.tapsell.mediation.core.internal.TapsellException
import ir.tapsell.mediation.core.internal.task.CoroutineTapsellTask

class EventPosterTask(context: Context, workerParameters: WorkerParameters) :
    CoroutineTapsellTask("BillboardEventPoster", context, workerParameters) {

    /**
     * Filled by inject during doWork; reading it before then throws.
     */
    lateinit var postEventsUseCase: PostEventsUseCase

    /**
     * If no TaskRegistry is registered, this throws TapsellException before any event is posted.
     */
    override suspend fun doWork(): Result {
        ((ComponentRegistry.get(TaskRegistry::class.java))
            ?: throw TapsellException("Error trying to retrieve billboard instance in event poster task"))
            .inject(this)
        return postEventsUseCase().run {
            if (isSuccess) Result.Success else Result.Failure
        }
    }
}
