package com.evdatec.android.cache.auth

import android.content.Context
import prefs.PreferenceStorage
import prefs.StorageContext
import prefs.delegates.LongPreference

/**
 * Хранилище авторизации
 */
class AuthStorage(context: Context, context1: StorageContext) : PreferenceStorage(context, context1) {
    val accessToken by stringPref()

    val refreshToken by stringPref()

    val loginToken by stringPref()

    val pin by stringPref("")

    val isFingerPrintEnabled by booleanPref(false)

    /**
     * Reads true until a false value is stored.
     */
    val isFirstTimeLaunch by booleanPref(true)

    /**
     * Reads NO_TIME, which is -1, until a time has been stored.
     */
    val activeTortaTraCodeRequestUtcTime by LongPreference(false, null, NO_TIME)

    val onMainScreen by booleanPref(true)

    companion object {
        private const val NO_TIME = -1L
    }
}
