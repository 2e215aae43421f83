/*
 * Brings up the mediator component once the Core, Sentry and Clock components are present in the
 * shared ComponentRegistry. initialize looks each one up and throws ComponentNotAvailableException
 * naming the first that is absent. It then builds a MediatorComponent from the three and lets it
 * inject the eight Lazy fields of this object. The getters only succeed after that injection, so
 * initialize calls getTapsellMoshi after inject. Finally it registers the component under
 * "Mediator", records the "unity" platform and posts a MediatorInitTask that holds this
 * initializer and its injected providers.
 */
package ir.tapsell.mediation;

import kotlin.jvm.internal.Intrinsics;

import component.ComponentRegistry;
import component.Dispatcher;

import initializer.ComponentInitializer;
import initializer.SubComponent;

import core.CoreComponent;

import clock.ClockComponent;

import sentry.SentryComponent;

import mediator.MediatorComponentApi;

import dagger.Lazy;

import dagger.internal.Preconditions;

import ir.tapsell.mediation.core.internal.init.ComponentNotAvailableException;

import ir.tapsell.mediation.core.moshi.MoshiRegistry;

import common.AdapterFactories;
import common.MediatorComponent;
import common.MediatorInitTask;
import common.SubComponents;

import android.content.Context;

import java.util.List;

@SuppressWarnings("unused")
public final class MediatorInitializer extends ComponentInitializer {
    /**
     * Dependency holders filled during initialize by mediatorApi.inject; each stays null until
     * then, and the matching getter throws while it is null.
     */
    public Lazy adNetworkConfigProvider;
    public Lazy adStateHolder;
    public Lazy mediatorLifecycle;
    public Lazy proxyManager;
    public Lazy reportManager;
    public Lazy sentryDataProvider;
    public Lazy tapsellMoshi;
    public Lazy waterfallProvider;

    /**
     * Returns the injected holder or throws UninitializedPropertyAccessException naming the
     * property; every getter here follows this pattern, so calling one before initialize fails
     * loudly instead of handing out null.
     */
    public final Lazy getAdNetworkConfigProvider() {
        if (this.adNetworkConfigProvider != null) {
            return this.adNetworkConfigProvider;
        }

        // This call always throws, so the return below is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("adNetworkConfigProvider");
        return null;
    }

    public final Lazy getAdStateHolder() {
        if (this.adStateHolder != null) {
            return this.adStateHolder;
        }

        Intrinsics.throwUninitializedPropertyAccessException("adStateHolder");
        return null;
    }

    public final Lazy getMediatorLifecycle() {
        if (this.mediatorLifecycle != null) {
            return this.mediatorLifecycle;
        }

        Intrinsics.throwUninitializedPropertyAccessException("mediatorLifecycle");
        return null;
    }

    public final Lazy getProxyManager() {
        if (this.proxyManager != null) {
            return this.proxyManager;
        }

        Intrinsics.throwUninitializedPropertyAccessException("proxyManager");
        return null;
    }

    public final Lazy getReportManager() {
        if (this.reportManager != null) {
            return this.reportManager;
        }

        Intrinsics.throwUninitializedPropertyAccessException("reportManager");
        return null;
    }

    public final Lazy getSentryDataProvider() {
        if (this.sentryDataProvider != null) {
            return this.sentryDataProvider;
        }

        Intrinsics.throwUninitializedPropertyAccessException("sentryDataProvider");
        return null;
    }

    @Override // initializer.ComponentInitializer
    public List<SubComponent> getSubComponents() {
        return SubComponents.ALL;
    }

    public final Lazy getTapsellMoshi() {
        if (this.tapsellMoshi != null) {
            return this.tapsellMoshi;
        }

        Intrinsics.throwUninitializedPropertyAccessException("tapsellMoshi");
        return null;
    }

    public final Lazy getWaterfallProvider() {
        if (this.waterfallProvider != null) {
            return this.waterfallProvider;
        }

        Intrinsics.throwUninitializedPropertyAccessException("waterfallProvider");
        return null;
    }

