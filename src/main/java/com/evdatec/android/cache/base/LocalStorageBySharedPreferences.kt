package com.evdatec.android.cache.base

import android.content.SharedPreferences
import androidx.core.content.edit

/**
 * Keeps the value under one key of the given preferences, as the string the converters make.
 */
class LocalStorageBySharedPreferences<T>(
    private val preferences: SharedPreferences,
    private val key: String,
    private val saveConverter: (T) -> String,
    private val getConverter: (String) -> T
) : SimpleLocalStorage<T> {

    override fun read(): T? = preferences.getString(key, null)?.let(getConverter)

    override fun write(value: T) {
        preferences.edit { putString(key, saveConverter(value)) }
    }
}
