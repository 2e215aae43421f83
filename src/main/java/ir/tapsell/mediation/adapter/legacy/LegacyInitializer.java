/*
 * Builds the Legacy network's adapter registry, registering rewarded, interstitial, banner and
 * native adapters in that order. The first three are created lazily in static holders from the
 * context of the core component that buildComponent stored. Each holder's adapter is then reused
 * by every later call instead of being rebuilt. The native adapter is taken from
 * NativeAdapterHolder.getInstance().
 */
package ir.tapsell.mediation.adapter.legacy;

import ads.AdType;

import legacy.BannerAdapter;
import legacy.BannerAdapterHolder;
import legacy.InterstitialAdapter;
import legacy.InterstitialAdapterHolder;
import legacy.LegacyComponent;
import legacy.LegacyComponents;
import legacy.LegacyGdprConsentType;
import legacy.NativeAdapterHolder;
import legacy.RewardedAdapter;
import legacy.RewardedAdapterHolder;

import registry.AdapterRegistry;

import kotlin.jvm.internal.Intrinsics;

import core.CoreComponent;

import android.content.Context;

public final class LegacyInitializer extends AbstractLegacyInitializer {

	@Override
	public AdapterRegistry createAdapterRegistry() {
		AdType adType;
		AdapterRegistry adapterRegistry =
				AdapterRegistry.Companion.create(this.getAdNetwork());

		// Before each adapter, the result of getComponent() is cast to LegacyComponent, which
		// throws ClassCastException if buildComponent produced another type.
		adType = AdType.REWARDED;
		((LegacyComponent) (LegacyGdprConsentType) this.getComponent()).getClass();
		Object obj = RewardedAdapterHolder.instance;
		if (obj == null) {
			CoreComponent coreComponent = LegacyComponents.coreComponent;
			// If buildComponent has not stored the core component yet, this throws
			// UninitializedPropertyAccessException and no rewarded adapter is created.
			if (coreComponent == null) {
				Intrinsics.throwUninitializedPropertyAccessException("coreComponent");
				coreComponent = null;
			}
			Context context = coreComponent.context();
			RewardedAdapterHolder.instance = new RewardedAdapter(context);
		}
		RewardedAdapter adapter = RewardedAdapterHolder.instance;
		if (adapter == null) {
			Intrinsics.throwUninitializedPropertyAccessException("instance");
			adapter = null;
		}
		// register returns the registry to continue with, so each result is reassigned before the
		// next ad type is added.
		adapterRegistry = adapterRegistry.register(adType, adapter);

		adType = AdType.INTERSTITIAL;
		((LegacyComponent) (LegacyGdprConsentType) this.getComponent()).getClass();
		obj = InterstitialAdapterHolder.instance;
		if (obj == null) {
			CoreComponent coreComponent = LegacyComponents.coreComponent;
			if (coreComponent == null) {
				Intrinsics.throwUninitializedPropertyAccessException("coreComponent");
				coreComponent = null;
			}
			Context context = coreComponent.context();
			InterstitialAdapterHolder.instance = new InterstitialAdapter(context);
		}
		InterstitialAdapter instance = InterstitialAdapterHolder.instance;
		if (instance == null) {
			Intrinsics.throwUninitializedPropertyAccessException("instance");
			instance = null;
		}
		adapterRegistry = adapterRegistry.register(adType, instance);

		adType = AdType.BANNER;
		((LegacyComponent) (LegacyGdprConsentType) this.getComponent()).getClass();
		obj = BannerAdapterHolder.instance;

		BannerAdapter bannerAdapter;
		if (obj == null) {
			CoreComponent coreComponent = LegacyComponents.coreComponent;
			if (coreComponent == null) {
				Intrinsics.throwUninitializedPropertyAccessException("coreComponent");
				coreComponent = null;
			}
			Context context = coreComponent.context();
			BannerAdapterHolder.instance = new BannerAdapter(context);
		}
		bannerAdapter = BannerAdapterHolder.instance;
		if (bannerAdapter == null) {
			Intrinsics.throwUninitializedPropertyAccessException("instance");
			bannerAdapter = null;
		}
		adapterRegistry = adapterRegistry.register(adType, bannerAdapter);

		adType = AdType.NATIVE;
		((LegacyComponent) (LegacyGdprConsentType) this.getComponent()).getClass();
		// Unlike the other three types, the native adapter is not built here from the core
		// component's context.
		adapterRegistry = adapterRegistry.register(adType, NativeAdapterHolder.getInstance());

		return adapterRegistry;
	}
}
