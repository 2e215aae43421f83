package usecase

import billboardcore.UrlCourier
import ir.tapsell.mediation.billboard.ad.event.Event
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Keeps the ads' events until they are posted: each run posts all that are queued in one request
 * and drops them once the server took them; a failed post keeps them for the next run.
 */
class PostEventsUseCase(private val api: UrlCourier.Api) {
    private val pending = CopyOnWriteArrayList<Event>()

    fun add(event: Event) {
        pending.add(event)
    }

    suspend operator fun invoke(): Result<Unit> {
        val events = pending.toList()
        if (events.isEmpty()) return Result.success(Unit)
        return runCatching { api.postEvents(events) }.onSuccess { pending.removeAll(events) }
    }
}
