/*
 * Runs work on the Android main thread through one Handler on the main Looper, or in the
 * background on one single-thread scheduled executor, where tasks run one at a time in submission
 * order. Both are created lazily on first use. The null check outside the synchronized init
 * methods is repeated inside them, so racing first callers still create only one of each.
 */
package ir.tapsell.plus;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public class ThreadUtils {

    private static ScheduledExecutorService executor;
    private static Handler mainHandler;

    private static synchronized void initExecutor() {
        if (executor == null)
            executor = Executors.newSingleThreadScheduledExecutor();
    }

    private static void runSafely(Runnable runnable) {
        try {
            runnable.run();
        } catch (Exception e) {
            // exceptions from the runnable are swallowed
        }
    }

    private static synchronized void initMainHandler() {
        if (mainHandler == null)
            mainHandler = new Handler(Looper.getMainLooper());
    }

    public static void runOnMainThreadSafely(Runnable runnable) {
        if (mainHandler == null)
            initMainHandler();

        mainHandler.post(() -> runSafely(runnable));
    }

    public static void runOnMainThread(Runnable runnable) {
        if (mainHandler == null)
            initMainHandler();

        mainHandler.post(runnable);
    }

    public static void runInBackground(Runnable runnable) {
        if (executor == null) {
            initExecutor();
        }
        // The returned Future is discarded, so anything the task throws stays inside it and is
        // never seen.
        executor.submit(runnable);
    }
}
