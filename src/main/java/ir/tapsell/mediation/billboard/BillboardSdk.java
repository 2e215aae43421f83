package ir.tapsell.mediation.billboard;

import billboard.BillboardModule;
import component.ComponentRegistry;
import core.CoreComponent;
import ir.tapsell.mediation.adnetwork.config.AdNetworkConfig;
import ir.tapsell.mediation.billboard.network.BillboardAdapterFactories;
import ir.tapsell.mediation.billboard.tasks.BillboardConfigFetchTask;
import ir.tapsell.mediation.billboard.tasks.TaskRegistry;
import ir.tapsell.mediation.core.internal.task.TaskScheduler;

/**
 * The billboard ad network's set-up: it takes the network's config (its app key), teaches the
 * SDK's Moshi the billboard's types, and makes and registers the billboard's parts.
 */
public final class BillboardSdk {
    private volatile AdNetworkConfig config;
    private CoreComponent core;

    public void applyConfig(AdNetworkConfig config) {
        this.config = config;
    }

    public void setCoreProvider(CoreComponent core) {
        this.core = core;
        core.moshi().register(BillboardAdapterFactories.INSTANCE);
    }

    public TaskRegistry createTaskRegistry(BillboardModule module) {
        TaskRegistry registry = new TaskRegistry(core.context(), core.moshi(), () -> config == null ? null : config.getKey());
        ComponentRegistry.INSTANCE.register("Billboard tasks", TaskRegistry.class, registry);
        TaskScheduler.schedule(core.context(), BillboardConfigFetchTask.class);
        return registry;
    }
}
