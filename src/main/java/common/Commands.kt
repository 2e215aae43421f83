/*
 * MediatorComponent builds each mediator service lazily over the core's Moshi and storage and
 * shares it from then on; inject and attachTask hand those same instances out. MediatorInitTask
 * marks the lifecycle started, forces the Sentry data provider and schedules the ad-network config
 * request. Each command looks up the registered component only when it runs. If no mediator is
 * registered, a request or show sends a failure message to Unity, and the other commands do
 * nothing.
 */
package common

import adnetworks.AdNetworkRegistry
import ads.AdType
import clock.ClockComponent
import com.unity3d.player.UnityPlayer
import component.ComponentRegistry
import core.CoreComponent
import dagger.Lazy
import ir.tapsell.mediation.MediatorInitializer
import ir.tapsell.mediation.ad.BannerSize
import ir.tapsell.mediation.core.internal.task.TaskScheduler
import ir.tapsell.mediation.core.moshi.MoshiRegistry
import ir.tapsell.mediation.tasks.AdNetworksConfigRequestTask
import ir.tapsell.mediation.unity.FailedRequestResponse
import ir.tapsell.mediation.unity.FailedShowResponse
import mediator.AdStateHolder
import mediator.Mediator
import mediator.MediatorComponentApi
import mediator.MediatorLifecycle
import mediator.ProxyManager
import mediator.ReportManager
import mediator.UnitySender
import mediator.WaterfallProvider
import n2.AdNetworkConfigProvider
import n2.NetworkCourier
import privacy.PrivacyDefaults
import sentry.SentryComponent

/**
 * The mediator component: one of each of the mediator's services, on the core's Moshi, network
 * and storage.
 */
class MediatorComponent(private val core: CoreComponent, private val sentry: SentryComponent, private val clock: ClockComponent) : MediatorComponentApi {
    /**
     * Each service is created on first use. inject, attachTask and mediator() then all hand out
     * the same instance.
     */
    private val adNetworkConfigProvider by lazy { AdNetworkConfigProvider(core) }
    private val adStateHolder by lazy { AdStateHolder() }
    private val reportManager by lazy { ReportManager(core) }
    private val waterfallProvider by lazy { WaterfallProvider(core) }
    private val lifecycle by lazy { MediatorLifecycle() }
    private val proxyManager by lazy { ProxyManager() }
    private val sentryData by lazy {
        // The lazy value is the result of add, so forcing it registers the provider only once. The
        // provider reads AdNetworkRegistry.registered each time it is invoked, not when it is
        // added.
        sentry.sentryClient.reportDataCollector.providers.add { mapOf("AdNetworks" to AdNetworkRegistry.registered.joinToString()) }
    }
    private val mediator by lazy {
        // Building the Mediator also forces the five lazy services it takes.
        Mediator(core, adNetworkConfigProvider, waterfallProvider, adStateHolder, reportManager, UnitySender(core.moshi()))
    }

    fun inject(initializer: MediatorInitializer) {
        // Lazy wrappers defer creation until the initializer calls get(), so inject itself builds
        // nothing.
        initializer.adNetworkConfigProvider = Lazy { adNetworkConfigProvider }
        initializer.adStateHolder = Lazy { adStateHolder }
        initializer.mediatorLifecycle = Lazy { lifecycle }
        initializer.proxyManager = Lazy { proxyManager }
        initializer.reportManager = Lazy { reportManager }
        initializer.sentryDataProvider = Lazy { sentryData }
        initializer.tapsellMoshi = Lazy { core.moshi() }
        initializer.waterfallProvider = Lazy { waterfallProvider }
    }

    override fun attachTask(task: AdNetworksConfigRequestTask) {
        // Each task gets a new NetworkCourier but shares the one adNetworkConfigProvider.
        task.networkCourier = NetworkCourier(core)
        task.adNetworkConfigProvider = adNetworkConfigProvider
    }

    override fun mediator() = mediator

    override fun adNetworkConfigProvider() = adNetworkConfigProvider

    fun context() = core.context()
}

/** The mediator's start: fetch the ad networks' config. */
class MediatorInitTask(private val initializer: MediatorInitializer) : Runnable {
    override fun run() {
        (initializer.mediatorLifecycle.get() as MediatorLifecycle).started = true
        initializer.sentryDataProvider.get()
        // The cast expects the registered MediatorComponentApi to be a MediatorComponent; if none
        // is registered, this line throws.
        val component = ComponentRegistry.get(MediatorComponentApi::class.java) as MediatorComponent
        TaskScheduler.schedule(component.context(), AdNetworksConfigRequestTask::class.java)
    }
}

