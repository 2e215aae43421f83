package legacy

import adapters.Component
import adapters.NetworkAdapter
import adnetworks.AdNetworkRegistry
import core.CoreComponent
import ir.tapsell.mediation.adapter.legacy.gdpr.LegacyGdprManager
import mediator.MediatorComponentApi

/** The legacy ad network's component; its consent manager joins the networks' consent managers. */
interface LegacyGdprConsentType : NetworkAdapter, Component

class LegacyComponent : LegacyGdprConsentType {
    init {
        AdNetworkRegistry.gdprManagers.add(LegacyGdprManager())
    }
}

/** The core and mediator components, as the legacy adapters made later need them. */
object LegacyComponents {
    @JvmField
    var coreComponent: CoreComponent? = null

    @JvmField
    var mediatorComponent: MediatorComponentApi? = null
}

object LegacyGdprLogTag {
    const val TAG = "TapsellLegacy"
}

/** The legacy adapters, one of each kind in the program. */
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
    private val adapter by lazy { NativeAdapter() }

    @JvmStatic
    fun getInstance(): NativeAdapter = adapter
}
