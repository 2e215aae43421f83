/*
 * Base initializer for the Legacy ad network: it initializes the Tapsell SDK with the configured
 * key, then reports success with an adapter registry supplied by a subclass. buildComponent stores
 * the core and mediator components in static fields of LegacyComponents. Subclass adapter
 * construction reads those fields, so buildComponent has to run first.
 */
package ir.tapsell.mediation.adapter.legacy;

import legacy.LegacyComponent;
import legacy.LegacyComponents;
import legacy.LegacyGdprConsentType;

import component.ComponentRegistry;

import core.CoreComponent;

import adapters.InitCallback;

import mediator.MediatorComponentApi;

import registry.AdapterRegistry;

import r2.SessionComponentApi;

import android.app.Application;
import android.content.Context;

import ir.tapsell.mediation.adnetwork.AdNetwork;
import ir.tapsell.mediation.adnetwork.adapter.init.AdapterInitializer;
import ir.tapsell.mediation.adnetwork.config.AdNetworkConfig;
import ir.tapsell.mediation.core.internal.init.ComponentNotAvailableException;
import ir.tapsell.sdk.Tapsell;

public abstract class AbstractLegacyInitializer extends AdapterInitializer<LegacyGdprConsentType> {

	public final AdNetwork.Name adNetwork = AdNetwork.Name.Legacy;

	@Override
	public final AdNetwork.Name getAdNetwork() {
		return adNetwork;
	}

	public final Class<LegacyGdprConsentType> componentType = LegacyGdprConsentType.class;

	@Override
	public final Class<LegacyGdprConsentType> getComponentType() {
		return componentType;
	}

	@Override
	public final void initialize(
			Context context,
			AdNetworkConfig adNetworkConfig,
			InitCallback initializationListener) {
		Context applicationContext = context.getApplicationContext();
		// Initialization needs an Application. A context whose application context is not one
		// leads to onFailure, and the SDK is not called.
		Application application = applicationContext instanceof Application
				? (Application) applicationContext
				: null;
		if (application != null) {
			Tapsell.initialize(application, adNetworkConfig.getKey());
			AdapterRegistry adapterRegistry = createAdapterRegistry();
			initializationListener.onSuccess(adapterRegistry);
			return;
		}
		initializationListener.onFailure("Could not get application context needed to initialize.");
	}

	public abstract AdapterRegistry createAdapterRegistry();

	@Override
	public final LegacyGdprConsentType buildComponent(
			CoreComponent coreComponent,
			MediatorComponentApi mediatorComponent) throws ComponentNotAvailableException {

		// The session component is only checked for presence. Without it, buildComponent throws
		// before any static state is written.
		SessionComponentApi sessionComponent =
				ComponentRegistry.INSTANCE.get(SessionComponentApi.class);
		if (sessionComponent == null) {
			throw new ComponentNotAvailableException("Session");
		}

		LegacyComponents.coreComponent = coreComponent;
		LegacyComponents.mediatorComponent = mediatorComponent;
		return new LegacyComponent();
	}
}
