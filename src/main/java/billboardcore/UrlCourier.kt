/*
 * Wraps one OkHttp client for all billboard traffic. fetch and get call a tracking url with GET
 * and fail on any non-2xx status. The other calls POST Moshi-encoded JSON, with the app key
 * header, to paths under the server's base url. post reads the whole body and throws IOException
 * on a bad status, so requestAd, postEvents and fetchConfig fail the same way; sendReports instead
 * returns an unstarted Call for its caller to run.
 */
package billboardcore

import com.squareup.moshi.Types
import ir.tapsell.mediation.billboard.ad.callback.UrlCallbackReport
import ir.tapsell.mediation.billboard.ad.event.Event
import ir.tapsell.mediation.billboard.ad.load.AdRequest
import ir.tapsell.mediation.billboard.network.model.AdResponseModel
import ir.tapsell.mediation.core.moshi.MoshiRegistry
import okhttp3.Call
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.IOException

/**
 * The billboard's network: it calls the ads' tracking urls, and through its api talks to the
 * billboard server, whose address is the setting "tapsell.billboard.server.url".
 */
class UrlCourier(@JvmField val api: Api) {

    /**
     * runCatching turns any thrown error, including the IOException for a bad status, into a
     * failed Result instead of throwing.
     */
    suspend fun fetch(url: String): Result<Unit> = runCatching { api.get(url) }

    class Api(private val moshi: MoshiRegistry, private val appKey: () -> String?) {
        private val client = OkHttpClient()

        fun baseUrl(): String = System.getProperty("tapsell.billboard.server.url", "http://127.0.0.1:8323/")

        fun get(url: String) {
            // use closes the response and its body whether or not the status check throws.
            client.newCall(Request.Builder().url(url).build()).execute().use {
                if (!it.isSuccessful) throw IOException("HTTP ${it.code} from $url")
            }
        }

        /**
         * A missing app key is sent as an empty header value rather than leaving the header out.
         */
        private fun call(path: String, json: String): Call = client.newCall(
            Request.Builder().url(baseUrl() + path).header("X-App-Key", appKey() ?: "")
                .post(json.toRequestBody("application/json".toMediaType())).build()
        )

        private fun post(path: String, json: String): String = call(path, json).execute().use {
            // The body is read before the status check so that the error message can carry it; a
            // missing body reads as empty.
            val body = it.body?.string() ?: ""
            if (!it.isSuccessful) throw IOException("HTTP ${it.code} from $path: $body")
            body
        }

        fun sendReports(reports: List<UrlCallbackReport>): Call = call("billboard/callback-reports",
            moshi.get().adapter<List<UrlCallbackReport>>(Types.newParameterizedType(List::class.java, UrlCallbackReport::class.java)).toJson(reports))

        fun postEvents(events: List<Event>) {
            post("billboard/events", moshi.get().adapter<List<Event>>(Types.newParameterizedType(List::class.java, Event::class.java)).toJson(events))
        }

        /** The ad the server suggests for the request, or null when it has none. */
        fun requestAd(request: AdRequest): AdResponseModel? {
            val body = post("billboard/ad", moshi.get().adapter(AdRequest::class.java).toJson(request))
            // A blank body, such as an empty answer with status 200, means no ad and gives null.
            return if (body.isBlank()) null else moshi.get().adapter(AdResponseModel::class.java).fromJson(body)
        }

        /**
         * A body that decodes to JSON null gives an empty map.
         */
        fun fetchConfig(): Map<String, Any?> =
            moshi.get().adapter<Map<String, Any?>>(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java))
                .fromJson(post("billboard/config", "{}")) ?: emptyMap()
    }
}
