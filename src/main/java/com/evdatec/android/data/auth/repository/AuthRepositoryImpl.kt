/*
 * Implements the auth repository by splitting the work between a remote source for server calls
 * and a cache source for local state. Flows that get a SessionData from the server (email sign-up
 * and sign-in, social sign-in, 2FA confirmation) chain completableSource, so the tokens are
 * written to the cache before the session is emitted. Subscribers therefore only see a session
 * whose tokens are already stored. signInOnService instead saves the whole session under its
 * ServiceId. PIN, fingerprint, launch flags, logout and token reads use the cache alone, while
 * password, 2FA and key operations use the remote source alone.
 */
package com.evdatec.android.data.auth.repository

import com.evdatec.android.data.auth.source.AuthCacheDataSource
import com.evdatec.android.data.auth.source.AuthRemoteDataSource
import com.evdatec.android.domain.auth.model.SessionData
import com.evdatec.android.domain.auth.repository.AuthRepository
import com.evdatec.android.domain.captcha.model.CaptchaData
import com.evdatec.android.domain.profile.model.WfaType
import com.evdatec.android.remote.auth.model.RedirectUrlName
import com.evdatec.android.remote.auth.model.RedirectUrlType
import com.evdatec.android.remote.auth.model.ServiceId

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

class AuthRepositoryImpl @Inject constructor(private val remoteDataSource: AuthRemoteDataSource,
                                             private val cacheDataSource: AuthCacheDataSource)
    : AuthRepository {

    // Stores the session's tokens in the cache, missing tokens as empty strings
    private val completableSource: (SessionData) -> Completable = {
        cacheDataSource.saveTokens(it.attributes.accessToken ?: "",
                it.attributes.refreshToken ?: "",
                it.attributes.loginToken ?: "")
    }

    override fun confirmKeys(key: String): Completable {
        return remoteDataSource.confirmKeys(key)
    }

    /**
     * andThen subscribes to Single.just only after the token save completes, so a failed save
     * turns the whole Single into an error and the remote session is not delivered.
     */
    override fun signUpWithEmail(email: String, password: String, captchaData: CaptchaData): Single<SessionData> {
        return remoteDataSource.signUpWithEmail(email, password, captchaData)
                .flatMap { data ->
                    completableSource(data).andThen(Single.just(data))
                }
    }

    override fun connectSocialNetwork(name: RedirectUrlName, data: String): Completable {
        return remoteDataSource.connectSocialNetwork(name, data)
    }

    override fun savePin(pin: String): Completable {
        return cacheDataSource.savePin(pin)
    }

    override fun isPinCorrect(pin: String): Single<Boolean> {
        return cacheDataSource.isPinCorrect(pin)
    }

    /**
     * Coroutine form of email sign-in: blockingAwait holds the calling thread until the token save
     * finishes, and an error from the save is thrown from here, so the session is not returned.
     */
    override suspend fun signInWithEmailSuspendable(email: String, password: String, captchaData: CaptchaData?): SessionData {
        val sessionData = remoteDataSource.signInWithEmailSuspendable(email, password, captchaData)
        completableSource(sessionData).blockingAwait()
        return sessionData
    }

    override suspend fun isCorrectPin(pin: String): Boolean {
        return cacheDataSource.isCorrectPin(pin)
    }

    override fun saveFingerPrintActivation(isEnabled: Boolean): Completable {
        return cacheDataSource.saveFingerPrintActivation(isEnabled)
    }

    override fun isFingerPrintActivationEnabled(): Single<Boolean> {
        return cacheDataSource.isFingerPrintActivationEnabled()
    }

    /**
     * Logout only clears cached session data; no remote call is made here.
     */
    override fun logout(): Completable {
        return cacheDataSource.clearSessionData()
    }

    override fun isOnMainScreen(): Boolean {
        return cacheDataSource.isOnMainScreen()
    }

    override fun setOnMainScreen(onMainScreen: Boolean) {
        cacheDataSource.setOnMainScreen(onMainScreen)
    }

    override fun isFirstTimeLaunch(): Single<Boolean> {
        return cacheDataSource.isFirstTimeLaunch()
    }

    override fun setFirstTimeLaunch(firstTimeLaunch: Boolean): Completable {
        return cacheDataSource.setFirstTimeLaunch(firstTimeLaunch)
    }

    override fun getAccessToken(): Single<String> {
        return cacheDataSource.getAccessToken()
    }

    override fun getLoginToken(): Single<String> {
        return cacheDataSource.getLoginToken()
    }

    /**
     * Loads the full redirect list and picks the entry that matches both name and type.
     */
    override fun getSocialRedirectUrls(redirectName: RedirectUrlName, type: RedirectUrlType): Single<String> {
        return remoteDataSource.getSocialRedirectUrls()
                .map {
                    // first throws NoSuchElementException when no entry matches both fields, and
                    // map turns that into an error of the returned Single; an entry with the right
                    // name but another type is skipped.
                    it.data.first {
                        (it.attributes.name == redirectName && it.attributes.type == type)
                    }
                }
                .map {
                    it.attributes.url
                }
    }

    override fun signInWithSocialNetworks(name: RedirectUrlName, data: String): Single<SessionData> {
        return remoteDataSource.signInWithSocialNetworks(name, data)
                .flatMap { sessionData ->
                    completableSource(sessionData).andThen(Single.just(sessionData))
                }
    }

    override fun getServiceSessionData(platformId: ServiceId): Single<List<SessionData>> {
        return cacheDataSource.getServiceSessionData(platformId)
    }

    override fun updatePassword(new: String, old: String): Completable {
        return remoteDataSource.updatePassword(new, old)
    }

    /**
     * On a successful 2FA confirmation the returned session's tokens are cached before the session
     * is emitted.
     */
    override fun confirm2FaAuth(code: String, token: String): Single<SessionData> {
        return remoteDataSource.confirm2FaAuth(code, token)
                .flatMap {
                    completableSource(it).andThen(Single.just(it))
                }
    }

    override fun toggle2Fa(code: String, isEnabled: Boolean, wfaType: WfaType): Completable {
        return remoteDataSource.toggle2Fa(code, isEnabled, wfaType)
    }

    override fun setActiveEmail2FaCodeRequestUtcTime(time: Long): Single<Long> {
        return cacheDataSource.setActiveEmail2FaCodeRequestUtcTime(time)
    }

    override fun get2FaSecret(): Single<String> {
        return remoteDataSource.get2FaSecret()
    }

    override fun recoverPassword(email: String, captchaData: CaptchaData): Completable {
        return remoteDataSource.recoverPassword(email, captchaData)
    }

    override fun getActiveEmail2FaCodeRequestUtcTime(): Single<Long> {
        return cacheDataSource.getActiveEmail2FaCodeRequestUtcTime()
    }

    /**
     * loginToken is nullable and is forwarded as is to the remote source.
     */
    override fun send2FaCodeToEmail(loginToken: String?): Completable {
        return remoteDataSource.send2FaCodeToEmail(loginToken)
    }

    /**
     * Unlike the other sign-in flows, this one does not go through completableSource: the whole
     * session is saved keyed by serviceId, then emitted once the save completes.
     */
    override fun signInOnService(serviceId: ServiceId): Single<SessionData> {
        return remoteDataSource.signInOnService(serviceId)
                .flatMap { sessionData ->
                    cacheDataSource.saveSessionData(sessionData, serviceId).andThen(Single.just(sessionData))
                }
    }

    /**
     * captchaData may be null here and is passed unchanged to the remote source; the tokens are
     * saved before the session is emitted, as in signUpWithEmail.
     */
    override fun signInWithEmail(email: String, password: String, captchaData: CaptchaData?): Single<SessionData> {
        return remoteDataSource.signInWithEmail(email, password, captchaData)
                .flatMap { data ->
                    completableSource(data).andThen(Single.just(data))
                }
    }
}
