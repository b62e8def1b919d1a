/*
 * Declares the local store for auth state: the first-launch flag, the access, refresh and login
 * tokens, session data kept per ServiceId, the PIN, the fingerprint toggle, the email 2FA request
 * time and a main-screen flag. Most calls return an Rx Single or Completable. isCorrectPin is a
 * suspend function, and the main-screen flag is read and written synchronously.
 */
package com.evdatec.android.data.auth.source

import com.evdatec.android.domain.auth.model.SessionData
import com.evdatec.android.remote.auth.model.ServiceId

import io.reactivex.Completable
import io.reactivex.Single

interface AuthCacheDataSource {

    fun isFirstTimeLaunch(): Single<Boolean>

    fun setFirstTimeLaunch(firstTimeLaunch: Boolean): Completable

    fun saveTokens(
        accessToken: String,
        refreshToken: String,
        loginToken: String
    ): Completable

    fun getAccessToken(): Single<String>

    fun getLoginToken(): Single<String>

    fun getServiceSessionData(platformId: ServiceId): Single<List<SessionData>>

    fun clearSessionData(): Completable

    fun saveSessionData(data: SessionData, platformId: ServiceId): Completable

    fun isPinCorrect(pin: String): Single<Boolean>

    fun savePin(pin: String): Completable

    fun saveFingerPrintActivation(isEnabled: Boolean): Completable

    fun isFingerPrintActivationEnabled(): Single<Boolean>

    /**
     * Unlike the other setters, this one returns a Single<Long> instead of a Completable.
     */
    fun setActiveEmail2FaCodeRequestUtcTime(time: Long): Single<Long>

    fun getActiveEmail2FaCodeRequestUtcTime(): Single<Long>

    /**
     * Coroutine counterpart of the Rx call isPinCorrect.
     */
    suspend fun isCorrectPin(pin: String): Boolean

    fun isOnMainScreen(): Boolean

    fun setOnMainScreen(onMainScreen: Boolean)
}
