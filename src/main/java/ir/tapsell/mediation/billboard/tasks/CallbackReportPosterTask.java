/*
 * Background task that posts queued billboard callback reports. It takes the CallbackReporter from
 * the registered TaskRegistry and reports success at once if the pending queue is empty. Otherwise
 * it splits the queue into chunks sized by config and builds a ResultCollector that expects one
 * outcome per chunk and whose completion handler holds the task result. It then enqueues one
 * sendReports request per chunk, with success and failure handlers tagged by that chunk's index.
 * perform does not call the result itself in that branch; settling it is left to the collector's
 * completion handler.
 */
package ir.tapsell.mediation.billboard.tasks;

import kotlin.jvm.internal.Intrinsics;


import billboardcore.CallbackReporter;
import billboardcore.ChunkFailureHandler;
import billboardcore.ChunkResultHandler;
import billboardcore.ChunkSuccessHandler;
import billboardcore.FailureListener;
import billboardcore.InitialResultHandler;
import billboardcore.SuccessListener;
import billboardcore.UrlCourier;

import component.ComponentRegistry;
import coreservices.ConfigStore;
import coreservices.ReportQueue;

import logging.AdapterLogger;

import coretask.TaskResult;

import android.content.Context;

import androidx.work.WorkerParameters;

import coreconcurrent.ResultCollector;

import ir.tapsell.mediation.billboard.BillboardLogTags;
import ir.tapsell.mediation.core.internal.TapsellException;
import ir.tapsell.mediation.core.internal.task.BasicTapsellTask;
import ir.tapsell.mediation.core.utils.common.CommonUtils;

import java.util.Iterator;
import java.util.List;

import kotlin.TuplesKt;

import kotlin.collections.CollectionsKt;

public final class CallbackReportPosterTask extends BasicTapsellTask {
    public CallbackReportPosterTask(Context context, WorkerParameters workerParameters) {
        super("BillboardCallbackReporter", context, workerParameters);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(workerParameters, "workerParameters");
    }

    @Override
    public final void perform(TaskResult result) {
        try {
            Intrinsics.checkNotNullParameter(result, "result");
            TaskRegistry taskRegistry = (TaskRegistry) ComponentRegistry.INSTANCE.get(TaskRegistry.class);
            if (taskRegistry == null) {
                throw new TapsellException("Error trying to retrieve billboard instance in callback reporter task");
            }
            CallbackReporter callbackReporter = taskRegistry.callbackReporter();
            // getClass() serves only as a null check and throws if the reporter is null.
            callbackReporter.getClass();
            Intrinsics.checkNotNullParameter(result, "result");
            if (!callbackReporter.pendingReports.isEmpty()) {
                ReportQueue reportQueue = callbackReporter.pendingReports;
                ConfigStore configStore = callbackReporter.config;
                Intrinsics.checkNotNullParameter(configStore, "<this>");
                // Chunk size comes from the config key with a default of 300; for example, 650
                // queued reports yield chunks of 300, 300 and 50.
                List chunks = CollectionsKt.chunked(reportQueue, configStore.getInt("callbackReportRequestChunkCount", 300));
                // The collector is sized to the chunk count, so each chunk's handlers are expected
                // to report exactly one outcome.
                ResultCollector collector = new ResultCollector(chunks.size());
                // The completion handler is attached before any request is enqueued, so it is
                // already in place whichever response arrives first.
                collector.setOnComplete(new InitialResultHandler(result));
                Iterator iterator = chunks.iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    Object chunk = iterator.next();
                    int nextIndex = index + 1;
                    // The index can only become negative after an int overflow, which this guard
                    // turns into an exception.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                    }
                    List reports = (List) chunk;
                    // Each handler carries its chunk index so the collector can tell which chunk
                    // finished.
                    ChunkResultHandler chunkResultHandler = new ChunkResultHandler(callbackReporter, reports, collector, index);
                    ChunkFailureHandler chunkFailureHandler = new ChunkFailureHandler(collector, index);
                    AdapterLogger logSink = AdapterLogger.instance;
                    BillboardLogTags billboardInfo = BillboardLogTags.INSTANCE;
                    // Every chunk is logged with its size and the full report list before it is
                    // sent.
                    logSink.debug(billboardInfo.tag(), "Sending callback reports", TuplesKt.to("Count", reports.size()), TuplesKt.to("Reports", reports));
                    UrlCourier urlCourier = callbackReporter.urlCourier;
                    ChunkSuccessHandler onSuccess = new ChunkSuccessHandler(reports, chunkResultHandler);
                    FailureListener onFailure = new FailureListener(chunkFailureHandler);
                    urlCourier.getClass();
                    Intrinsics.checkNotNullParameter(reports, "reports");
                    Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
                    Intrinsics.checkNotNullParameter(onFailure, "onFailure");
                    // The request carries only this chunk's reports; success flows through
                    // ChunkSuccessHandler into chunkResultHandler, and failure flows through
                    // FailureListener into chunkFailureHandler.
                    CommonUtils.enqueue(urlCourier.api.sendReports(reports), new SuccessListener(onSuccess), onFailure);
                    index = nextIndex;
                }
                return;
            }
            // An empty queue has nothing to send, so the task succeeds immediately.
            result.success();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
