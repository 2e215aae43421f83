package tapsellcore

import android.content.Context
import android.util.Log
import apphelpers.ApplicationInfoHelper
import apphelpers.GoogleServicesHelper
import component.ComponentRegistry
import component.Dispatcher
import core.CoreComponent
import core.Network
import core.Storage
import coreinternal.ApiCourier
import dagger.internal.Factory
import ir.tapsell.mediation.clock.Clock
import ir.tapsell.mediation.core.CoreInitializer
import ir.tapsell.mediation.core.LogTag
import ir.tapsell.mediation.core.internal.task.CoroutineTapsellTask
import ir.tapsell.mediation.core.internal.task.TaskScheduler
import ir.tapsell.mediation.core.moshi.MoshiRegistry
import ir.tapsell.mediation.core.tasks.ConfigFetchTask
import ir.tapsell.mediation.core.tasks.UserIdRequestTask
import userid.UserIdProvider
import javax.inject.Provider

/**
 * The core component: one of each core service, built by the factories below.
 */
internal class CoreComponentImpl(private val context: Context) : CoreComponent {
    private val contextFactory = Factory { context }
    private val moshi = MoshiFactory.get()
    private val storage = StorageFactory(DispatchersFactory, contextFactory).get()
    private val network = NetworkFactory(contextFactory, Provider { moshi }, Provider { storage }).get()
    private val applicationInfoHelper = ApplicationInfoHelperFactory(contextFactory).get()
    private val userIdProvider = UserIdProvider(storage)
    private val apiCourier = ApiCourier(network, moshi)
    private val configProvider = ConfigProvider(ConfigStore(storage, moshi), RetryScheduler(context), userIdProvider)
    private val clock = Clock()

    fun inject(initializer: CoreInitializer) {
        initializer.userIdProvider = userIdProvider
        initializer.appKeyRegisterer = AppKeyRegisterer(network)
        initializer.logHandler = LogHandler(userIdProvider)
        initializer.tapsellConfigProvider = configProvider
        ComponentRegistry.register("Config", config.ConfigComponent::class.java, configProvider)
        initializer.workerManagerInitChecker = WorkerManagerInitChecker(context)
        initializer.applicationInfoHelper = applicationInfoHelper
        initializer.googleServicesHelper = GoogleServicesHelper(context, applicationInfoHelper)
    }

    override fun context() = context
    override fun getClock() = clock
    override fun moshi() = moshi
    override fun storage() = storage
    override fun network() = network
    override fun userIdHolder() = userIdProvider

    override fun onConfigFetchStarted(task: CoroutineTapsellTask) {
        (task as ConfigFetchTask).networkCourier = apiCourier
        task.configProvider = configProvider
    }

    override fun onUserIdRequestStarted(task: CoroutineTapsellTask) {
        (task as UserIdRequestTask).networkCourier = apiCourier
    }
}

/** Runs before the core registers: nothing in this build needs set-up there beyond logging. */
object CoreSetup {
    @JvmStatic
    fun run() = Log.i(LogTag.get(), "Tapsell core starting")
}

/**
 * The rest of the core's start: when there is none yet, fetch a user id; then the SDK config,
 * which is stored with the user id (the tasks run one after the other).
 */
class CoreInitTask(private val initializer: CoreInitializer) : Runnable {
    override fun run() {
        val context = initializer.workerManagerInitChecker.context
        if (initializer.userIdProvider.userId() == null) {
            TaskScheduler.schedule(context, UserIdRequestTask::class.java)
        }
        TaskScheduler.schedule(context, ConfigFetchTask::class.java)
    }
}

/** The manifest's settings of the SDK: auto-init (on unless "ir.tapsell.mediation.AUTO_INIT" is false) and the app key. */
class ManifestConfig(private val helper: ApplicationInfoHelper) {
    @JvmField
    val autoInitEnabled: Lazy<Boolean> = lazy { helper.metaData().getBoolean("ir.tapsell.mediation.AUTO_INIT", true) }

    val appKey: String? by lazy { helper.metaData().getString("ir.tapsell.mediation.APP_KEY") }
}

/** Hands the manifest's app key to the network once the core is registered. */
class AppKeyRegisterer(network: Network) {
    @JvmField
    val registration = Registration(lazy { AppKeyListener(network) })

    class Registration(@JvmField val listener: Lazy<AppKeyListener>)
}

/**
 * Created right after the core registers (CoreInitializer), so the key is handed on before the
 * core's first request; later registrations hand it on if the core was not there yet.
 */
