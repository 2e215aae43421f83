package adapter

import android.app.Activity
import ads.AdType
import fullscreen.FullScreenAdContract
import ir.tapsell.mediation.ad.BannerSize
import ir.tapsell.mediation.adnetwork.AdNetworkAdConfig

/**
 * What an ad network's adapter tells the mediator about one request: an ad was filled (under the
 * network's own id for it) or not, with the reason.
 */
interface AdapterListener {
    fun onFilled(networkAdId: String)
    fun onFailed(message: String)
}

/**
 * An ad network's adapter for one ad type, as the mediator drives it: request an ad for a
 * waterfall entry, show or destroy a filled one.
 */
interface AdTypeAdapter {
    val type: AdType
    fun request(config: AdNetworkAdConfig, requestId: String, bannerSize: BannerSize?, listener: AdapterListener)
    fun show(networkAdId: String, mediationAdId: String, activity: Activity?, position: Int, listener: FullScreenAdContract.ShowListener)
    fun destroy(networkAdId: String, mediationAdId: String) {}
}
