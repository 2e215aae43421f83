/*
 * Registers an ad-network adapter component at startup. initialize fetches the Core and Mediator
 * components from ComponentRegistry and throws ComponentNotAvailableException naming whichever is
 * absent. It then asks the subclass to build its component from them, records the subclass's
 * network name in AdNetworkRegistry.registered, and registers the component under that name and
 * its type. Last, it posts an InitTask carrying the mediator, this initializer and the context.
 * Subclasses supply the component, the name, the type and the network-specific initialize that
 * takes a config and a callback.
 */
package ir.tapsell.mediation.adnetwork.adapter.init;

import adapters.Component;
import adapters.InitCallback;

import kotlin.jvm.internal.Intrinsics;

import core.CoreComponent;

import component.Dispatcher;
import component.ComponentRegistry;

import initializer.ComponentInitializer;

import android.content.Context;

import ir.tapsell.mediation.adnetwork.AdNetwork;
import ir.tapsell.mediation.adnetwork.config.AdNetworkConfig;
import ir.tapsell.mediation.core.internal.init.ComponentNotAvailableException;

import java.util.ArrayList;

import mediator.MediatorComponentApi;

import adnetworks.AdNetworkRegistry;
import adnetworks.InitTask;

public abstract class AdapterInitializer<T extends Component> extends ComponentInitializer {
    protected Component component;

    /**
     * Throws an uninitialized-property exception until setComponent has run, which initialize does
     * before any registration.
     */
    public final T getComponent() {
        if (this.component != null) {
            return (T) this.component;
        }
        Intrinsics.throwUninitializedPropertyAccessException("component");
        return null;
    }

    @Override
    public final void initialize(Context context) throws ComponentNotAvailableException {
        Intrinsics.checkNotNullParameter(context, "context");
        ComponentRegistry componentRegistry = ComponentRegistry.INSTANCE;
        // Core is checked first, so when both components are absent the exception names Core.
        CoreComponent coreComponent = (CoreComponent) componentRegistry.get(CoreComponent.class);
        if (coreComponent == null) {
            throw new ComponentNotAvailableException("Core");
        }
        MediatorComponentApi mediatorComponentApi = (MediatorComponentApi) componentRegistry.get(MediatorComponentApi.class);
        if (mediatorComponentApi == null) {
            throw new ComponentNotAvailableException("Mediator");
        }
        setComponent(buildComponent(coreComponent, mediatorComponentApi));
        ArrayList arrayList = AdNetworkRegistry.adNetworks;
        AdNetwork.Name adNetwork = getAdNetwork();
        Intrinsics.checkNotNullParameter(adNetwork, "name");
        AdNetworkRegistry.registered.add(adNetwork);
        // getComponent would throw here if setComponent had not run above, so these two steps must
        // keep their order.
        componentRegistry.register(getAdNetwork().name(), getComponentType(), getComponent());
        // Posted after both registrations, so by the time the task exists the component and the
        // network name are already recorded.
        Dispatcher.post(new InitTask(mediatorComponentApi, this, context));
    }

    public abstract T buildComponent(CoreComponent coreComponent, MediatorComponentApi mediatorComponentApi) throws ComponentNotAvailableException;

    public abstract AdNetwork.Name getAdNetwork();

    public abstract Class<T> getComponentType();

    public abstract void initialize(Context context, AdNetworkConfig adNetworkConfig, InitCallback initCallback);

    public final void setComponent(T t) {
        Intrinsics.checkNotNullParameter(t, "<set-?>");
        this.component = t;
    }
}
