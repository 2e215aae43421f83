package s2

import android.app.Activity
import android.app.Application
import android.os.Bundle
import core.CoreComponent
import ir.tapsell.mediation.core.utils.common.IdFactory
import ir.tapsell.mediation.session.SessionInitializer
import r2.SessionComponentApi
import sentry.SentryComponent
import sentryinternal.SentryClient
import javax.inject.Provider

/**
 * The session component: whether the app is in the foreground, and the session it is in.
 */
class SessionComponent(core: CoreComponent, sentry: SentryComponent) : SessionComponentApi {
    private val appState = AppState()
    private val sessionProvider = SessionProvider(appState)

    @JvmField
    val lifecycleCallbacksProvider: Provider<AppState> = Provider { appState }

    @JvmField
    val appStateProvider: Provider<AppState> = Provider { appState }

    @JvmField
    val sessionProviderProvider: Provider<SessionProvider> = Provider { sessionProvider }

    @JvmField
    val sentryDataSourceProvider: Provider<SessionProvider> = Provider { sessionProvider }

    override fun sessionProvider() = sessionProvider
}

/** Counts the app's started activities: it is in the foreground while one is. */
class AppState {
    @Volatile
    var startedActivities = 0
        private set
    var onForeground: (() -> Unit)? = null

    val isForeground get() = startedActivities > 0

    fun activityStarted() {
        if (startedActivities++ == 0) onForeground?.invoke()
    }

    fun activityStopped() {
        if (startedActivities > 0) startedActivities--
    }
}

/** A session starts with the SDK and again each time the app comes back to the foreground. */
class SessionProvider(private val appState: AppState) {
    @Volatile
    var sessionId: String? = null
        private set
    @Volatile
    var sessionCount = 0
        private set

    fun startSession() {
        sessionId = IdFactory.newId()
        sessionCount++
    }

    fun listen() {
        appState.onForeground = { if (sessionId != null) startSession() }
    }
}

/** Feeds the app's activity starts and stops to its state. */
class LifecycleListener(private val appState: AppState) : Application.ActivityLifecycleCallbacks {
    override fun onActivityStarted(activity: Activity) = appState.activityStarted()
    override fun onActivityStopped(activity: Activity) = appState.activityStopped()
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}

/** Adds the session to the data of the periodic Sentry report. */
class SentryDataProvider(private val source: SessionProvider, sentryClient: SentryClient) {
    init {
        sentryClient.reportDataCollector.providers.add { mapOf("SessionId" to (source.sessionId ?: ""), "SessionCount" to source.sessionCount) }
    }
}

class SessionStartTask(private val initializer: SessionInitializer) : Runnable {
    override fun run() {
        initializer.sessionProvider.listen()
        initializer.sessionProvider.startSession()
    }
}
