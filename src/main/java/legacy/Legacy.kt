/*
 * Bridges the older ad SDK into the mediator: each ad type has an adapter that starts a request on
 * that SDK, keeps what a fill returns under an id, and later shows or destroys the ad by that id.
 * The SDK's results reach the adapters as the Runnable tasks at the end of the file, which record
 * the fill and then pass the event on to the mediator's AdapterListener or ShowListener. Fill
 * state lives in per-adapter concurrent maps, so a show or destroy only finds an ad after its
 * filled() call has run. Native ads are drawn by Unity: show sends their content there, and
 * Unity's impression and click come back through the native tasks to the one NativeAdapter kept by
 * NativeAdapterHolder, which needs LegacyComponents.coreComponent set first.
 */
package legacy

import adapter.AdRequest
import adapter.AdTypeAdapter
import adapter.AdapterListener
import adapters.Component
import adapters.NetworkAdapter
import adnetworks.AdNetworkRegistry
import ads.AdType
import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import com.unity3d.player.UnityPlayer
import core.CoreComponent
import fullscreen.FullScreenAdContract
import ir.tapsell.mediation.ad.BannerSize
import ir.tapsell.mediation.adapter.legacy.adaptation.FullScreenAdRequestListener
import ir.tapsell.mediation.adapter.legacy.adaptation.FullScreenAdShowListener
import ir.tapsell.mediation.adapter.legacy.adaptation.banner.BannerEventListener
import ir.tapsell.mediation.adapter.legacy.adaptation.ntv.LegacyNativeBannerContent
import ir.tapsell.mediation.adapter.legacy.adaptation.ntv.NativeAdRequestListener
import ir.tapsell.mediation.adapter.legacy.gdpr.LegacyGdprManager
import ir.tapsell.mediation.adapter.legacy.unity.NativeShowInfo
import ir.tapsell.mediation.adnetwork.AdNetworkAdConfig
import ir.tapsell.sdk.Tapsell
import ir.tapsell.sdk.TapsellAdRequestOptions
import ir.tapsell.sdk.TapsellShowOptions
import ir.tapsell.sdk.bannerads.TapsellBannerType
import ir.tapsell.sdk.bannerads.TapsellBannerView
import ir.tapsell.sdk.models.SdkPlatformEnum
import ir.tapsell.sdk.nativeads.TapsellNativeBannerManager
import mediator.MediatorComponentApi
import mediator.UnitySender
import java.util.concurrent.ConcurrentHashMap

/** The legacy network's component, the type its initializer and consent manager serve. */
interface LegacyGdprConsentType : Component, NetworkAdapter

/** Building the component hands the network's consent manager to the mediator. */
class LegacyComponent : LegacyGdprConsentType {
    /**
     * The consent manager is added only when no LegacyGdprManager is registered yet, so building
     * several components still leaves a single one in the registry.
     */
    init {
        if (AdNetworkRegistry.gdprManagers.none { it is LegacyGdprManager }) AdNetworkRegistry.gdprManagers.add(LegacyGdprManager())
    }
}

/**
 * Set from outside this file; core() throws IllegalStateException while coreComponent is null, so
 * native shows and the native holder need it set beforehand.
 */
object LegacyComponents {
    @JvmField
    var coreComponent: CoreComponent? = null

    @JvmField
    var mediatorComponent: MediatorComponentApi? = null
}

object LegacyGdprLogTag {
    const val TAG = "TapsellLegacy"
}

/**
 * Prefers the activity Unity is running in and falls back to the given context when Unity has
 * none.
 */
private fun activity(context: Context): Context = UnityPlayer.currentActivity ?: context

/**
 * A full-screen ad type of the older SDK: requests and shows go to ir.tapsell.sdk.Tapsell, by
 * the zone each filled ad came from; it remembers whether each show was completed.
 */
abstract class FullScreenAdProvider(protected val context: Context, override val type: AdType) : AdTypeAdapter {
    /**
     * Network ad id to the zone it was filled from, written by AdAvailableTask; show needs the
     * zone because Tapsell.showAd takes both.
     */
    private val zones = ConcurrentHashMap<String, String>()
    /**
     * Whether each show was watched to the end, keyed by its show listener: rewarded() writes it
     * and closed() reads and removes it.
     */
    private val completed = ConcurrentHashMap<FullScreenAdContract.ShowListener, Boolean>()

