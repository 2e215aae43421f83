package billboardcore;

import coretask.TaskResult;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Ends the report poster once every chunk is done: it succeeded if all were posted, else it is
 * run again later for the reports left in the queue.
 */
public final class InitialResultHandler implements Function1<List<Boolean>, Unit> {
    private final TaskResult result;

    public InitialResultHandler(TaskResult result) {
        this.result = result;
    }

    @Override
    public Unit invoke(List<Boolean> results) {
        if (results.contains(Boolean.FALSE)) {
            result.retry();
        } else {
            result.success();
        }
        return Unit.INSTANCE;
    }
}
