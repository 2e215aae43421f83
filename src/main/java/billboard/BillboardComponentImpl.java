/*
 * Builds the billboard network's parts once from a task registry: its onboard ad store, one
 * UnitySender over the core's Moshi, and one BillboardAdapter each for rewarded, interstitial,
 * banner and native ads. Each provider returns that same adapter on every call. All requests,
 * shows and destroys of a type therefore go through one instance and share its map of placed
 * containers.
 */
package billboard;

import adapter.AdTypeAdapter;
import ads.AdType;
import ads.OnboardAdsHolder;
import core.CoreComponent;
import ir.tapsell.mediation.billboard.tasks.TaskRegistry;
import javax.inject.Provider;
import mediator.MediatorComponentApi;
import mediator.UnitySender;

/**
 * The billboard ad network's component: its adapter for each ad type, over the parts of its task
 * registry.
 */
public final class BillboardComponentImpl implements BillboardComponent {
    public final CoreComponent coreComponent;
    public final TaskRegistry adComponent;
    public final OnboardAdsHolder adStore;
    public final Provider<AdTypeAdapter> rewardedProvider;
    public final Provider<AdTypeAdapter> interstitialProvider;
    public final Provider<AdTypeAdapter> bannerProvider;
    public final Provider<AdTypeAdapter> nativeProvider;

    public BillboardComponentImpl(CoreComponent coreComponent, MediatorComponentApi mediator, TaskRegistry taskRegistry, BillboardModule module) {
        this.coreComponent = coreComponent;
        this.adComponent = taskRegistry;
        this.adStore = taskRegistry.onboardAdsHolder();
        // One sender serves all four adapters, though only the native adapter sends messages with
        // it.
        UnitySender unity = new UnitySender(coreComponent.moshi());
        BillboardAdapter rewarded = new BillboardAdapter(AdType.REWARDED, taskRegistry, unity);
        BillboardAdapter interstitial = new BillboardAdapter(AdType.INTERSTITIAL, taskRegistry, unity);
        BillboardAdapter banner = new BillboardAdapter(AdType.BANNER, taskRegistry, unity);
        BillboardAdapter nativeAd = new BillboardAdapter(AdType.NATIVE, taskRegistry, unity);
        rewardedProvider = () -> rewarded;
        interstitialProvider = () -> interstitial;
        bannerProvider = () -> banner;
        nativeProvider = () -> nativeAd;
    }
}
