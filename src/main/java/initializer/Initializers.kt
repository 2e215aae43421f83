package initializer

import android.content.Context
import ir.tapsell.mediation.core.internal.init.ComponentNotAvailableException

/**
 * One step of the SDK's start-up: builds a component from those registered before it and
 * registers it. Sub-components are started after it.
 */
abstract class ComponentInitializer {
    @Throws(ComponentNotAvailableException::class)
    abstract fun initialize(context: Context)

    open fun getSubComponents(): List<SubComponent> = emptyList()
}

/**
 * A component that the program may or may not hold, named by its initializer's class; it starts
 * only when that class is present.
 */
class SubComponent(val initializerClassName: String) {
    fun initializer(): ComponentInitializer? = try {
        Class.forName(initializerClassName).getDeclaredConstructor().newInstance() as ComponentInitializer
    } catch (e: ClassNotFoundException) {
        null
    }
}
