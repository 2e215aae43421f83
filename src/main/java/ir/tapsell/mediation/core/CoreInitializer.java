/*
 * Creates the core dependency graph from the application context and injects its services into
 * this initializer's fields. It then publishes the graph in the shared ComponentRegistry under
 * "Core". Other initializers, such as ClockInitializer, look that entry up and throw if it is
 * absent, so this one has to run before them. After registering, it adds an app-key listener to
 * the registry and posts a CoreInitTask that receives this initializer, which gives the task the
 * injected services through the getters.
 */
package ir.tapsell.mediation.core;

import tapsellcore.AppKeyListener;
import tapsellcore.AppKeyRegisterer;
import component.ComponentRegistry;
import tapsellcore.ConfigProvider;
import tapsellcore.CoreComponentImpl;
import tapsellcore.CoreInitTask;
import tapsellcore.CoreSetup;
import component.Dispatcher;
import tapsellcore.LogHandler;
import tapsellcore.WorkerManagerInitChecker;

import initializer.ComponentInitializer;

import android.content.Context;

import apphelpers.ApplicationInfoHelper;
import apphelpers.GoogleServicesHelper;

import core.CoreComponent;

import dagger.internal.Preconditions;

import userid.UserIdProvider;

public final class CoreInitializer extends ComponentInitializer {
    /**
     * These fields are filled by coreComponent.inject in initialize and stay null until it runs.
     */
    public UserIdProvider userIdProvider;

    public AppKeyRegisterer appKeyRegisterer;

    public LogHandler logHandler;

    public ConfigProvider tapsellConfigProvider;

    public WorkerManagerInitChecker workerManagerInitChecker;

    public GoogleServicesHelper googleServicesHelper;

    public ApplicationInfoHelper applicationInfoHelper;

    public final AppKeyRegisterer getAppKeyRegisterer() {
        return this.appKeyRegisterer;
    }

    public final ApplicationInfoHelper getApplicationInfoHelper() {
        return this.applicationInfoHelper;
    }

    public final GoogleServicesHelper getGoogleServicesHelper() {
        return this.googleServicesHelper;
    }

    public final LogHandler getLogHandler() {
        return this.logHandler;
    }

    public final ConfigProvider getTapsellConfigProvider() {
        return this.tapsellConfigProvider;
    }

    public final UserIdProvider getUserIdProvider() {
        return this.userIdProvider;
    }

    public final WorkerManagerInitChecker getWorkerManagerInitChecker() {
        return this.workerManagerInitChecker;
    }

    @Override
    public void initialize(Context context) {
        Context appContext = (Context) Preconditions.checkNotNull(context);
        Preconditions.checkBuilderRequirement(appContext, Context.class);
        CoreComponentImpl coreComponent = new CoreComponentImpl(appContext);
        // Injection has to come before the getAppKeyRegisterer call below, which would otherwise
        // read a null field.
        coreComponent.inject(this);
        CoreSetup.run();
        ComponentRegistry componentRegistry = ComponentRegistry.INSTANCE;
        // Registering here makes the graph visible to any initializer that fetches CoreComponent
        // from the registry.
        componentRegistry.register("Core", CoreComponent.class, coreComponent);
        // The listener comes from the injected app-key registerer's registration object and is
        // added to the same shared registry.
        AppKeyListener appKeyListener = (AppKeyListener) getAppKeyRegisterer().registration.listener.getValue();
        componentRegistry.addListener(appKeyListener);
        // The task is handed to the dispatcher with this initializer, so it can reach the services
        // injected above.
        Dispatcher.post(new CoreInitTask(this));
    }

    public final void setAppKeyRegisterer(AppKeyRegisterer appKeyRegisterer) {
        this.appKeyRegisterer = appKeyRegisterer;
    }

    public final void setApplicationInfoHelper(ApplicationInfoHelper applicationInfoHelper) {
        this.applicationInfoHelper = applicationInfoHelper;
    }

    public final void setGoogleServicesHelper(GoogleServicesHelper googleServicesHelper) {
        this.googleServicesHelper = googleServicesHelper;
    }

    public final void setLogHandler(LogHandler logHandler) {
        this.logHandler = logHandler;
    }

    public final void setTapsellConfigProvider(ConfigProvider configProvider) {
        this.tapsellConfigProvider = configProvider;
    }

    public final void setUserIdProvider(UserIdProvider userIdProvider) {
        this.userIdProvider = userIdProvider;
    }

    public final void setWorkerManagerInitChecker(WorkerManagerInitChecker workerManagerInitChecker) {
        this.workerManagerInitChecker = workerManagerInitChecker;
    }
}
