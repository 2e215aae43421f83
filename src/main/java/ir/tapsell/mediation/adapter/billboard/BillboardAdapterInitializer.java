/*
 * Concrete Billboard initializer whose registry maps the rewarded, interstitial, banner and native
 * ad types to providers taken from the built component.
 */
package ir.tapsell.mediation.adapter.billboard;

import ads.AdType;

import billboard.BillboardComponentImpl;

import registry.AdapterRegistry;

public final class BillboardAdapterInitializer extends AbstractBillboardInitializer {

    @Override
    public AdapterRegistry createAdapterRegistry() {
        // Each register call casts getComponent() to BillboardComponentImpl to reach its provider;
        // a component of another type would throw ClassCastException.
        return AdapterRegistry.Companion.create(getAdNetwork())
                .register(AdType.REWARDED, ((BillboardComponentImpl) getComponent()).rewardedProvider.get())
                .register(AdType.INTERSTITIAL, ((BillboardComponentImpl) getComponent()).interstitialProvider.get())
                .register(AdType.BANNER, ((BillboardComponentImpl) getComponent()).bannerProvider.get())
                .register(AdType.NATIVE, ((BillboardComponentImpl) getComponent()).nativeProvider.get());
    }
}
