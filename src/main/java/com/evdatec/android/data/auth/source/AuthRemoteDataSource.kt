/*
 * Declares the server-side auth calls: email sign-up and sign-in, password update and recovery,
 * social-network sign-in and linking, 2FA toggling, secret and confirmation, key confirmation,
 * per-service sign-in and emailing of 2FA codes. Calls that open a session yield SessionData, and
 * the rest are Completable. Sign-up requires CaptchaData, while email sign-in accepts null for it.
 */
package com.evdatec.android.data.auth.source

import com.evdatec.android.domain.auth.model.SessionData
import com.evdatec.android.domain.captcha.model.CaptchaData
import com.evdatec.android.domain.profile.model.WfaType
import com.evdatec.android.remote.auth.model.RedirectUrlName
import com.evdatec.android.remote.auth.model.RedirectUrlsResponse
import com.evdatec.android.remote.auth.model.ServiceId

import io.reactivex.Completable
import io.reactivex.Single

interface AuthRemoteDataSource {

    fun signUpWithEmail(
        email: String,
        password: String,
        captchaData: CaptchaData
    ): Single<SessionData>

    fun signInWithEmail(
        email: String,
        password: String,
        captchaData: CaptchaData?
    ): Single<SessionData>

    /**
     * Takes the same inputs as signInWithEmail but suspends and returns SessionData directly.
     */
    suspend fun signInWithEmailSuspendable(
        email: String,
        password: String,
        captchaData: CaptchaData?
    ): SessionData

    /**
     * The old password is nullable, so it may be absent.
     */
    fun updatePassword(newPassword: String, old: String?): Completable

    fun recoverPassword(email: String, captchaData: CaptchaData): Completable

    fun getSocialRedirectUrls(): Single<RedirectUrlsResponse>

    fun signInWithSocialNetworks(name: RedirectUrlName, data: String): Single<SessionData>

    fun connectSocialNetwork(name: RedirectUrlName, data: String): Completable

    fun toggle2Fa(code: String, isEnabled: Boolean, wfaType: WfaType?): Completable

    fun get2FaSecret(): Single<String>

    /**
     * Takes a token together with the code and yields a new session on success.
     */
    fun confirm2FaAuth(code: String, token: String): Single<SessionData>

    fun confirmKeys(key: String): Completable

    fun signInOnService(serviceId: ServiceId): Single<SessionData>

    /**
     * The login token is nullable here.
     */
    fun send2FaCodeToEmail(loginToken: String?): Completable
}
