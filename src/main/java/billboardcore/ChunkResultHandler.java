package billboardcore;

import coreconcurrent.ResultCollector;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A chunk of callback reports was posted: it leaves the queue, and its slot counts as done.
 */
public final class ChunkResultHandler implements Function0<Unit> {
    private final CallbackReporter reporter;
    private final List<?> reports;
    private final ResultCollector collector;
    private final int index;

    public ChunkResultHandler(CallbackReporter reporter, List<?> reports, ResultCollector collector, int index) {
        this.reporter = reporter;
        this.reports = reports;
        this.collector = collector;
        this.index = index;
    }

    @Override
    public Unit invoke() {
        reporter.pendingReports.removeAll(reports);
        collector.collect(index, true);
        return Unit.INSTANCE;
    }
}
