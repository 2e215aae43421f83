/*
 * Stand-in for Play services' Task: a result that comes later. It completes once, with a result or
 * an exception, and then tells its listeners on the thread that completed it; a listener added
 * after completion is told at once.
 */
package com.google.android.gms.tasks;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Offers only failure listeners and runs them on whichever thread completes the task or adds the
 * listener, while Play services also has success and completion listeners and runs them on the
 * main thread when no executor is given.
 */
public class Task<T> {
    private final Object lock = new Object();
    private final List<Runnable> listeners = new ArrayList<>();
    private boolean complete;
    @Nullable
    private T result;
    @Nullable
    private Exception exception;

    Task() {
    }

    public boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    public boolean isSuccessful() {
        synchronized (lock) {
            return complete && exception == null;
        }
    }

    public T getResult() {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (exception != null) {
                throw new RuntimeExecutionException(exception);
            }
            return result;
        }
    }

    @Nullable
    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    public Task<T> addOnFailureListener(final OnFailureListener listener) {
        return addListener(() -> {
            if (exception != null) {
                listener.onFailure(exception);
            }
        });
    }

    private Task<T> addListener(Runnable listener) {
        synchronized (lock) {
            if (!complete) {
                listeners.add(listener);
                return this;
            }
        }
        listener.run();
        return this;
    }

    boolean complete(@Nullable T value, @Nullable Exception error) {
        List<Runnable> toRun;
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            result = value;
            exception = error;
            toRun = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Runnable listener : toRun) {
            listener.run();
        }
        return true;
    }
}
