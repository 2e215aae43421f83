package legacy

import adapter.AdapterListener
import fullscreen.FullScreenAdContract
import ir.tapsell.mediation.billboard.ad.load.AdRequest
import ir.tapsell.sdk.bannerads.TapsellBannerView

/* The legacy SDK's callbacks, each handed to the mediation layer on the Dispatcher. */

class AdAvailableTask(
    private val ad: String, private val provider: FullScreenAdProvider, private val listener: AdapterListener,
    private val requestId: String, private val zoneId: String,
) : Runnable {
    override fun run() {
        provider.filled(ad, zoneId)
        listener.onFilled(ad)
    }
}

class AdRequestErrorTask(
    private val provider: FullScreenAdProvider, private val listener: AdapterListener,
    private val requestId: String, private val error: String?,
) : Runnable {
    override fun run() = listener.onFailed(error ?: "Legacy request failed")
}

class FullScreenAdOpenedTask(private val listener: FullScreenAdContract.ShowListener) : Runnable {
    override fun run() = listener.onOpened()
}

class FullScreenAdClickedTask(private val listener: FullScreenAdContract.ShowListener) : Runnable {
    override fun run() = listener.onClicked()
}

class FullScreenAdRewardedTask(
    private val listener: FullScreenAdContract.ShowListener, private val completed: Boolean, private val provider: FullScreenAdProvider,
) : Runnable {
    override fun run() {
        provider.rewarded = completed
        if (completed) listener.onRewarded()
    }
}

class FullScreenAdClosedTask(private val listener: FullScreenAdContract.ShowListener, private val provider: FullScreenAdProvider) : Runnable {
    override fun run() = listener.onClosed(provider.rewarded)
}

class FullScreenAdShowErrorTask(private val listener: FullScreenAdContract.ShowListener, private val message: String) : Runnable {
    override fun run() = listener.onFailed(message)
}

class BannerRequestFilledTask(
    private val listener: AdapterListener, private val requestId: String, private val adapter: BannerAdapter,
    private val view: TapsellBannerView,
) : Runnable {
    override fun run() {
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

class NativeRequestFilledTask(
    private val adapter: NativeAdapter, private val requestId: String, private val request: AdRequest,
    private val adId: String, private val listener: AdapterListener,
) : Runnable {
    override fun run() {
        adapter.filled(requestId, request, adId)
        listener.onFilled(adId)
    }
}

class NativeRequestErrorTask(private val listener: AdapterListener, private val requestId: String, private val message: String) : Runnable {
    override fun run() = listener.onFailed(message)
}

class NativeAdClickTask(private val requestId: String) : Runnable {
    override fun run() = NativeAdapterHolder.getInstance().click(requestId)
}

class NativeAdImpressionTask(private val requestId: String) : Runnable {
    override fun run() = NativeAdapterHolder.getInstance().impression(requestId)
}

class NativeAdImpressionFailureTask(private val requestId: String, private val message: String?) : Runnable {
    override fun run() = NativeAdapterHolder.getInstance().impressionFailure(requestId, message)
}
