package component

import android.util.Log
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.Executors

/**
 * The SDK's components by their API type: each initializer registers its own, later ones look
 * the earlier ones up. Listeners hear of each component registered after they were added.
 */
object ComponentRegistry {
    private val components = ConcurrentHashMap<Class<*>, Any>()
    private val listeners = CopyOnWriteArrayList<Listener>()
    val platforms: MutableSet<String> = CopyOnWriteArraySet()

    fun <T> get(type: Class<T>): T? = components[type]?.let { type.cast(it) }

    fun <T : Any> register(name: String, type: Class<T>, component: T) {
        components[type] = component
        Log.d("Tapsell", "Component $name registered")
        listeners.forEach { it.onComponentRegistered(name, component) }
    }

    fun registerPlatform(platform: String) {
        platforms.add(platform)
    }

    fun addListener(listener: Listener) {
        listeners.add(listener)
    }

    fun interface Listener {
        fun onComponentRegistered(name: String, component: Any)
    }
}

/**
 * Runs the SDK's work (commands, init tasks, callbacks) one at a time on its own thread, so that
 * the state they share needs no locks; a task that throws is logged and the next one runs.
 */
object Dispatcher {
    private val executor = Executors.newSingleThreadExecutor { Thread(it, "tapsell-mediation").apply { isDaemon = true } }

    @JvmStatic
    fun post(task: Runnable) {
        executor.execute {
            try {
                task.run()
            } catch (t: Throwable) {
                Log.e("Tapsell", "Error in ${task.javaClass.simpleName}", t)
            }
        }
    }
}
