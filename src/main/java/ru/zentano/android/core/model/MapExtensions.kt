package ru.zentano.android.core.model

/**
 * Puts the value only when it is not null, leaving the key absent otherwise.
 */
fun <K, V> MutableMap<K, V>.putNullable(key: K, value: V?) {
    if (value != null) put(key, value)
}