    /**
     * The request listener gets this provider and the zone, which the tasks below use to record
     * the fill before reporting it.
     */
    override fun request(config: AdNetworkAdConfig, requestId: String, bannerSize: BannerSize?, listener: AdapterListener) =
        Tapsell.requestAd(context, config.zoneId, TapsellAdRequestOptions(), FullScreenAdRequestListener(this, listener, requestId, config.zoneId))

    override fun show(networkAdId: String, mediationAdId: String, activity: Activity?, position: Int, listener: FullScreenAdContract.ShowListener) {
        // An id that never went through filled() fails the show at once instead of reaching the
        // SDK.
        val zoneId = zones[networkAdId] ?: return listener.onFailed("No ad was found with the id $networkAdId")
        Tapsell.showAd(activity ?: activity(context), zoneId, networkAdId, TapsellShowOptions(), FullScreenAdShowListener(listener, this))
    }

    fun filled(networkAdId: String, zoneId: String) { zones[networkAdId] = zoneId }
    /**
     * Written for both outcomes, so a later close can report false for an ad that was skipped.
     */
    fun rewarded(listener: FullScreenAdContract.ShowListener, isCompleted: Boolean) { completed[listener] = isCompleted }
    /**
     * Removing the entry makes each show's answer one-shot: rewarded(l, true) then closed(l) gives
     * true, and a second closed(l) gives false, as does a close with no reward before it.
     */
    fun closed(listener: FullScreenAdContract.ShowListener) = completed.remove(listener) ?: false
}

/**
 * The two full-screen types share all of FullScreenAdProvider and differ only by the AdType they
 * report.
 */
class RewardedAdapter(context: Context) : FullScreenAdProvider(context, AdType.REWARDED)
class InterstitialAdapter(context: Context) : FullScreenAdProvider(context, AdType.INTERSTITIAL)

/**
 * Banners of the older SDK: a filled banner view is kept by the request, and shown over the
 * activity at the position Unity gives (0 top, 1 centre, else bottom).
 */
class BannerAdapter(private val context: Context) : AdTypeAdapter {
    override val type = AdType.BANNER
    /**
     * Keyed by request id, which BannerRequestFilledTask also reports as the network ad id, so
     * show and destroy find the view by it.
     */
    private val views = ConcurrentHashMap<String, TapsellBannerView>()
    /**
     * Filled at show, so a click that comes before the banner is shown finds no listener and is
     * dropped.
     */
    private val showListeners = ConcurrentHashMap<String, FullScreenAdContract.ShowListener>()

    override fun request(config: AdNetworkAdConfig, requestId: String, bannerSize: BannerSize?, listener: AdapterListener) {
        val activity = UnityPlayer.currentActivity ?: return listener.onFailed("No activity to show a banner in")
        // Maps by position in the enum, so this relies on TapsellBannerType listing its values in
        // the same order as BannerSize; with no size given, BANNER_320_50 is used.
        val bannerType = TapsellBannerType.values()[(bannerSize ?: BannerSize.BANNER_320_50).ordinal]
        val view = TapsellBannerView(activity, bannerType, config.zoneId, SdkPlatformEnum.TAPSELL_PLUS)
        // The event listener gets this adapter and the view so a fill can store the view under the
        // request id.
        view.setEventListener(BannerEventListener(listener, requestId, this, view))
        view.loadAd(activity, config.zoneId, bannerType)
    }

    fun filled(requestId: String, view: TapsellBannerView) { views[requestId] = view }

    fun clicked(requestId: String) { showListeners[requestId]?.onClicked() }

    override fun show(networkAdId: String, mediationAdId: String, activity: Activity?, position: Int, listener: FullScreenAdContract.ShowListener) {
        val view = views[networkAdId] ?: return listener.onFailed("No banner was found with the id $networkAdId")
        val host = activity ?: return listener.onFailed("No activity to show a banner in")
        showListeners[networkAdId] = listener
        // Views may only be added on the UI thread, so placing the banner and reporting it opened
        // both run there.
        host.runOnUiThread {
            // Examples: position 0 gives TOP | CENTER_HORIZONTAL, 1 gives CENTER |
            // CENTER_HORIZONTAL, and 2 or any other value gives BOTTOM | CENTER_HORIZONTAL.
            val gravity = when (position) { 0 -> Gravity.TOP; 1 -> Gravity.CENTER; else -> Gravity.BOTTOM } or Gravity.CENTER_HORIZONTAL
            host.addContentView(view, FrameLayout.LayoutParams(view.layoutParams.width, view.layoutParams.height, gravity))
            listener.onOpened()
        }
    }

