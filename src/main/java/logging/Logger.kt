package logging

/**
 * The logger of the ad-network adapters: a message names the module it comes from besides its tag.
 */
object Logger {
    @JvmField
    val adapterLogger = AdapterLogger.instance

    fun warn(tag: String, source: String, message: String, vararg values: Pair<String, Any?>) =
        adapterLogger.warn(tag, source, message, *values)
}
