package core

import android.content.Context
import ir.tapsell.mediation.clock.Clock
import ir.tapsell.mediation.core.internal.task.CoroutineTapsellTask
import ir.tapsell.mediation.core.moshi.MoshiRegistry
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.IOException

/**
 * What the core offers the components started after it.
 */
interface CoreComponent {
    fun context(): Context
    fun getClock(): Clock
    fun moshi(): MoshiRegistry
    fun storage(): Storage
    fun network(): Network
    fun userIdHolder(): userid.UserIdProvider
    fun onConfigFetchStarted(task: CoroutineTapsellTask)
    fun onUserIdRequestStarted(task: CoroutineTapsellTask)
}

/**
 * The SDK's stored values, kept in its own preferences file.
 */
class Storage(val context: Context) {
    private val preferences = context.getSharedPreferences("tapsell_mediation", Context.MODE_PRIVATE)

    fun storedInt(key: String, default: Int) = StoredInt(key, default)

    fun getString(key: String): String? = preferences.getString(key, null)

    fun putString(key: String, value: String) = preferences.edit().putString(key, value).apply()

    inner class StoredInt(private val key: String, private val default: Int) {
        fun get(): Int = preferences.getInt(key, default)
        fun set(value: Int) = preferences.edit().putInt(key, value).apply()
    }
}

/**
 * The one HTTP transport to the SDK's servers (config, ad networks, waterfalls, reports, Sentry).
 * Their address is the setting "tapsell.mediation.server.url" (this machine by default); the app
 * key of the manifest goes with each request.
 */
class Network {
    private val client = OkHttpClient()

    @Volatile
    var appKey: String? = null

    fun baseUrl(): String = System.getProperty("tapsell.mediation.server.url", "http://127.0.0.1:8322/")

    @Throws(IOException::class)
    fun post(path: String, json: String): String {
        val request = Request.Builder().url(baseUrl() + path)
            .header("X-App-Key", appKey ?: "")
            .post(json.toRequestBody("application/json".toMediaType()))
            .build()
        client.newCall(request).execute().use { response ->
            val body = response.body?.string() ?: ""
            if (!response.isSuccessful) {
                throw IOException("HTTP ${response.code} from $path: $body")
            }
            return body
        }
    }
}
