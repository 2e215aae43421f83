/*
 * Collects tracking-url outcomes for later posting. report adds one outcome to the pending queue
 * and asks the task scheduler to run the callback report poster task. The chunk handlers in this
 * package remove posted reports from that same queue.
 */
package billboardcore;

import android.content.Context;

import coreservices.ConfigStore;
import coreservices.ReportQueue;
import ir.tapsell.mediation.billboard.ad.callback.UrlCallbackReport;
import ir.tapsell.mediation.billboard.tasks.CallbackReportPosterTask;
import ir.tapsell.mediation.core.internal.task.TaskScheduler;

/**
 * Queues the outcome of each called tracking url, and has the queue posted to the server.
 */
public final class CallbackReporter {
    public final ReportQueue pendingReports;
    public final ConfigStore config;
    public final UrlCourier urlCourier;
    private final Context context;

    public CallbackReporter(Context context, ReportQueue pendingReports, ConfigStore config, UrlCourier urlCourier) {
        this.context = context;
        this.pendingReports = pendingReports;
        this.config = config;
        this.urlCourier = urlCourier;
    }

    public void report(UrlCallbackReport report) {
        // Queued before scheduling, so the poster finds this report when it runs.
        pendingReports.add(report);
        TaskScheduler.schedule(context, CallbackReportPosterTask.class);
    }
}
