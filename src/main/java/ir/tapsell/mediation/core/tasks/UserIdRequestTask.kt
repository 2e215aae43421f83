/*
 * Requests a user id through ApiCourier and stores it in the Core component's userIdHolder. Core
 * is told the request has started before the network call, and a failed call returns Retry.
 */
package ir.tapsell.mediation.core.tasks

import coreinternal.ApiCourier
import component.ComponentRegistry
import core.CoreComponent
import android.content.Context
import androidx.work.WorkerParameters
import ir.tapsell.mediation.core.internal.TapsellException
import ir.tapsell.mediation.core.internal.task.CoroutineTapsellTask
import javax.inject.Inject

internal class UserIdRequestTask(context: Context, workerParameters: WorkerParameters) : CoroutineTapsellTask("UserIdRequest", context, workerParameters) {

    companion object {}

    override suspend fun doWork(): Result {
        // A missing CoreComponent throws TapsellException instead of returning Failure.
        val core = ComponentRegistry.get(CoreComponent::class.java) ?: throw TapsellException("Error trying to retrieve Core instance in user id request task")
        core.onUserIdRequestStarted(this)
        // The failure's cause is dropped: nothing is logged, and the holder keeps its previous
        // value.
        val result = networkCourier.fetchUserId()
        return result.fold(
            onSuccess = {
                core.userIdHolder().set(it)
                Result.Success
            },
            onFailure = {
                Result.Retry
            }
        )
    }

    /**
     * Must be injected before doWork, or reading it throws.
     */
    @Inject
    lateinit var networkCourier: ApiCourier

}