    override fun destroy(networkAdId: String, mediationAdId: String) {
        showListeners.remove(networkAdId)
        // The view is removed from the maps at once, but detaching and destroying it are posted to
        // the view's own thread; an unknown id does nothing.
        views.remove(networkAdId)?.let { view -> view.post { (view.parent as? ViewGroup)?.removeView(view); view.destroy() } }
    }
}

/**
 * Native ads of the older SDK: Unity draws them from the content sent at show, and reports back
 * their impression and click by the request id (Legacy.onNativeAd*).
 */
class NativeAdapter(private val context: Context) : AdTypeAdapter {
    override val type = AdType.NATIVE
    /**
     * Keyed by the network ad id that the fill reported, with the request id kept inside the
     * AdRequest.
     */
    private val requests = ConcurrentHashMap<String, AdRequest>()
    /**
     * Keyed by request id because Unity reports impressions and clicks by request id, not by ad
     * id.
     */
    private val shown = ConcurrentHashMap<String, Shown>()

    private class Shown(val zoneId: String, val adId: String, val listener: FullScreenAdContract.ShowListener)

    override fun request(config: AdNetworkAdConfig, requestId: String, bannerSize: BannerSize?, listener: AdapterListener) {
        val activity = UnityPlayer.currentActivity ?: return listener.onFailed("No activity to request a native ad in")
        TapsellNativeBannerManager.getAdTapsellPlus(activity, config.zoneId, NativeAdRequestListener(this, requestId, AdRequest(config.zoneId, requestId), listener))
    }

    fun filled(adId: String, request: AdRequest) { requests[adId] = request }

    override fun show(networkAdId: String, mediationAdId: String, activity: Activity?, position: Int, listener: FullScreenAdContract.ShowListener) {
        val request = requests[networkAdId] ?: return listener.onFailed("No native ad was found with the id $networkAdId")
        // The SDK is asked again at show time; if it no longer holds the ad, the show fails
        // without contacting Unity.
        val banner = TapsellNativeBannerManager.getNativeBannerObjectForTapsellPlus(context, request.zoneId, networkAdId)
            ?: return listener.onFailed("The native ad $networkAdId is no longer available")
        // Recorded before the content goes to Unity, so an impression or click that Unity sends
        // back already finds its entry.
        shown[request.requestId] = Shown(request.zoneId, networkAdId, listener)
        val content = LegacyNativeBannerContent(banner.adId, banner.title, banner.description, banner.iconUrl, banner.callToActionText,
            banner.portraitImageUrl, banner.landscapeImageUrl)
        // Unity receives the request id together with the content and must use that id when it
        // reports impression, failure or click.
        UnitySender(core().moshi()).send(ON_NATIVE_AD_SHOW, NativeShowInfo::class.java, NativeShowInfo(request.requestId, content))
    }

    fun impression(requestId: String) {
        // A request id that was never shown, or was already failed or destroyed, is ignored.
        val ad = shown[requestId] ?: return
        TapsellNativeBannerManager.recordTapsellPlusDoing(UnityPlayer.currentActivity, ad.zoneId, ad.adId)
        ad.listener.onOpened()
    }

    fun impressionFailed(requestId: String, message: String?) {
        // The entry is removed, so later impressions or clicks for this request are ignored; a
        // null message gets a default one.
        shown.remove(requestId)?.listener?.onFailed(message ?: "Native ad impression failed")
    }

    fun click(requestId: String) {
        val ad = shown[requestId] ?: return
        TapsellNativeBannerManager.click(UnityPlayer.currentActivity, ad.zoneId, ad.adId)
        ad.listener.onClicked()
    }

    override fun destroy(networkAdId: String, mediationAdId: String) {
        // Drops the fill and, through its request id, any shown entry, so late Unity events for it
        // are ignored.
        requests.remove(networkAdId)?.let { shown.remove(it.requestId) }
    }

    companion object {
        const val ON_NATIVE_AD_SHOW = "OnLegacyNativeAdShow"
    }
}

private fun core(): CoreComponent = LegacyComponents.coreComponent ?: throw IllegalStateException("Legacy adapter not set up")

object RewardedAdapterHolder {
    @JvmField
    var instance: RewardedAdapter? = null
}

object InterstitialAdapterHolder {
    @JvmField
    var instance: InterstitialAdapter? = null
}

object BannerAdapterHolder {
    @JvmField
    var instance: BannerAdapter? = null
}

