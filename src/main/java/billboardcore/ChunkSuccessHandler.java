/*
 * Runs after a chunk of callback reports was posted. It logs the chunk's size, then runs the
 * ChunkResultHandler, which removes the chunk from the queue and marks its slot done, and returns
 * that handler's result.
 */
package billboardcore;

import ir.tapsell.mediation.billboard.BillboardLogTags;

import java.util.List;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import logging.AdapterLogger;

/**
 * Logs a posted chunk of callback reports and hands on to its result handler.
 */
public final class ChunkSuccessHandler implements Function0<Unit> {
    private final List<?> reports;
    private final ChunkResultHandler handler;

    public ChunkSuccessHandler(List<?> reports, ChunkResultHandler handler) {
        this.reports = reports;
        this.handler = handler;
    }

    @Override
    public Unit invoke() {
        AdapterLogger.instance.debug(BillboardLogTags.INSTANCE.tag(), "Callback reports sent", TuplesKt.to("Count", reports.size()));
        return handler.invoke();
    }
}