class AppKeyListener(private val network: Network) : ComponentRegistry.Listener {
    init {
        handOnAppKey()
    }

    override fun onComponentRegistered(name: String, component: Any) = handOnAppKey()

    private fun handOnAppKey() {
        val core = ComponentRegistry.get(CoreComponent::class.java)
        if (network.appKey == null && core != null) {
            network.appKey = ManifestConfig(ApplicationInfoHelper(core.context())).appKey
        }
    }
}

/** Stores the SDK config as JSON. */
class ConfigStore(private val storage: Storage, private val moshi: MoshiRegistry) {
    fun save(config: Map<String, Any?>) = storage.putString("sdk-config", moshi.get().adapter(Map::class.java).toJson(config))
}

/** Schedules the next refresh of the SDK config, every six hours. */
class RetryScheduler(private val context: Context) {
    fun schedule() = TaskScheduler.schedule(context, ConfigFetchTask::class.java, delayMillis = 6 * 3_600_000L)
}

class ConfigProvider(@JvmField val configStore: ConfigStore, @JvmField val retryScheduler: RetryScheduler, @JvmField val userIdProvider: UserIdProvider) :
    config.ConfigComponent

/** Logs with the user id known, so that a report can be told apart per installation. */
class LogHandler(private val userIdProvider: UserIdProvider) {
    fun log(message: String) = Log.i(LogTag.get(), "[${userIdProvider.userId()}] $message")
}

/** Holds the context that the task scheduler starts tasks with. */
class WorkerManagerInitChecker(@JvmField val context: Context)

object MoshiFactory : Factory<MoshiRegistry> {
    override fun get() = MoshiRegistry()
}

object DispatchersFactory : Factory<Dispatcher> {
    override fun get() = Dispatcher
}

class StorageFactory(private val dispatchers: Provider<*>, private val context: Factory<Context>) : Factory<Storage> {
    override fun get() = Storage(context.get())
}

class SettingsFactory(private val storage: StorageFactory) : Factory<Storage> {
    override fun get() = storage.get()
}

class DeviceInfoFactory(private val context: Factory<Context>, private val settings: Provider<*>) : Factory<ApplicationInfoHelper> {
    override fun get() = ApplicationInfoHelper(context.get())
}

class NetworkFactory(private val context: Factory<Context>, private val moshi: Provider<*>, private val storage: Provider<*>) : Factory<Network> {
    override fun get() = Network()
}

class ApplicationInfoHelperFactory(private val context: Factory<Context>) : Factory<ApplicationInfoHelper> {
    override fun get() = ApplicationInfoHelper(context.get())
}

class GoogleServicesHelperFactory(private val context: Factory<Context>, private val helper: ApplicationInfoHelperFactory) : Factory<GoogleServicesHelper> {
    override fun get() = GoogleServicesHelper(context.get(), helper.get())
}

class UserIdStoreFactory(private val dispatchers: Provider<*>, private val storage: StorageFactory) : Factory<UserIdProvider> {
    override fun get() = UserIdProvider(storage.get())
}

class ManifestConfigFactory(private val helper: ApplicationInfoHelperFactory) : Factory<ManifestConfig> {
    override fun get() = ManifestConfig(helper.get())
}

class LogHandlerFactory(private val userIdStore: Provider<UserIdProvider>) : Factory<LogHandler> {
    override fun get() = LogHandler(userIdStore.get())
}

class WorkManagerCheckerFactory(private val moshi: Provider<*>, private val context: Factory<Context>) : Factory<WorkerManagerInitChecker> {
    override fun get() = WorkerManagerInitChecker(context.get())
}

class AppKeyRegistererFactory(
    private val moshi: Provider<*>,
    private val settings: Provider<*>,
    private val network: Provider<Network>,
    private val userIdStore: Provider<*>,
) : Factory<AppKeyRegisterer> {
    override fun get() = AppKeyRegisterer(network.get())
}

class ConfigProviderFactory(
    private val network: Provider<*>,
    private val userIdStore: Provider<UserIdProvider>,
    private val moshi: Provider<MoshiRegistry>,
    private val appKeyRegisterer: AppKeyRegistererFactory,
) : Factory<ConfigProvider> {
    override fun get(): ConfigProvider {
        val userIds = userIdStore.get()
        return ConfigProvider(ConfigStore(userIds.storage, moshi.get()), RetryScheduler(userIds.storage.context), userIds)
    }
}
