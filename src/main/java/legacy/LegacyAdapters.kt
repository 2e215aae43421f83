package legacy

import adapter.AdTypeAdapter
import adapter.AdViews
import adapter.AdapterListener
import ads.AdType
import android.app.Activity
import android.content.Context
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.unity3d.player.UnityPlayer
import fullscreen.FullScreenAdContract
import ir.tapsell.mediation.ad.BannerSize
import ir.tapsell.mediation.ad.views.banner.BannerContainer
import ir.tapsell.mediation.ad.views.ntv.NativeAdViewContainer
import ir.tapsell.mediation.adapter.legacy.adaptation.FullScreenAdRequestListener
import ir.tapsell.mediation.adapter.legacy.adaptation.FullScreenAdShowListener
import ir.tapsell.mediation.adapter.legacy.adaptation.banner.BannerEventListener
import ir.tapsell.mediation.adapter.legacy.adaptation.ntv.NativeAdRequestListener
import ir.tapsell.mediation.adnetwork.AdNetworkAdConfig
import ir.tapsell.mediation.billboard.ad.load.AdRequest
import ir.tapsell.sdk.Tapsell
import ir.tapsell.sdk.TapsellAdRequestOptions
import ir.tapsell.sdk.TapsellShowOptions
import ir.tapsell.sdk.bannerads.TapsellBannerType
import ir.tapsell.sdk.bannerads.TapsellBannerView
import ir.tapsell.sdk.models.SdkPlatformEnum
import ir.tapsell.sdk.nativeads.TapsellNativeBannerManager
import java.util.concurrent.ConcurrentHashMap

/**
 * The legacy network's adapter for rewarded or interstitial ads: it requests and shows them
 * through the older SDK, whose ad ids it keeps with their zones.
 */
open class FullScreenAdProvider(private val context: Context, override val type: AdType) : AdTypeAdapter {
    private val zones = ConcurrentHashMap<String, String>()

    @Volatile
    var rewarded = false

    override fun request(config: AdNetworkAdConfig, requestId: String, bannerSize: BannerSize?, listener: AdapterListener) =
        Tapsell.requestAd(context, config.zoneId, TapsellAdRequestOptions(), FullScreenAdRequestListener(this, listener, requestId, config.zoneId))

    fun filled(adId: String, zoneId: String) {
        zones[adId] = zoneId
    }

    override fun show(networkAdId: String, activity: Activity?, position: Int, listener: FullScreenAdContract.ShowListener) {
        val zoneId = zones.remove(networkAdId) ?: return listener.onFailed("No legacy ad was found with the id $networkAdId")
        rewarded = false
        Tapsell.showAd(activity ?: context, zoneId, networkAdId, TapsellShowOptions(), FullScreenAdShowListener(listener, this))
    }
}

class RewardedAdapter(context: Context) : FullScreenAdProvider(context, AdType.REWARDED)

class InterstitialAdapter(context: Context) : FullScreenAdProvider(context, AdType.INTERSTITIAL)

/**
 * The legacy network's banner adapter: the older SDK's banner view is loaded for the game's
 * screen, and shown in a banner container at the asked position.
 */
class BannerAdapter(private val context: Context) : AdTypeAdapter {
    override val type = AdType.BANNER
    private val views = ConcurrentHashMap<String, TapsellBannerView>()
    private val containers = ConcurrentHashMap<String, BannerContainer>()
    private val listeners = ConcurrentHashMap<String, FullScreenAdContract.ShowListener>()

    override fun request(config: AdNetworkAdConfig, requestId: String, bannerSize: BannerSize?, listener: AdapterListener) {
        val activity = UnityPlayer.currentActivity ?: return listener.onFailed("No activity for the banner")
        val bannerType = TapsellBannerType.values()[(bannerSize ?: BannerSize.BANNER_320_50).ordinal]
        AdViews.onMain {
            val view = TapsellBannerView(activity, bannerType, config.zoneId, SdkPlatformEnum.TAPSELL_PLUS)
            view.setEventListener(BannerEventListener(listener, requestId, this, view))
            view.loadAd(activity, config.zoneId, bannerType)
        }
    }

