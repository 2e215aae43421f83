/*
 * Turns an ad's happenings into events and delivers them in two ways. Each public event method
 * stamps a new Event with the current time and a fresh id and hands it to post. post queues the
 * event in the shared PostEventsUseCase and schedules an EventPosterTask run. It then looks the ad
 * up in the OnboardAdsHolder and passes each of the ad's callbacks of the matching Callback class
 * to call, which schedules one CallbackCallerTask per callback.
 */
package ir.tapsell.mediation.billboard.ad.event;

import android.content.Context;

import ads.Ad;
import ads.OnboardAdsHolder;
import ir.tapsell.mediation.billboard.ad.callback.Callback;
import ir.tapsell.mediation.billboard.tasks.CallbackCallerTask;
import ir.tapsell.mediation.core.internal.task.TaskScheduler;
import ir.tapsell.mediation.core.utils.common.IdFactory;
import ir.tapsell.mediation.core.utils.common.TimeFactory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import usecase.PostEventsUseCase;

/**
 * Queues each event of an ad for the event poster and has the ad's callback urls of that kind
 * called, each by its own task that retries up to the callback's try count.
 */
public final class EventTracker {
    private final Context context;
    private final OnboardAdsHolder onboardAdsHolder;
    private final PostEventsUseCase postEventsUseCase;

    public EventTracker(Context context, OnboardAdsHolder onboardAdsHolder, PostEventsUseCase postEventsUseCase) {
        this.context = context;
        this.onboardAdsHolder = onboardAdsHolder;
        this.postEventsUseCase = postEventsUseCase;
    }

    public void impression(String adId) {
        post(new Event.Impression(adId, TimeFactory.currentTime(), IdFactory.newId()), Callback.Impression.class);
    }

    public void click(String adId, String elementTag) {
        post(new Event.Click(adId, TimeFactory.currentTime(), IdFactory.newId(), elementTag), Callback.Click.class);
    }

    public void failure(String adId, String message) {
        post(new Event.Failure(adId, TimeFactory.currentTime(), IdFactory.newId(), message), Callback.Failure.class);
    }

    public void closure(String adId, List<Boolean> completionState) {
        post(new Event.Closure(adId, TimeFactory.currentTime(), IdFactory.newId(), completionState), Callback.Closure.class);
    }

    /**
     * The event is queued and the poster scheduled before the ad lookup. So the event is still
     * posted when the ad has left the holder or has no callbacks; only the callback calls are
     * skipped then.
     */
    private void post(Event event, Class<? extends Callback> kind) {
        postEventsUseCase.add(event);
        TaskScheduler.schedule(context, EventPosterTask.class);
        Ad ad = onboardAdsHolder.getAd(event.getAdId());
        if (ad == null || ad.content().getCallbacks() == null) return;
        for (Callback callback : ad.content().getCallbacks()) {
            if (kind.isInstance(callback)) call(event.getAdId(), callback);
        }
    }

    public void call(String adId, Callback callback) {
        // TaskScheduler.run drops null values before it builds the task's Data, so a callback
        // without a tag or report reaches the task without that key.
        Map<String, Object> input = new HashMap<>();
        input.put("input-data-url", callback.url);
        input.put("input-data-ad-id", adId);
        input.put("input-data-tag", callback.tag);
        input.put("input-data-success-report", callback.successReport);
        input.put("input-data-failure-report", callback.failureReport);
        // Starting later in the scheduler's attempt count caps the runs at the try count. With
        // maxAttempts 5 and tryCount 3, the task starts at attempt 3 and may run as attempts 3, 4
        // and 5. A tryCount of 0 or less gives attempt 5, which is one run, and a tryCount above 5
        // is clamped to attempt 1.
        int attempt = Math.max(1, TaskScheduler.maxAttempts - Math.max(1, callback.tryCount) + 1);
        TaskScheduler.schedule(context, CallbackCallerTask.class, input, 0L, 0L, attempt);
    }
}
