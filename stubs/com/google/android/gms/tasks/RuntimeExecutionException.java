/*
 * Stand-in for Play services' RuntimeExecutionException: thrown by getResult of a failed task.
 */
package com.google.android.gms.tasks;

public final class RuntimeExecutionException extends RuntimeException {
    public RuntimeExecutionException(Throwable cause) {
        super(cause);
    }
}
