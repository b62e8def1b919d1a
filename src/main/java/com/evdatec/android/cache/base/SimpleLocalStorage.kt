package com.evdatec.android.cache.base

/**
 * Holds a single stored value; read() returns null while nothing has been written.
 */
interface SimpleLocalStorage<T> {
    fun read(): T?

    fun write(value: T)
}
