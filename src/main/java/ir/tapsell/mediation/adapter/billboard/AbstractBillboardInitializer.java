/*
 * Base initializer that plugs the Billboard network, reported as AdNetwork.Name.Tapsell, into the
 * mediation adapter framework. initialize applies the network config to a BillboardSdk held in a
 * field, then reports success with the registry built by the subclass. buildComponent takes the
 * Sentry and Config components from the global ComponentRegistry and hands core to the same SDK.
 * It then creates a task registry from a fresh BillboardModule, null-checks every dependency and
 * assembles a BillboardComponentImpl. Both paths share the one billboardSdk instance.
 */
package ir.tapsell.mediation.adapter.billboard;

import billboard.BillboardComponent;
import billboard.BillboardComponentImpl;
import billboard.BillboardModule;

import registry.AdapterRegistry;

import kotlin.jvm.internal.Intrinsics;

import component.ComponentRegistry;

import core.CoreComponent;

import ir.tapsell.mediation.billboard.tasks.TaskRegistry;

import mediator.MediatorComponentApi;

import sentry.SentryComponent;

import config.ConfigComponent;

import adapters.InitCallback;

import android.content.Context;

import ir.tapsell.mediation.adnetwork.AdNetwork;
import ir.tapsell.mediation.adnetwork.adapter.init.AdapterInitializer;
import ir.tapsell.mediation.adnetwork.config.AdNetworkConfig;
import ir.tapsell.mediation.billboard.BillboardSdk;

import dagger.internal.Preconditions;

public abstract class AbstractBillboardInitializer extends AdapterInitializer<BillboardComponent> {

    /**
     * Tells the framework which component class buildComponent returns.
     */
    public final Class<BillboardComponent> componentType = BillboardComponent.class;

    public final AdNetwork.Name adNetwork = AdNetwork.Name.Tapsell;

    /**
     * Both initialize and buildComponent mutate this single SDK instance, through applyConfig and
     * setCoreProvider.
     */
    public final BillboardSdk billboardSdk = new BillboardSdk();

    @Override
    public final AdNetwork.Name getAdNetwork() {
        return adNetwork;
    }

    @Override
    public final Class<BillboardComponent> getComponentType() {
        return componentType;
    }

    @Override
    public final void initialize(Context context, AdNetworkConfig config, InitCallback listener) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(config, "config");
        Intrinsics.checkNotNullParameter(listener, "listener");

        // Set billboard config
        billboardSdk.applyConfig(config);

        // Success is reported in the same call, right after the config is applied. An exception
        // from applyConfig or createAdapterRegistry propagates to the caller rather than reaching
        // the listener.
        listener.onSuccess(createAdapterRegistry());
    }

    @Override
    public final BillboardComponent buildComponent(CoreComponent core, MediatorComponentApi mediator) {
        Intrinsics.checkNotNullParameter(core, "core");
        Intrinsics.checkNotNullParameter(mediator, "mediator");

        // Sentry and Config come from the process-wide registry rather than from parameters; if
        // either comes back null, the checkNotNull calls below throw.
        final ComponentRegistry registry = ComponentRegistry.INSTANCE;
        final SentryComponent sentry = (SentryComponent) registry.get(SentryComponent.class);
        final ConfigComponent configComponent = (ConfigComponent) registry.get(ConfigComponent.class);

        // Core is given to the SDK before createTaskRegistry is called below.
        billboardSdk.setCoreProvider(
                core
        );

        // Create BillboardModule
        final BillboardModule billboardModule = new BillboardModule();

        // Dagger builder null and requirement checks
        final CoreComponent checkedCore = Preconditions.checkNotNull(core);
        final SentryComponent checkedSentry = Preconditions.checkNotNull(sentry);
        final MediatorComponentApi checkedMediator = Preconditions.checkNotNull(mediator);
        final ConfigComponent checkedConfig = Preconditions.checkNotNull(configComponent);
        // The SDK builds the task registry from the new module, and a null result throws here.
        final TaskRegistry taskRegistry = (TaskRegistry) Preconditions.checkNotNull(billboardSdk.createTaskRegistry(billboardModule));
        final BillboardModule checkedModule = Preconditions.checkNotNull(billboardModule);
        // Each builder-requirement check throws for a missing dependency and names its class in
        // the error.
        Preconditions.checkBuilderRequirement(checkedModule, BillboardModule.class);
        Preconditions.checkBuilderRequirement(checkedCore, CoreComponent.class);
        Preconditions.checkBuilderRequirement(checkedSentry, SentryComponent.class);
        Preconditions.checkBuilderRequirement(checkedConfig, ConfigComponent.class);
        Preconditions.checkBuilderRequirement(checkedMediator, MediatorComponentApi.class);
        Preconditions.checkBuilderRequirement(taskRegistry, TaskRegistry.class);

        // Create billboard component
        return new BillboardComponentImpl(checkedCore, checkedMediator, taskRegistry, checkedModule);
    }

    /**
     * Subclasses define which ad types this network serves; initialize calls this after the config
     * has been applied.
     */
    public abstract AdapterRegistry createAdapterRegistry();
}
