/*
 * Carries out mediation: a request fetches the zone's waterfall from the ad server, asks each
 * entry's network adapter in order under that entry's timeout, stores the first fill under a new
 * ad id and tells Unity. A show finds that ad, lets its adapter show it, and turns the adapter's
 * events into reports for the server and messages for Unity. AdStateHolder is the shared state
 * between the two: written on fill, read at show, and cleared on close or destroy.
 * WaterfallProvider, ReportManager and UnitySender carry out the server and Unity traffic.
 */
package mediator

import adapter.AdTypeAdapter
import adapter.AdapterListener
import adnetworks.AdNetworkRegistry
import ads.AdType
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.provider.Settings
import android.util.Log
import com.squareup.moshi.JsonAdapter
import com.unity3d.player.UnityPlayer
import component.Dispatcher
import core.CoreComponent
import fillstatus.AdNetworkFillStatus
import fullscreen.FullScreenAdContract
import ir.tapsell.mediation.LogTag
import ir.tapsell.mediation.ad.AdFillInfo
import ir.tapsell.mediation.ad.request.AdNetworkFillResponse
import ir.tapsell.mediation.ad.waterfall.Waterfall
import ir.tapsell.mediation.adnetwork.AdNetwork
import ir.tapsell.mediation.adnetwork.AdNetworkAdConfig
import ir.tapsell.mediation.adnetwork.adapter.AdRevenue
import ir.tapsell.mediation.core.utils.common.IdFactory
import ir.tapsell.mediation.core.utils.common.TimeFactory
import ir.tapsell.mediation.network.model.RawAdNetworkAdConfig
import ir.tapsell.mediation.network.model.WaterfallRequest
import ir.tapsell.mediation.network.model.WaterfallResponse
import ir.tapsell.mediation.report.Report
import ir.tapsell.mediation.tasks.AdNetworksConfigRequestTask
import ir.tapsell.mediation.time.DeviceTimeInfo
import ir.tapsell.mediation.unity.AdShowCompletionData
import ir.tapsell.mediation.unity.FailedRequestResponse
import ir.tapsell.mediation.unity.FailedShowResponse
import ir.tapsell.mediation.unity.RequestResponse
import n2.AdNetworkConfigProvider
import network.FillResult
import network.NetworkType
import privacy.PrivacyDefaults
import state.AdShowCompletionState
import java.util.TimeZone
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

/**
 * What the mediator offers: its engine, and the set-up of its ad-networks config task.
 */
interface MediatorComponentApi {
    fun attachTask(task: AdNetworksConfigRequestTask)
    fun mediator(): Mediator
    fun adNetworkConfigProvider(): AdNetworkConfigProvider
}

/** A filled ad: how it was filled, and the adapter that holds it under the network's id. */
class AdState(val info: AdFillInfo, val adapter: AdTypeAdapter, val networkAdId: String)

/**
 * A plain HashMap with no locking, keyed by the mediator's own ad id rather than the network's.
 */
class AdStateHolder {
    private val ads = HashMap<String, AdState>()
    fun put(adId: String, state: AdState) { ads[adId] = state }
    fun get(adId: String): AdState? = ads[adId]
    fun remove(adId: String): AdState? = ads.remove(adId)
}

/**
 * Fetches the waterfall of a zone from the ad server and types its entries; entries of networks
 * that the SDK doesn't know are dropped.
 */
