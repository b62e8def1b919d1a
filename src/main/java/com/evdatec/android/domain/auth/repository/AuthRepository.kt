/*
 * Declares the authentication contract the domain layer depends on: signing in by email, by
 * service, by social network or by 2FA confirmation yields SessionData, while password, PIN,
 * fingerprint, first-launch and social-link operations return RxJava Completable or Single. Email
 * sign-in and the PIN check also have suspend variants for coroutine callers. Where tokens, the
 * PIN and flags are kept is left to the implementation.
 */
package com.evdatec.android.domain.auth.repository

import com.evdatec.android.domain.auth.model.SessionData
import com.evdatec.android.domain.captcha.model.CaptchaData
import com.evdatec.android.domain.profile.model.WfaType
import com.evdatec.android.remote.auth.model.RedirectUrlName
import com.evdatec.android.remote.auth.model.RedirectUrlType
import com.evdatec.android.remote.auth.model.ServiceId
import io.reactivex.Completable
import io.reactivex.Single

interface AuthRepository {

    fun signInOnService(serviceId: ServiceId): Single<SessionData>

    fun signInWithEmail(email: String, password: String, captchaData: CaptchaData?): Single<SessionData>

    /**
     * Coroutine counterpart of signInWithEmail; captchaData is nullable in both, while
     * signUpWithEmail and recoverPassword require it.
     */
    suspend fun signInWithEmailSuspendable(email: String, password: String, captchaData: CaptchaData?): SessionData

    fun signInWithSocialNetworks(name: RedirectUrlName, data: String): Single<SessionData>

    fun signUpWithEmail(email: String, password: String, captchaData: CaptchaData): Single<SessionData>

    fun updatePassword(password: String, old: String): Completable

    fun getAccessToken(): Single<String>

    fun confirmKeys(key: String): Completable

    fun logout(): Completable

    fun recoverPassword(email: String, captchaData: CaptchaData): Completable

    fun getServiceSessionData(platformId: ServiceId): Single<List<SessionData>>

    fun getLoginToken(): Single<String>

    fun get2FaSecret(): Single<String>

    fun confirm2FaAuth(code: String, token: String): Single<SessionData>

    fun toggle2Fa(code: String, isEnabled: Boolean, wfaType: WfaType): Completable

    /**
     * loginToken is nullable, unlike the token passed to confirm2FaAuth.
     */
    fun send2FaCodeToEmail(loginToken: String?): Completable

    fun savePin(pin: String): Completable

    fun isPinCorrect(pin: String): Single<Boolean>

    fun isFirstTimeLaunch(): Single<Boolean>

    fun setFirstTimeLaunch(firstTimeLaunch: Boolean): Completable

    fun getActiveEmail2FaCodeRequestUtcTime(): Single<Long>

    /**
     * Returns a Single<Long> rather than a Completable, so callers get a time value back from the
     * setter.
     */
    fun setActiveEmail2FaCodeRequestUtcTime(time: Long): Single<Long>

    fun getSocialRedirectUrls(redirectName: RedirectUrlName, type: RedirectUrlType): Single<String>

    fun connectSocialNetwork(name: RedirectUrlName, data: String): Completable

    fun saveFingerPrintActivation(isEnabled: Boolean): Completable

    fun isFingerPrintActivationEnabled(): Single<Boolean>

    /**
     * Whether the application is currently showing the main screen.
     * */
    fun isOnMainScreen(): Boolean

    /**
     * Setter for the flag that isOnMainScreen reads; like it, this call is synchronous, not Rx or
     * suspend.
     */
    fun setOnMainScreen(onMainScreen: Boolean)

    /**
     * Suspend counterpart of isPinCorrect.
     */
    suspend fun isCorrectPin(pin: String): Boolean
}
