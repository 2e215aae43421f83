/*
 * Both calls post JSON through Network and parse the reply with the registry's Moshi. runCatching
 * turns any failure into a failed Result instead of throwing, whether it is an IOException for a
 * non-2xx reply or a parse error.
 */
package coreinternal

import android.os.Build
import core.Network
import ir.tapsell.mediation.core.moshi.MoshiRegistry
import ir.tapsell.mediation.core.network.model.DeviceInfoModel
import ir.tapsell.mediation.core.network.model.UserIdRequest
import ir.tapsell.mediation.core.network.model.UserIdResponse
import java.util.Locale

/**
 * The core's calls to the SDK server: its config, and a user id for this device.
 */
class ApiCourier(private val network: Network, private val moshi: MoshiRegistry) {
    fun fetchConfig(): Result<Map<String, Any?>> = runCatching {
        @Suppress("UNCHECKED_CAST")
        moshi.get().adapter(Map::class.java).fromJson(network.post("sdk/config", "{}")) as Map<String, Any?>
    }

    fun fetchUserId(): Result<String> = runCatching {
        val request = UserIdRequest(DeviceInfoModel(Build.BRAND, Build.MODEL, Build.VERSION.SDK_INT, Locale.getDefault().language))
        val body = network.post("sdk/user-id", moshi.get().adapter(UserIdRequest::class.java).toJson(request))
        // A body of JSON null parses to null, and !! turns that into a failed Result.
        moshi.get().adapter(UserIdResponse::class.java).fromJson(body)!!.userId
    }
}