class WaterfallProvider(private val core: CoreComponent) {
    fun fetch(zoneId: String, type: AdType, connection: NetworkType): Waterfall {
        val moshi = core.moshi().get()
        val body = moshi.adapter(WaterfallRequest::class.java).toJson(WaterfallRequest(connection.name, null))
        // Example: a REWARDED request for zone "z1" posts to "mediation/waterfall/rewarded/z1".
        val json = core.network().post("mediation/waterfall/${type.name.lowercase()}/$zoneId", body)
        val (id, raw) = when (type) {
            // Each type parses its own response class, and APP_OPEN shares the interstitial shape;
            // a null parse result throws, which request() catches as a failed waterfall.
            AdType.BANNER -> moshi.adapter(WaterfallResponse.Banner::class.java).fromJson(json)!!.let { it.waterfallId to it.waterfall }
            AdType.NATIVE -> moshi.adapter(WaterfallResponse.Native::class.java).fromJson(json)!!.let { it.waterfallId to it.waterfall }
            AdType.PRE_ROLL -> moshi.adapter(WaterfallResponse.PreRoll::class.java).fromJson(json)!!.let { it.waterfallId to it.waterfall }
            AdType.REWARDED -> moshi.adapter(WaterfallResponse.Rewarded::class.java).fromJson(json)!!.let { it.waterfallId to it.waterfall }
            AdType.INTERSTITIAL, AdType.APP_OPEN ->
                moshi.adapter(WaterfallResponse.Interstitial::class.java).fromJson(json)!!.let { it.waterfallId to it.waterfall }
        }
        // mapNotNull drops the entries that typed() rejects, so the waterfall holds only networks
        // the SDK knows.
        return Waterfall(id, zoneId, type, raw.mapNotNull { typed(it as RawAdNetworkAdConfig, type) })
    }

    private fun typed(raw: RawAdNetworkAdConfig, type: AdType): AdNetworkAdConfig? {
        // Matches the network by exact enum name; an unmatched name yields null and the entry is
        // dropped.
        val name = AdNetwork.Name.values().firstOrNull { it.name == raw.adNetwork } ?: return null
        return when {
            // A native raw entry is checked first, whatever type was requested; the others are
            // typed by the requested type, and every type not listed, INTERSTITIAL included,
            // becomes Interstitial.
            raw is RawAdNetworkAdConfig.Native -> AdNetworkAdConfig.Native(name, raw.zoneId, raw.gapTime, raw.timeout, raw.nativeVideoOnly, raw.options)
            type == AdType.BANNER -> AdNetworkAdConfig.Banner(name, raw.zoneId, raw.gapTime, raw.timeout, raw.options)
            type == AdType.REWARDED -> AdNetworkAdConfig.Rewarded(name, raw.zoneId, raw.gapTime, raw.timeout, raw.options)
            type == AdType.PRE_ROLL -> AdNetworkAdConfig.PreRoll(name, raw.zoneId, raw.gapTime, raw.timeout, raw.options)
            type == AdType.APP_OPEN -> AdNetworkAdConfig.AppOpen(name, raw.zoneId, raw.gapTime, raw.timeout, raw.options)
            else -> AdNetworkAdConfig.Interstitial(name, raw.zoneId, raw.gapTime, raw.timeout, raw.options)
        }
    }
}

/** Posts the reports to the ad server, one at a time, away from the SDK's thread. */
class ReportManager(private val core: CoreComponent) {
    /**
     * One daemon thread posts reports in the order given, keeps network calls off the caller, and
     * does not keep the process alive.
     */
    private val executor = Executors.newSingleThreadExecutor { Thread(it, "tapsell-reports").apply { isDaemon = true } }

    fun post(report: Report) {
        // The JSON is built on the caller's thread; a failed post is only logged, and the report
        // is dropped without a retry.
        val json = core.moshi().get().adapter(Report::class.java).toJson(report)
        executor.execute {
            try {
                core.network().post("mediation/report", json)
            } catch (e: Exception) {
                Log.w(LogTag.tag, "Report ${report.javaClass.simpleName} not posted", e)
            }
        }
    }
}

/**
 * Sends the results to the Unity script: game object "TapsellMediationManager", one method per
 * kind of result, the payload as JSON.
 */
class UnitySender(private val moshi: ir.tapsell.mediation.core.moshi.MoshiRegistry) {
    fun <T> send(method: String, type: Class<T>, payload: T) {
        val adapter: JsonAdapter<T> = moshi.get().adapter(type)
        UnityPlayer.UnitySendMessage(GAME_OBJECT, method, adapter.toJson(payload))
    }

    companion object {
        const val GAME_OBJECT = "TapsellMediationManager"
    }
}

