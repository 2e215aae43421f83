package fullscreen

import ir.tapsell.mediation.adnetwork.adapter.AdRevenue

/**
 * The events of an ad being shown, as its adapter reports them.
 */
interface FullScreenAdContract {
    interface ShowListener {
        fun onOpened()
        fun onClicked()
        fun onRewarded()
        fun onRevenue(revenue: AdRevenue)
        fun onClosed(completed: Boolean)
        fun onFailed(message: String)
    }
}
