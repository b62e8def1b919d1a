/*
 * Keeps authentication state in preferences through Kotpref delegates, each property reading and
 * writing its own preference. This covers tokens, the PIN, fingerprint and first-launch flags, a
 * main-screen flag and a request timestamp.
 */
package com.evdatec.android.cache.auth

import android.content.Context
import com.chibatching.kotpref.KotprefModel
import com.chibatching.kotpref.PreferencesProvider
import javax.inject.Inject

/**
 * Хранилище авторизации
 */
class AuthStorage @Inject constructor(context: Context, preferencesOpener: PreferencesProvider) : KotprefModel(context, preferencesOpener) {
    var accessToken by stringPref()

    var refreshToken by stringPref()

    var loginToken by stringPref()

    var pin by stringPref("")

    var isFingerPrintEnabled by booleanPref(false)

    var isFirstTimeLaunch by booleanPref(true)

    /**
     * Holds NO_TIME (-1) while no request time has been stored.
     */
    var activeTortaTraCodeRequestUtcTime by longPref(NO_TIME)

    var onMainScreen by booleanPref(true)

    companion object {
        private const val NO_TIME = -1L
    }
}