    fun filled(requestId: String, view: TapsellBannerView) {
        views[requestId] = view
    }

    fun clicked(requestId: String) {
        listeners[requestId]?.onClicked()
    }

    override fun show(networkAdId: String, activity: Activity?, position: Int, listener: FullScreenAdContract.ShowListener) {
        val view = views[networkAdId] ?: return listener.onFailed("No legacy banner was found with the id $networkAdId")
        if (activity == null) return listener.onFailed("No activity to show the banner in")
        listeners[networkAdId] = listener
        AdViews.onMain {
            val container = BannerContainer(activity)
            container.addView(view)
            containers[networkAdId] = container
            AdViews.place(activity, container, position)
            listener.onOpened()
        }
    }

    override fun destroy(networkAdId: String) {
        listeners.remove(networkAdId)
        containers.remove(networkAdId)?.let { AdViews.remove(it) }
        views.remove(networkAdId)?.let { AdViews.onMain { it.destroy() } }
    }
}

/**
 * The legacy network's native adapter: the ad's texts are shown in a native-ad container; Unity
 * tells its impressions and clicks by the request id.
 */
class NativeAdapter : AdTypeAdapter {
    override val type = AdType.NATIVE
    private val requests = ConcurrentHashMap<String, AdRequest>()
    private val adIds = ConcurrentHashMap<String, String>()
    private val shown = ConcurrentHashMap<String, FullScreenAdContract.ShowListener>()
    private val containers = ConcurrentHashMap<String, NativeAdViewContainer>()

    override fun request(config: AdNetworkAdConfig, requestId: String, bannerSize: BannerSize?, listener: AdapterListener) {
        val activity = UnityPlayer.currentActivity ?: return listener.onFailed("No activity for the native ad")
        TapsellNativeBannerManager.getAdTapsellPlus(activity, config.zoneId,
            NativeAdRequestListener(this, requestId, AdRequest.Native(config.zoneId), listener))
    }

    fun filled(requestId: String, request: AdRequest, adId: String) {
        requests[adId] = request
        adIds[requestId] = adId
    }

    override fun show(networkAdId: String, activity: Activity?, position: Int, listener: FullScreenAdContract.ShowListener) {
        val request = requests[networkAdId]
        val banner = request?.let { TapsellNativeBannerManager.getNativeBannerObjectForTapsellPlus(activity, it.zoneId, networkAdId) }
        if (banner == null || activity == null) return listener.onFailed("No legacy native ad was found with the id $networkAdId")
        shown[networkAdId] = listener
        AdViews.onMain {
            val container = NativeAdViewContainer(activity)
            val texts = LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL }
            texts.addView(TextView(activity).apply { text = banner.title })
            texts.addView(TextView(activity).apply { text = banner.description })
            texts.addView(Button(activity).apply {
                text = banner.callToActionText
                setOnClickListener { click(requestOf(networkAdId)) }
            })
            container.addView(texts)
            containers[networkAdId] = container
            AdViews.place(activity, container, position)
        }
    }

    private fun requestOf(adId: String) = adIds.entries.firstOrNull { it.value == adId }?.key ?: ""

    fun impression(requestId: String) {
        val adId = adIds[requestId] ?: return
        TapsellNativeBannerManager.recordTapsellPlusDoing(UnityPlayer.currentActivity, requests[adId]?.zoneId, adId)
        shown[adId]?.onOpened()
    }

    fun impressionFailure(requestId: String, message: String?) {
        shown[adIds[requestId] ?: return]?.onFailed(message ?: "")
    }

    fun click(requestId: String) {
        val adId = adIds[requestId] ?: return
        TapsellNativeBannerManager.click(UnityPlayer.currentActivity, requests[adId]?.zoneId, adId)
        shown[adId]?.onClicked()
    }

    override fun destroy(networkAdId: String) {
        shown.remove(networkAdId)
        requests.remove(networkAdId)
        containers.remove(networkAdId)?.let { AdViews.remove(it) }
    }
}