object NativeAdapterHolder {
    private var instance: NativeAdapter? = null

    /**
     * Synchronized lazy creation gives every native task the same NativeAdapter, so the ads it
     * filled and showed are the ones its events look up; the first call needs the core component
     * to be set.
     */
    @JvmStatic
    @Synchronized
    fun getInstance(): NativeAdapter = instance ?: NativeAdapter(core().context()).also { instance = it }
}

class AdAvailableTask(private val ad: String, private val provider: FullScreenAdProvider, private val listener: AdapterListener,
                      private val requestId: String, private val zoneId: String) : Runnable {
    override fun run() {
        // The fill is recorded before onFilled, so a show started from within that callback
        // already finds the zone.
        provider.filled(ad, zoneId)
        listener.onFilled(ad)
    }
}

class AdRequestErrorTask(private val provider: FullScreenAdProvider, private val listener: AdapterListener,
                         private val requestId: String, private val error: String?) : Runnable {
    /**
     * A null error from the SDK is reported with a default message.
     */
    override fun run() = listener.onFailed(error ?: "Ad request failed")
}

class FullScreenAdOpenedTask(private val listener: FullScreenAdContract.ShowListener) : Runnable {
    override fun run() = listener.onOpened()
}

class FullScreenAdClickedTask(private val listener: FullScreenAdContract.ShowListener) : Runnable {
    override fun run() = listener.onClicked()
}

class FullScreenAdRewardedTask(private val listener: FullScreenAdContract.ShowListener, private val completed: Boolean,
                               private val provider: FullScreenAdProvider) : Runnable {
    override fun run() {
        // Recorded before onRewarded fires, so the close that follows reports the same completion.
        provider.rewarded(listener, completed)
        if (completed) listener.onRewarded()
    }
}

class FullScreenAdClosedTask(private val listener: FullScreenAdContract.ShowListener, private val provider: FullScreenAdProvider) : Runnable {
    /**
     * Asks the provider for completion, which also clears the stored entry for this listener.
     */
    override fun run() = listener.onClosed(provider.closed(listener))
}

class FullScreenAdShowErrorTask(private val listener: FullScreenAdContract.ShowListener, private val message: String) : Runnable {
    override fun run() = listener.onFailed(message)
}

class BannerRequestFilledTask(private val listener: AdapterListener, private val requestId: String,
                              private val adapter: BannerAdapter, private val view: TapsellBannerView) : Runnable {
    override fun run() {
        // Stores the view before reporting, and reports the request id itself as the network ad
        // id, the key that show and destroy use.
        adapter.filled(requestId, view)
        listener.onFilled(requestId)
    }
}

class BannerAdClickedTask(private val adapter: BannerAdapter, private val requestId: String) : Runnable {
    override fun run() = adapter.clicked(requestId)
}

class BannerAdErrorTask(private val listener: AdapterListener, private val requestId: String, private val message: String) : Runnable {
    override fun run() = listener.onFailed(message)
}

class BannerNoAdTask(private val listener: AdapterListener, private val requestId: String) : Runnable {
    override fun run() = listener.onFailed("No banner ad is available")
}

class BannerNoNetworkTask(private val listener: AdapterListener, private val requestId: String) : Runnable {
    override fun run() = listener.onFailed("No network")
}

class NativeRequestFilledTask(private val adapter: NativeAdapter, private val requestId: String, private val request: AdRequest,
                              private val adId: String, private val listener: AdapterListener) : Runnable {
    override fun run() {
        // Stores the request under the ad id before onFilled, so a show started from within the
        // callback finds it.
        adapter.filled(adId, request)
        listener.onFilled(adId)
    }
}

class NativeRequestErrorTask(private val listener: AdapterListener, private val requestId: String, private val message: String) : Runnable {
    override fun run() = listener.onFailed(message)
}

class NativeAdClickTask(private val requestId: String) : Runnable {
    /**
     * The native tasks carry only a request id and reach the shared adapter through the holder
     * rather than holding it.
     */
    override fun run() = NativeAdapterHolder.getInstance().click(requestId)
}

class NativeAdImpressionTask(private val requestId: String) : Runnable {
    override fun run() = NativeAdapterHolder.getInstance().impression(requestId)
}

class NativeAdImpressionFailureTask(private val requestId: String, private val message: String?) : Runnable {
    override fun run() = NativeAdapterHolder.getInstance().impressionFailed(requestId, message)
}
