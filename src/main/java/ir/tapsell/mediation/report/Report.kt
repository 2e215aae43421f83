/*
 * Models the reports the mediation code records about an ad request: a fill or refill outcome,
 * each step of an impression, and earned revenue. Every report carries the shared request context
 * held by Report, such as request, zone, config, connection, privacy, network, latency, time, id
 * and device time info. Each subclass adds only the fields its event needs. The concrete classes
 * are marked for Moshi adapter generation, while the two sealed parents are not, and identity
 * rests on id alone.
 */
package ir.tapsell.mediation.report

import state.AdShowCompletionState
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ir.tapsell.mediation.ad.request.AdNetworkFillResponse
import ir.tapsell.mediation.adnetwork.adapter.AdRevenue
import ir.tapsell.mediation.adnetwork.AdNetwork
import ir.tapsell.mediation.network.model.PrivacySettings
import ir.tapsell.mediation.time.DeviceTimeInfo
import network.FillResult
import network.NetworkType
import privacy.PrivacyDefaults
import ir.tapsell.mediation.core.utils.common.IdFactory
import ir.tapsell.mediation.core.utils.common.Time
import ir.tapsell.mediation.core.utils.common.TimeFactory

/**
 * Because this class is sealed and all report types are declared in this file, a `when` over
 * Report can be exhaustive. These parameters become read-only properties shared by all subclasses.
 * Subclasses forward them by position, so every super call must keep this order. Several of them
 * are Strings, so a swapped argument would still compile. adNetwork and subNetwork are nullable,
 * which allows a report with no network attached.
 */
