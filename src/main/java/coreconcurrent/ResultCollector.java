package coreconcurrent;

import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Collects one result for each of a number of parallel jobs, by their index, and calls back once
 * with all of them when the last has come in; a second result for an index is ignored.
 */
public final class ResultCollector {
    private final Boolean[] results;
    private int remaining;
    private Function1<? super List<Boolean>, Unit> onComplete;

    public ResultCollector(int count) {
        results = new Boolean[count];
        remaining = count;
    }

    public void setOnComplete(Function1<? super List<Boolean>, Unit> onComplete) {
        this.onComplete = onComplete;
    }

    public void collect(int index, boolean success) {
        synchronized (this) {
            if (results[index] != null) return;
            results[index] = success;
            if (--remaining > 0) return;
        }
        onComplete.invoke(Arrays.asList(results));
    }
}
