package app.args

import androidx.lifecycle.SavedStateHandle
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Arguments of the KYC screens as their view models read them from saved state.
 */
object CybeLorArgs {

    /** The value saved under [key], or [default] when there is none. */
    class ArgumentDelegate<T>(
        private val handle: SavedStateHandle,
        private val key: String,
        private val default: T?,
    ) : ReadOnlyProperty<Any?, T> {
        @Suppress("UNCHECKED_CAST")
        override fun getValue(thisRef: Any?, property: KProperty<*>): T = (handle.get<T>(key) ?: default) as T
    }
}
