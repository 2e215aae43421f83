/*
 * Stand-in for Play services' TaskCompletionSource: the producer side of a Task.
 */
package com.google.android.gms.tasks;

import androidx.annotation.Nullable;

public class TaskCompletionSource<T> {
    private final Task<T> task = new Task<>();

    public Task<T> getTask() {
        return task;
    }

    public void setResult(@Nullable T result) {
        if (!task.complete(result, null)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public boolean trySetResult(@Nullable T result) {
        return task.complete(result, null);
    }

    /**
     * Unlike Play services, this stub lets a null e through unchecked.
     */
    public void setException(Exception e) {
        if (!task.complete(null, e)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public boolean trySetException(Exception e) {
        return task.complete(null, e);
    }
}
