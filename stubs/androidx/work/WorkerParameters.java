package androidx.work;

/**
 * Stand-in for the work scheduler's WorkerParameters (androidx.work is served only as an AAR): what
 * a task is started with, its input data.
 */
public final class WorkerParameters {
    private final Data inputData;

    public WorkerParameters(Data inputData) {
        this.inputData = inputData;
    }

    public Data getInputData() {
        return inputData;
    }
}