    @Override // initializer.ComponentInitializer
    public void initialize(Context context) throws ComponentNotAvailableException {
        Object sentryComponent;
        Object clockComponent;
        Object coreComponent;
        Intrinsics.checkNotNullParameter(context, "context");
        // Lookups run in the order Core, Sentry, Clock and stop at the first gap, so with Sentry
        // and Clock both absent the exception carries "Sentry" and Clock is never queried.
        ComponentRegistry componentRegistry = ComponentRegistry.INSTANCE;
        Object componentApi = componentRegistry.get(CoreComponent.class);
        if (componentApi == null) {
            throw new ComponentNotAvailableException("Core");
        }

        sentryComponent = componentRegistry.get(SentryComponent.class);
        if (sentryComponent == null) {
            throw new ComponentNotAvailableException("Sentry");
        }

        clockComponent = componentRegistry.get(ClockComponent.class);
        if (clockComponent == null) {
            throw new ComponentNotAvailableException("Clock");
        }

        // Each component is cast to its own type, asserted non-null and checked as a builder
        // requirement before construction; with the null checks above already passed, these
        // assertions hold.
        coreComponent = (CoreComponent) Preconditions.checkNotNull((CoreComponent) componentApi);
        sentryComponent = (SentryComponent) Preconditions.checkNotNull((SentryComponent) sentryComponent);
        clockComponent = (ClockComponent) Preconditions.checkNotNull((ClockComponent) clockComponent);
        Preconditions.checkBuilderRequirement((CoreComponent) coreComponent, CoreComponent.class);
        Preconditions.checkBuilderRequirement((SentryComponent) sentryComponent, SentryComponent.class);
        Preconditions.checkBuilderRequirement((ClockComponent) clockComponent, ClockComponent.class);

        // MediatorComponent is built from the three components; inject must then run before any
        // getter is used, because getTapsellMoshi on the next line would throw if it came first.
        MediatorComponent mediatorApi = new MediatorComponent((CoreComponent) coreComponent, (SentryComponent) sentryComponent, (ClockComponent) clockComponent);
        mediatorApi.inject(this);
        ((MoshiRegistry) this.getTapsellMoshi().get()).register(AdapterFactories.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(mediatorApi, "mediatorComponent");
        // Publishes the component as MediatorComponentApi under the name "Mediator"; the init task
        // is posted only after this registration and the platform record have been made.
        componentRegistry.register("Mediator", MediatorComponentApi.class, mediatorApi);
        componentRegistry.registerPlatform("unity");
        Dispatcher.post(new MediatorInitTask(this));
    }

    /**
     * Each setter throws on a null argument, so through the setters a field can go from null to a
     * holder but never back to null.
     */
    public final void setAdNetworkConfigProvider(Lazy lazy) {
        Intrinsics.checkNotNullParameter(lazy, "<set-?>");
        this.adNetworkConfigProvider = lazy;
    }

    public final void setAdStateHolder(Lazy lazy) {
        Intrinsics.checkNotNullParameter(lazy, "<set-?>");
        this.adStateHolder = lazy;
    }

    public final void setMediatorLifecycle(Lazy lazy) {
        Intrinsics.checkNotNullParameter(lazy, "<set-?>");
        this.mediatorLifecycle = lazy;
    }

    public final void setProxyManager(Lazy lazy) {
        Intrinsics.checkNotNullParameter(lazy, "<set-?>");
        this.proxyManager = lazy;
    }

    public final void setReportManager(Lazy lazy) {
        Intrinsics.checkNotNullParameter(lazy, "<set-?>");
        this.reportManager = lazy;
    }

    public final void setSentryDataProvider(Lazy lazy) {
        Intrinsics.checkNotNullParameter(lazy, "<set-?>");
        this.sentryDataProvider = lazy;
    }

    public final void setTapsellMoshi(Lazy lazy) {
        Intrinsics.checkNotNullParameter(lazy, "<set-?>");
        this.tapsellMoshi = lazy;
    }

    public final void setWaterfallProvider(Lazy lazy) {
        Intrinsics.checkNotNullParameter(lazy, "<set-?>");
        this.waterfallProvider = lazy;
    }
}
