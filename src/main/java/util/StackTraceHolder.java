package util;

/**
 * Keeps the stack trace of the SDK's first start, so that the networks started later can tell
 * their servers where initialization came from.
 */
public class StackTraceHolder {
    private static final StackTraceHolder instance = new StackTraceHolder();
    private String stackTrace = "";

    public static StackTraceHolder getInstance() {
        return instance;
    }

    public void inspect(StackTraceElement[] elements) {
        StringBuilder builder = new StringBuilder();
        for (StackTraceElement element : elements) builder.append(element).append('\n');
        stackTrace = builder.toString();
    }

    public String getStackTrace() {
        return stackTrace;
    }
}
