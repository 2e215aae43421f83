package ir.tapsell.plus;

import android.util.Log;

/**
 * The plus layer's log. Errors always go out; other lines only when the debug level asks for them
 * (Log levels: 2 verbose ... 6 error) or when the caller marks them as forced.
 */
public class Logger {
    private static int debugLevel = Log.ERROR;

    public static void setDebugLevel(int level) {
        debugLevel = level;
    }

    private static void print(boolean force, int level, String tag, String message) {
        if (force || level >= debugLevel) Log.println(level, "TapsellPlus." + tag, String.valueOf(message));
    }

    public static void log(boolean force, String tag, String message) {
        print(force, Log.DEBUG, tag, message);
    }

    public static void logDebug(boolean force, String tag, String message) {
        print(force, Log.DEBUG, tag, message);
    }

    public static void debug(String tag, String message) {
        print(false, Log.DEBUG, tag, message);
    }

    public static void info(boolean force, String tag, String message) {
        print(force, Log.INFO, tag, message);
    }

    public static void logInfo(boolean force, String message) {
        print(force, Log.INFO, "Info", message);
    }

    public static void logWarning(boolean force, String tag, String message) {
        print(force, Log.WARN, tag, message);
    }

    public static void logError(String message) {
        logError("Error", message);
    }

    public static void logError(String tag, String message) {
        print(true, Log.ERROR, tag, message);
    }
}
