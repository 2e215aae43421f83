package billboardcore;

import coreconcurrent.ResultCollector;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A chunk of callback reports was not posted: it stays queued, and its slot counts as failed.
 */
public final class ChunkFailureHandler implements Function0<Unit> {
    private final ResultCollector collector;
    private final int index;

    public ChunkFailureHandler(ResultCollector collector, int index) {
        this.collector = collector;
        this.index = index;
    }

    @Override
    public Unit invoke() {
        collector.collect(index, false);
        return Unit.INSTANCE;
    }
}
