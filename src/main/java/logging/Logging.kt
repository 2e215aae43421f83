/*
 * Writes the adapters' logs to the Android log, adding key=value pairs to the message; errors also
 * reach an optional handler. One shared instance serves all callers.
 */
package logging

import android.util.Log

enum class LogLevel { DEBUG, INFO, WARN, ERROR }

/**
 * The SDK's logger: writes to the Android log, and hands each error to the error handler that
 * Sentry installs, if any.
 */
class AdapterLogger {
    /**
     * Volatile so a handler set on one thread is seen by loggers on others; while it is null,
     * errors are only logged.
     */
    @Volatile
    var errorHandler: ((tag: String, message: String, throwable: Throwable?) -> Unit)? = null

    fun debug(tag: String, message: String, vararg values: Pair<String, Any?>) {
        // Example: debug("T", "loaded", "zone" to 5) logs "loaded zone=5".
        Log.d(tag, if (values.isEmpty()) message else "$message ${values.joinToString { "${it.first}=${it.second}" }}")
    }

    fun warn(tag: String, source: String, message: String, vararg values: Pair<String, Any?>) {
        Log.w(tag, "[$source] " + if (values.isEmpty()) message else "$message ${values.joinToString { "${it.first}=${it.second}" }}")
    }

    /**
     * Example: source "net", version "v", message "x" becomes "[net v] x".
     */
    fun error(tag: String, version: String, source: String, message: String, throwable: Throwable?) =
        error(tag, "[$source $version] $message", throwable)

    fun error(tag: String, message: String, throwable: Throwable?) {
        Log.e(tag, message, throwable)
        errorHandler?.invoke(tag, message, throwable)
    }

    companion object {
        @JvmField
        val instance = AdapterLogger()
    }
}