sealed class Report(
    val requestId: String,
    val zoneId: String,
    val configId: String,
    @Json(name = "connection") val connectionType: NetworkType,
    val privacySettings: PrivacySettings,
    val adNetwork: AdNetwork.Name?,
    val subNetwork: String?,
    val requestResponseLatency: Time,
    val time: Time,
    val id: String,
    val deviceTimeInfo: DeviceTimeInfo
) {
    /**
     * Equality looks only at id and ignores the concrete type and every other field. A Fill and a
     * Refill built with the same explicit id are therefore equal, while two reports with identical
     * content but different ids are not. Since the method is final, no subclass can change this.
     */
    final override fun equals(other: Any?) = other is Report && id == other.id

    /**
     * The hash uses only the id, which keeps it consistent with equals. Equal ids give equal
     * hashes, so hash-based collections treat all reports sharing one id as a single entry.
     */
    final override fun hashCode() = id.hashCode()

    /**
     * Records the outcome of a fill attempt for a waterfall; fillResponse is written under the
     * JSON key "response". Default arguments are evaluated at each construction. Omitting
     * privacySettings reads the current PrivacyDefaults, omitting time stamps
     * TimeFactory.currentTime() at that moment, and omitting id takes IdFactory.newId(). Passing
     * these explicitly keeps earlier values. deviceTimeInfo comes after result here but is passed
     * last to Report.
     */
    @JsonClass(generateAdapter = true)
    class Fill(
        requestId: String,
        zoneId: String,
        configId: String,
        connectionType: NetworkType,
        adNetwork: AdNetwork.Name?,
        subNetwork: String?,
        requestResponseLatency: Time,
        val waterfallId: String,
        @Json(name = "response") val fillResponse: List<AdNetworkFillResponse>,
        val result: FillResult,
        deviceTimeInfo: DeviceTimeInfo,
        privacySettings: PrivacySettings = PrivacySettings(
            PrivacyDefaults.userConsentStatus(),
            PrivacyDefaults.sdkConsentStatus(),
            PrivacyDefaults.installationSource()
        ),
        time: Time = TimeFactory.currentTime(),
        id: String = IdFactory.newId(),
    ) : Report(
        requestId,
        zoneId,
        configId,
        connectionType,
        privacySettings,
        adNetwork,
        subNetwork,
        requestResponseLatency,
        time,
        id,
        deviceTimeInfo

    )


    /**
     * Sealed parent for the events of a single ad impression. It adds waterfallId to the shared
     * fields and has no defaults, so each subclass supplies privacySettings, time and id itself.
     * Here waterfallId comes after requestResponseLatency, but the subclasses take it second. Each
     * subclass therefore reorders it in its positional super call.
     */
    sealed class Impression(
        requestId: String,
        zoneId: String,
        configId: String,
        connectionType: NetworkType,
        privacySettings: PrivacySettings,
        adNetwork: AdNetwork.Name?,
        subNetwork: String?,
        requestResponseLatency: Time,
        val waterfallId: String,
        deviceTimeInfo: DeviceTimeInfo,
        time: Time,
        id: String,
    ) : Report(
        requestId = requestId,
        zoneId = zoneId,
        configId = configId,
        connectionType = connectionType,
        privacySettings = privacySettings,
        adNetwork = adNetwork,
        subNetwork = subNetwork,
        requestResponseLatency = requestResponseLatency,
        time = time,
        id =
        id,
        deviceTimeInfo = deviceTimeInfo
    ) {
        // An impression event with no payload beyond the shared fields and waterfallId. Like its
        // siblings, it takes privacy, time and id from defaults when they are omitted.
        @JsonClass(generateAdapter = true)
        class Initial(
            requestId: String,
            waterfallId: String,
            zoneId: String,
            configId: String,
            connectionType: NetworkType,
            adNetwork: AdNetwork.Name?,
            subNetwork: String?,
            requestResponseLatency: Time,
            deviceTimeInfo: DeviceTimeInfo,
            privacySettings: PrivacySettings = PrivacySettings(
                PrivacyDefaults.userConsentStatus(),
                PrivacyDefaults.sdkConsentStatus(),
                PrivacyDefaults.installationSource()
            ),
            time: Time = TimeFactory.currentTime(),
            id: String = IdFactory.newId(),
        ) : Impression(
            requestId,
            zoneId,
            configId,
            connectionType,
            privacySettings,
            adNetwork,
            subNetwork,
            requestResponseLatency,
            waterfallId, deviceTimeInfo,
            time,
            id

        )


        // An impression event that carries a message string. It is the only Impression subclass
        // with a free-text field; Closed adds a completion state and the others add nothing.
        @JsonClass(generateAdapter = true)
        class Failed(
            requestId: String,
            waterfallId: String,
            zoneId: String,
            configId: String,
            connectionType: NetworkType,
            adNetwork: AdNetwork.Name?,
            subNetwork: String?,
            requestResponseLatency: Time,
            deviceTimeInfo: DeviceTimeInfo,
            val message: String,
            privacySettings: PrivacySettings = PrivacySettings(
                PrivacyDefaults.userConsentStatus(),
                PrivacyDefaults.sdkConsentStatus(),
                PrivacyDefaults.installationSource()
            ),
            time: Time = TimeFactory.currentTime(),
            id: String = IdFactory.newId(),
        ) : Impression(
            requestId,
            zoneId,
            configId,
            connectionType,
            privacySettings,
            adNetwork,
            subNetwork,
            requestResponseLatency,
            waterfallId,
            deviceTimeInfo,
            time,
            id

        )

        // An impression event that carries an AdShowCompletionState in completionState. The value
        // is stored as given, with no check in this class.
        @JsonClass(generateAdapter = true)
        class Closed(
            requestId: String,
            waterfallId: String,
            zoneId: String,
            configId: String,
            connectionType: NetworkType,
            adNetwork: AdNetwork.Name?,
            subNetwork: String?,
            requestResponseLatency: Time,
            deviceTimeInfo: DeviceTimeInfo,
            val completionState: AdShowCompletionState,
            privacySettings: PrivacySettings = PrivacySettings(
                PrivacyDefaults.userConsentStatus(),
                PrivacyDefaults.sdkConsentStatus(),
                PrivacyDefaults.installationSource()
            ),
            time: Time = TimeFactory.currentTime(),
            id: String = IdFactory.newId(),
        ) : Impression(
            requestId,
            zoneId,
            configId,
            connectionType,
            privacySettings,
            adNetwork,
            subNetwork,
            requestResponseLatency,
            waterfallId,
            deviceTimeInfo,
            time,
            id

        )

        // An impression event with no fields of its own. Its parameters match those of Verified
        // and Clicked, so consumers must tell these events apart by class rather than by content.
        @JsonClass(generateAdapter = true)
        class Rewarded(
            requestId: String,
            waterfallId: String,
            zoneId: String,
            configId: String,
            connectionType: NetworkType,
            adNetwork: AdNetwork.Name?,
            subNetwork: String?,
            requestResponseLatency: Time,
            deviceTimeInfo: DeviceTimeInfo,
            privacySettings: PrivacySettings = PrivacySettings(
                PrivacyDefaults.userConsentStatus(),
                PrivacyDefaults.sdkConsentStatus(),
                PrivacyDefaults.installationSource()
            ),
            time: Time = TimeFactory.currentTime(),
            id: String = IdFactory.newId(),
        ) : Impression(
            requestId,
            zoneId,
            configId,
            connectionType,
            privacySettings,
            adNetwork,
            subNetwork,
            requestResponseLatency,
            waterfallId,
            deviceTimeInfo,
            time,
            id
        )

        // Has the same parameters as Rewarded, so only the type marks this event.
        @JsonClass(generateAdapter = true)
        class Verified(
            requestId: String,
            waterfallId: String,
            zoneId: String,
            configId: String,
            connectionType: NetworkType,
            adNetwork: AdNetwork.Name?,
            subNetwork: String?,
            requestResponseLatency: Time,
            deviceTimeInfo: DeviceTimeInfo,
            privacySettings: PrivacySettings = PrivacySettings(
                PrivacyDefaults.userConsentStatus(),
                PrivacyDefaults.sdkConsentStatus(),
                PrivacyDefaults.installationSource()
            ),
            time: Time = TimeFactory.currentTime(),
            id: String = IdFactory.newId(),
        ) : Impression(
            requestId,
            zoneId,
            configId,
            connectionType,
            privacySettings,
            adNetwork,
            subNetwork,
            requestResponseLatency,
            waterfallId,
            deviceTimeInfo,
            time,
            id
        )

        // Has the same parameters as Rewarded and Verified. By default each event gets its own id,
        // so the shared requestId and waterfallId are the fields that can tie the events of one
        // impression together.
        @JsonClass(generateAdapter = true)
        class Clicked(
            requestId: String,
            waterfallId: String,
            zoneId: String,
            configId: String,
            connectionType: NetworkType,
            adNetwork: AdNetwork.Name?,
            subNetwork: String?,
            requestResponseLatency: Time,
            deviceTimeInfo: DeviceTimeInfo,

            privacySettings: PrivacySettings = PrivacySettings(
                PrivacyDefaults.userConsentStatus(),
                PrivacyDefaults.sdkConsentStatus(),
                PrivacyDefaults.installationSource()
            ),
            time: Time = TimeFactory.currentTime(),
            id: String = IdFactory.newId(),
        ) : Impression(
            requestId,
            zoneId,
            configId,
            connectionType,
            privacySettings,
            adNetwork,
            subNetwork,
            requestResponseLatency, waterfallId, deviceTimeInfo,
            time,
            id

        )

    }

    /**
     * Works like Fill but has no waterfallId. It carries a fill response list under "response" and
     * a FillResult, with the same per-construction defaults for privacy, time and id.
     */
    @JsonClass(generateAdapter = true)
    class Refill(
        requestId: String,
        zoneId: String,
        configId: String,
        connectionType: NetworkType,
        adNetwork: AdNetwork.Name?,
        subNetwork: String?,
        requestResponseLatency: Time,
        @Json(name = "response") val fillResponse: List<AdNetworkFillResponse>,
        val result: FillResult,
        deviceTimeInfo: DeviceTimeInfo,
        privacySettings: PrivacySettings = PrivacySettings(
            PrivacyDefaults.userConsentStatus(),
            PrivacyDefaults.sdkConsentStatus(),
            PrivacyDefaults.installationSource()
        ),

        time: Time = TimeFactory.currentTime(),
        id: String = IdFactory.newId(),

    ) : Report(
        requestId,
        zoneId,
        configId,
        connectionType,
        privacySettings,
        adNetwork,
        subNetwork,
        requestResponseLatency,
        time,
        id,
        deviceTimeInfo
    )

    /**
     * A revenue report tied to a waterfall through waterfallId and holding an AdRevenue. Unlike
     * the other concrete reports it has no defaults, so the caller must supply privacySettings,
     * time and id. Reusing another report's id makes the two equal under equals. Its parameter
     * order also differs, with deviceTimeInfo placed before waterfallId.
     */
    @JsonClass(generateAdapter = true)
    class Revenue(
        requestId: String,
        zoneId: String,
        configId: String,
        connectionType: NetworkType,
        adNetwork: AdNetwork.Name?,
        subNetwork: String?,
        requestResponseLatency: Time,
        deviceTimeInfo: DeviceTimeInfo,
        val waterfallId: String,
        val revenue: AdRevenue,
        privacySettings: PrivacySettings,
        time: Time,
        id: String,

        ) : Report(
        requestId,
        zoneId,
        configId,
        connectionType,
        privacySettings,
        adNetwork,
        subNetwork,
        requestResponseLatency,
        time,
        id,
        deviceTimeInfo
    )
}
