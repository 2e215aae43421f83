/*
 * Wires the session component from the already registered core and sentry components and keeps the
 * session objects it yields in this initializer. After the lifecycle listener is registered with
 * the application and the component is registered under "Session", a start task that carries this
 * initializer is posted. Initialization stops with an exception if either parent component is
 * missing.
 */
package ir.tapsell.mediation.session

import core.CoreComponent
import component.ComponentRegistry
import component.Dispatcher
import initializer.ComponentInitializer
import android.app.Application
import android.content.Context
import ir.tapsell.mediation.core.internal.init.ComponentNotAvailableException
import dagger.internal.Preconditions
import sentry.SentryComponent
import s2.AppState
import s2.LifecycleListener
import s2.SentryDataProvider
import s2.SessionComponent
import s2.SessionProvider
import s2.SessionStartTask
import r2.SessionComponentApi

class SessionInitializer : ComponentInitializer() {

    lateinit var appState: AppState
    lateinit var sessionProvider: SessionProvider
    lateinit var lifecycleListener: LifecycleListener
    lateinit var sentryDataProvider: SentryDataProvider

    @Throws(ComponentNotAvailableException::class)
    override fun initialize(context: Context) {
        // Core and Sentry must be registered before this runs; if either lookup fails, the
        // exception is thrown before any field is set or any callback is registered.
        val coreComponent = ComponentRegistry.get(CoreComponent::class.java)
            ?: throw ComponentNotAvailableException("Core")
        val sentryComponent = ComponentRegistry.get(SentryComponent::class.java)
            ?: throw ComponentNotAvailableException("Sentry")
        val parentComponentCore = Preconditions.checkNotNull(coreComponent)
        val parentComponentSentry = Preconditions.checkNotNull(sentryComponent)
        Preconditions.checkBuilderRequirement(parentComponentCore, CoreComponent::class.java)
        Preconditions.checkBuilderRequirement(parentComponentSentry, SentryComponent::class.java)
        // All four fields below are taken from this one component, so they share its dependency
        // graph.
        val component = SessionComponent(parentComponentCore, parentComponentSentry)
        this.lifecycleListener =
            LifecycleListener(component.lifecycleCallbacksProvider.get())
        this.appState = component.appStateProvider.get()
        this.sessionProvider = component.sessionProviderProvider.get()
        this.sentryDataProvider = SentryDataProvider(
            component.sentryDataSourceProvider.get(),
            Preconditions.checkNotNullFromComponent(parentComponentSentry.sentryClient)
        )
        (context.applicationContext as Application).registerActivityLifecycleCallbacks(this.lifecycleListener)
        ComponentRegistry.register("Session", SessionComponentApi::class.java, component)
        // Posted last because the task receives this initializer, and by now every lateinit field
        // is assigned; reading one earlier would throw UninitializedPropertyAccessException.
        Dispatcher.post(SessionStartTask(this))
    }
}
