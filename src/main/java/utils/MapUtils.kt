package utils

import ru.zentano.android.core.model.putNullable

/**
 * Callers reach putNullable through this object, with the map as the first argument: a null value
 * leaves the key absent.
 */
object MapUtils {
    fun <K, V> putValue(map: MutableMap<K, V>, key: K, value: V?) = map.putNullable(key, value)
}
