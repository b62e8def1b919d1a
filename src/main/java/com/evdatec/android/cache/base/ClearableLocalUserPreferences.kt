package com.evdatec.android.cache.base

/**
 * The user's local preferences, emptied on sign-out.
 */
interface ClearableLocalUserPreferences {
    fun clear()
}