/**
 * A command of the static API, run on the Dispatcher. Before the mediator is up, a request or a
 * show fails at once with a message to Unity.
 */
abstract class MediatorCommand : Runnable {
    override fun run() {
        // The lookup happens when the command runs, not when it is created. A command created
        // before registration still finds the mediator if registration comes first.
        val mediator = ComponentRegistry.get(MediatorComponentApi::class.java)?.mediator()
        // No component means no core Moshi to use, so a new MoshiRegistry backs this one
        // UnitySender.
        if (mediator == null) notInitialized(UnitySender(MoshiRegistry())) else run(mediator)
    }

    abstract fun run(mediator: Mediator)

    /**
     * Does nothing by default, so a destroy command that runs before the mediator exists is
     * dropped without any message.
     */
    open fun notInitialized(unity: UnitySender) {}
}

abstract class RequestCommand(private val type: AdType, private val zoneId: String, private val requestId: String) : MediatorCommand() {
    override fun run(mediator: Mediator) = mediator.request(type, zoneId, requestId)

    override fun notInitialized(unity: UnitySender) =
        unity.send(Mediator.ON_REQUEST_FAILED, FailedRequestResponse::class.java, FailedRequestResponse(requestId, NOT_INITIALIZED))
}

/**
 * position defaults to 0; ShowBannerAd is the only subclass that passes one.
 */
abstract class ShowCommand(private val adId: String, private val position: Int = 0) : MediatorCommand() {
    override fun run(mediator: Mediator) = mediator.show(adId, position)

    override fun notInitialized(unity: UnitySender) =
        unity.send(Mediator.ON_SHOW_FAILED, FailedShowResponse::class.java, FailedShowResponse(adId, NOT_INITIALIZED))
}

const val NOT_INITIALIZED = "Tapsell is not initialized"

class RequestRewardedAd(zoneId: String, requestId: String) : RequestCommand(AdType.REWARDED, zoneId, requestId)
class RequestInterstitialAd(zoneId: String, requestId: String) : RequestCommand(AdType.INTERSTITIAL, zoneId, requestId)
class RequestAppOpenAd(zoneId: String, requestId: String) : RequestCommand(AdType.APP_OPEN, zoneId, requestId)
class RequestNativeAd(zoneId: String, requestId: String) : RequestCommand(AdType.NATIVE, zoneId, requestId)

class RequestBannerAd(private val zoneId: String, private val size: Int, private val requestId: String) :
    RequestCommand(AdType.BANNER, zoneId, requestId) {
    override fun run(mediator: Mediator) =
        mediator.request(AdType.BANNER, zoneId, requestId, BannerSize.values().getOrElse(size) { BannerSize.BANNER_320_50 })
}

/** Each of the count ads is requested on its own and ends in its own message. */
class RequestMultipleNativeAds(private val zoneId: String, private val count: Int, private val requestId: String) :
    RequestCommand(AdType.NATIVE, zoneId, requestId) {
    /**
     * Every request reuses the same requestId. A count of 0 or less sends none.
     */
    override fun run(mediator: Mediator) = repeat(count) { mediator.request(AdType.NATIVE, zoneId, requestId) }
}

class ShowRewardedAd(adId: String) : ShowCommand(adId)
class ShowInterstitialAd(adId: String) : ShowCommand(adId)
class ShowAppOpenAd(adId: String) : ShowCommand(adId)
class ShowNativeAd(adId: String) : ShowCommand(adId)
/**
 * The position comes first here but second in ShowCommand.
 */
class ShowBannerAd(position: Int, adId: String) : ShowCommand(adId, position)

class DestroyBannerAd(private val adId: String) : MediatorCommand() {
    override fun run(mediator: Mediator) = mediator.destroy(adId)
}

class DestroyNativeAd(private val adId: String) : MediatorCommand() {
    override fun run(mediator: Mediator) = mediator.destroy(adId)
}

/** Keeps the consent for the requests and reports, and hands it to each ad network's consent manager. */
class SetUserConsent(private val consent: Boolean) : Runnable {
    override fun run() {
        // The default is stored before any network is told, so it is already set even if a consent
        // manager throws.
        PrivacyDefaults.setUserConsent(consent)
        AdNetworkRegistry.gdprManagers.forEach { it.onRequestConsent(UnityPlayer.currentActivity, consent) }
    }
}