class MediatorLifecycle {
    @Volatile
    var started = false
}

class ProxyManager {
    @Volatile
    var proxy: ir.tapsell.mediation.proxy.ProxyData? = null
}

/**
 * The mediator: a request walks the zone's waterfall, asking each network's adapter in turn
 * within the entry's timeout, until one fills; a show hands the filled ad to its adapter and
 * passes its events on as reports and Unity messages. Everything runs on the Dispatcher.
 */
class Mediator(
    private val core: CoreComponent,
    private val configs: AdNetworkConfigProvider,
    private val waterfalls: WaterfallProvider,
    private val ads: AdStateHolder,
    private val reports: ReportManager,
    private val unity: UnitySender,
) {
    /**
     * Schedules the per-entry timeouts of all waterfall runs on one daemon thread.
     */
    private val timer = Executors.newSingleThreadScheduledExecutor { Thread(it, "tapsell-timeouts").apply { isDaemon = true } }

    fun request(type: AdType, zoneId: String, requestId: String, bannerSize: ir.tapsell.mediation.ad.BannerSize? = null) {
        // Read once and reused for the waterfall fetch, every report and the fill info, so all of
        // them name the same connection.
        val connection = connectionType()
        val waterfall = try {
            waterfalls.fetch(zoneId, type, connection)
        } catch (e: Exception) {
            Log.w(LogTag.tag, "No waterfall for zone $zoneId", e)
            unity.send(ON_REQUEST_FAILED, FailedRequestResponse::class.java, FailedRequestResponse(requestId, "Waterfall request failed: ${e.message}"))
            return
        }
        WaterfallRun(waterfall, requestId, connection, bannerSize).next()
    }

    private inner class WaterfallRun(val waterfall: Waterfall, val requestId: String, val connection: NetworkType, val bannerSize: ir.tapsell.mediation.ad.BannerSize?) {
        /**
         * Start of the whole run, used for the total latency; each ask measures its own latency
         * separately.
         */
        private val started = System.currentTimeMillis()
        /**
         * Outcome of each entry tried so far, sent with the final fill report.
         */
        private val responses = ArrayList<AdNetworkFillResponse>()
        private var index = 0

        fun next() {
            // Entries without an adapter are recorded as UNREACHED and skipped; the first one with
            // an adapter is asked and the loop waits for its answer. Example: for [A without
            // adapter, B that times out, C], A is UNREACHED, B is TIMEOUT, and then C is asked.
            while (index < waterfall.waterfall.size) {
                val config = waterfall.waterfall[index++]
                val adapter = AdNetworkRegistry.adapters(config.adNetwork)?.adapter(waterfall.type)
                if (adapter == null) {
                    responses += AdNetworkFillResponse(config.adNetwork.name, AdNetworkFillStatus.UNREACHED, null, "No adapter", emptyList())
                    continue
                }
                ask(config, adapter)
                return
            }
            // Reached only when every entry has been tried without a fill.
            report(null, FillResult.NOT_FILLED)
            unity.send(ON_REQUEST_FAILED, FailedRequestResponse::class.java, FailedRequestResponse(requestId, "No fill for zone ${waterfall.zoneId}"))
        }

        private fun ask(config: AdNetworkAdConfig, adapter: AdTypeAdapter) {
            val asked = System.currentTimeMillis()
            // Only the first of fill, failure or timeout wins the compareAndSet; any later
            // callback for this ask is ignored, so next() runs at most once per entry.
            val settled = AtomicBoolean()
            fun failed(status: AdNetworkFillStatus, message: String) {
                responses += AdNetworkFillResponse(config.adNetwork.name, status, TimeFactory.millis(System.currentTimeMillis() - asked), message, emptyList())
                next()
            }
            // The timer starts before the adapter is asked, so a request that never answers still
            // moves the run on after config.timeout.
            val timeout = timer.schedule({ if (settled.compareAndSet(false, true)) Dispatcher.post { failed(AdNetworkFillStatus.TIMEOUT, "Timed out") } },
                config.timeout.toMillis(), TimeUnit.MILLISECONDS)
            adapter.request(config, requestId, bannerSize, object : AdapterListener {
                override fun onFilled(networkAdId: String) {
                    if (!settled.compareAndSet(false, true)) return
                    // cancel(false) does not interrupt a timeout task that is already running; the
                    // settled flag has already shut that task out.
                    timeout.cancel(false)
                    // Recording the response and handling the fill move onto the Dispatcher, like
                    // the failure and timeout paths, so responses and index are touched from one
                    // place.
                    Dispatcher.post {
                        responses += AdNetworkFillResponse(config.adNetwork.name, AdNetworkFillStatus.FILLED, TimeFactory.millis(System.currentTimeMillis() - asked), null, emptyList())
                        filled(config, adapter, networkAdId)
                    }
                }

                override fun onFailed(message: String) {
                    if (!settled.compareAndSet(false, true)) return
                    timeout.cancel(false)
                    Dispatcher.post { failed(AdNetworkFillStatus.NO_FILL, message) }
                }
            })
        }

        private fun filled(config: AdNetworkAdConfig, adapter: AdTypeAdapter, networkAdId: String) {
            // A fresh mediation ad id is used, separate from the network's id, which stays inside
            // AdState.
            val adId = IdFactory.newId()
            val info = AdFillInfo(requestId, waterfall.zoneId, waterfall.id, waterfall.type, config.adNetwork, null,
                TimeFactory.millis(System.currentTimeMillis() - started), connection, config.options)
            // Stored before Unity hears of the fill, so a show sent back for that id finds it.
            ads.put(adId, AdState(info, adapter, networkAdId))
            report(config.adNetwork, FillResult.FILLED)
            unity.send(ON_REQUEST_RESPONSE, RequestResponse::class.java, RequestResponse(requestId, adId))
        }

        private fun report(adNetwork: AdNetwork.Name?, result: FillResult) {
            // The responses list is copied so the posted report does not change as the run goes
            // on.
            reports.post(Report.Fill(requestId, waterfall.zoneId, configId(adNetwork), connection, adNetwork, null,
                TimeFactory.millis(System.currentTimeMillis() - started), waterfall.id, ArrayList(responses), result, deviceTimeInfo()))
        }
    }

    fun show(adId: String, position: Int) {
        val state = ads.get(adId)
        // An unknown or already removed id is reported to Unity as a failed show.
        if (state == null) {
            unity.send(ON_SHOW_FAILED, FailedShowResponse::class.java, FailedShowResponse(adId, "No ad was found with the id $adId"))
            return
        }
        val info = state.info
        // Builds each report with the device time info at the moment of the event and posts it.
        fun impression(kind: (DeviceTimeInfo) -> Report) = reports.post(kind(deviceTimeInfo()))
        // Unity's current activity is passed as it is and may be null; the adapters fall back to
        // their own context or fail the show.
        state.adapter.show(state.networkAdId, adId, UnityPlayer.currentActivity, position, object : FullScreenAdContract.ShowListener {
            override fun onOpened() = Dispatcher.post {
                impression { Report.Impression.Initial(info.requestId, info.waterfallId, info.zoneId, configId(info.adNetwork), info.connectionType,
                    info.adNetwork, info.subNetwork, info.requestResponseLatency, it) }
            }

            override fun onClicked() = Dispatcher.post {
                impression { Report.Impression.Clicked(info.requestId, info.waterfallId, info.zoneId, configId(info.adNetwork), info.connectionType,
                    info.adNetwork, info.subNetwork, info.requestResponseLatency, it) }
                // The click and reward messages carry the bare ad id, not JSON.
                UnityPlayer.UnitySendMessage(UnitySender.GAME_OBJECT, ON_AD_CLICKED, adId)
            }

            override fun onRewarded() = Dispatcher.post {
                impression { Report.Impression.Rewarded(info.requestId, info.waterfallId, info.zoneId, configId(info.adNetwork), info.connectionType,
                    info.adNetwork, info.subNetwork, info.requestResponseLatency, it) }
                UnityPlayer.UnitySendMessage(UnitySender.GAME_OBJECT, ON_REWARDED, adId)
            }

            override fun onRevenue(revenue: AdRevenue) = Dispatcher.post {
                impression { Report.Revenue(info.requestId, info.zoneId, configId(info.adNetwork), info.connectionType, info.adNetwork,
                    info.subNetwork, info.requestResponseLatency, it, info.waterfallId, revenue, privacy(), TimeFactory.currentTime(), IdFactory.newId()) }
            }

            override fun onClosed(completed: Boolean) = Dispatcher.post {
                val completion = if (completed) AdShowCompletionState.COMPLETED else AdShowCompletionState.SKIPPED
                impression { Report.Impression.Closed(info.requestId, info.waterfallId, info.zoneId, configId(info.adNetwork), info.connectionType,
                    info.adNetwork, info.subNetwork, info.requestResponseLatency, it, completion) }
                // Full-screen ads are dropped after closing so they cannot be shown twice; banners
                // and native ads stay until destroy() is called.
                if (info.type != AdType.BANNER && info.type != AdType.NATIVE) ads.remove(adId)
                unity.send(ON_SHOW_COMPLETED, AdShowCompletionData::class.java, AdShowCompletionData(adId, completion))
            }

            override fun onFailed(message: String) = Dispatcher.post {
                impression { Report.Impression.Failed(info.requestId, info.waterfallId, info.zoneId, configId(info.adNetwork), info.connectionType,
                    info.adNetwork, info.subNetwork, info.requestResponseLatency, it, message) }
                unity.send(ON_SHOW_FAILED, FailedShowResponse::class.java, FailedShowResponse(adId, message))
            }
        })
    }

    fun destroy(adId: String) {
        // Lets the adapter free the network's ad; an unknown id does nothing.
        ads.remove(adId)?.let { it.adapter.destroy(it.networkAdId, adId) }
    }

    /**
     * An empty string when there is no network or no config for it.
     */
    private fun configId(adNetwork: AdNetwork.Name?) = adNetwork?.let { configs.config(it)?.id } ?: ""

    private fun privacy() = ir.tapsell.mediation.network.model.PrivacySettings(PrivacyDefaults.userConsentStatus(),
        PrivacyDefaults.sdkConsentStatus(), PrivacyDefaults.installationSource())

    private fun deviceTimeInfo(): DeviceTimeInfo {
        val clock = core.getClock()
        val resolver = core.context().contentResolver
        // The synced time is sent only when the clock has an offset; each missing auto-time
        // setting reads as 0, and so as false.
        return DeviceTimeInfo(clock.offsetMillis?.let { clock.now().toMillis() }, clock.offsetMillis, TimeZone.getDefault().id,
            Settings.Global.getInt(resolver, Settings.Global.AUTO_TIME, 0) == 1, Settings.Global.getInt(resolver, Settings.Global.AUTO_TIME_ZONE, 0) == 1)
    }

    private fun connectionType(): NetworkType {
        val manager = core.context().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        val capabilities = manager?.activeNetwork?.let { manager.getNetworkCapabilities(it) } ?: return NetworkType.NONE
        return when {
            // Wi-Fi is checked first, so a network that reports both Wi-Fi and cellular counts as
            // WIFI.
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> NetworkType.WIFI
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> NetworkType.CELLULAR
            else -> NetworkType.UNKNOWN
        }
    }

    /**
     * Names of the methods that UnitySender calls on the Unity game object.
     */
    companion object {
        const val ON_REQUEST_RESPONSE = "OnAdRequestResponse"
        const val ON_REQUEST_FAILED = "OnAdRequestFailed"
        const val ON_SHOW_COMPLETED = "OnAdShowCompleted"
        const val ON_SHOW_FAILED = "OnAdShowFailed"
        const val ON_AD_CLICKED = "OnAdClicked"
        const val ON_REWARDED = "OnAdRewarded"
    }
}
