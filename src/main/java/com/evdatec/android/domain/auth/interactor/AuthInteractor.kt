/*
 * Wraps AuthRepository for sign-in, two-factor auth, password, logout, PIN and launch-flag calls,
 * passing most of them straight through as RxJava or suspend calls. The two-factor flows turn an
 * HttpException into a sealed result built from the first error HttpErrorMapper returns, and turn
 * any other throwable into ConnectionProblem. The time of the last emailed 2FA code request is
 * stored through the repository and also pushed to a PublishSubject on each write, so observers
 * get the stored value first and then later changes. Logout clears session, profile and RenviDor
 * state and signals pinBus and authStatusBus, and authWallet signs RenviDor in with a wallet
 * service token.
 */
package com.evdatec.android.domain.auth.interactor

import com.evdatec.android.data.common.NullableContainer
import com.evdatec.android.domain.auth.model.AuthStatus
import com.evdatec.android.domain.auth.model.SessionData
import com.evdatec.android.domain.auth.repository.AuthRepository
import com.evdatec.android.domain.captcha.model.CaptchaData
import com.evdatec.android.domain.profile.interactor.ProfileInteractor
import com.evdatec.android.domain.profile.model.WfaType
import com.evdatec.android.remote.auth.model.RedirectUrlName
import com.evdatec.android.remote.auth.model.RedirectUrlType
import com.evdatec.android.remote.auth.model.ServiceId
import com.evdatec.android.remote.base.mapper.HttpErrorMapper
import com.evdatec.android.remote.base.model.Config
import com.evdatec.android.v2.api.socket.renvidor.repository.RenviDorRepository
import com.evdatec.android.view.injection.qualifiers.PinBus
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.rx2.rxCompletable
import kotlinx.coroutines.withContext
import retrofit2.HttpException

/**
 * ProfileInteractor is taken through a Provider and is only fetched inside the two logout methods,
 * each of which calls get() when it runs.
 */
class AuthInteractor @Inject constructor(
    private val authRepository: AuthRepository,
    private val errorMapper: HttpErrorMapper,
    private val profileInteractorProvider: Provider<ProfileInteractor>,
    private val renviDorRepository: RenviDorRepository,
    private val authStatusBus: BehaviorProcessor<AuthStatus>,
    private val config: Config,
    @PinBus private val pinBus: BehaviorProcessor<Boolean>
) {
    /**
     * Outcome of send2FaCodeToEmail: ErrorResponse holds the first mapped server error,
     * MalformedResponse means an HTTP error with no mappable error entry, and ConnectionProblem
     * covers every non-HTTP throwable.
     */
    sealed class Send2FaCodeToEmailResult {
        object Success : Send2FaCodeToEmailResult()
        data class ErrorResponse(
            val userFriendlyMessage: String,
            val httpCode: Int,
            val serverErrorCode: Int?,
            val causedBy: Throwable?
        ) : Send2FaCodeToEmailResult()

        object MalformedResponse : Send2FaCodeToEmailResult()
        object ConnectionProblem : Send2FaCodeToEmailResult()
    }

    /**
     * Same split as the email result, but Success carries the SessionData from the confirmed
     * login.
     */
    sealed class Confirm2FaAuthResult {
        data class Success(val data: SessionData) : Confirm2FaAuthResult()
        data class ErrorResponse(
            val userFriendlyMessage: String,
            val httpCode: Int,
            val serverErrorCode: Int,
            val causedBy: Throwable?
        ) : Confirm2FaAuthResult()

        object MalformedResponse : Confirm2FaAuthResult()
        object ConnectionProblem : Confirm2FaAuthResult()
    }

    /**
     * Success echoes back the arguments of the toggle call; nothing from the server response is
     * stored in it.
     */
    sealed class Toggle2FaResult {
        data class Success(
            val codeUsed: String,
            val enabled: Boolean,
            val wfaType: WfaType
        ) : Toggle2FaResult()

        data class ErrorResponse(
            val userFriendlyMessage: String,
            val httpCode: Int,
            val serverErrorCode: Int?,
            val causedBy: Throwable?
        ) : Toggle2FaResult()

        object MalformedResponse : Toggle2FaResult()
        object ConnectionProblem : Toggle2FaResult()
    }

    fun signInWithEmail(email: String, password: String, captchaData: CaptchaData?): Single<SessionData> {
        return authRepository.signInWithEmail(email, password, captchaData)
    }

    suspend fun signInWithEmailSuspendable(email: String, password: String, captchaData: CaptchaData?): SessionData {
        return authRepository.signInWithEmailSuspendable(email, password, captchaData)
    }

    fun signUpWithEmail(email: String, password: String, captchaData: CaptchaData): Single<SessionData> {
        return authRepository.signUpWithEmail(email, password, captchaData)
    }

    fun signInOnService(serviceId: ServiceId): Single<SessionData> {
        return authRepository.signInOnService(serviceId)
    }

    fun getAccessToken(): Single<String> {
        return authRepository.getAccessToken()
    }

    fun get2FaSecret(): Single<String> {
        return authRepository.get2FaSecret()
    }

    /**
     * The current time is stored before the request so observers see a pending code at once, and
     * stored again after the request completes so it marks the moment the server accepted it.
     * Because onErrorReturn sits at the end, a failure in either save is mapped like a failed
     * request. Example: an HTTP error whose first mapped code is 91 keeps the stored time, while a
     * first code of 10 clears it to -1 and returns ErrorResponse with that error's detail.
     */
    fun send2FaCodeToEmail(loginToken: String?): Single<Send2FaCodeToEmailResult> {
        return saveTimeForSend2FaCodeToEmail()
            .andThen(authRepository.send2FaCodeToEmail(loginToken))
            .andThen(saveTimeForSend2FaCodeToEmail())
            .toSingleDefault(Send2FaCodeToEmailResult.Success as Send2FaCodeToEmailResult)
            .onErrorReturn {
                when (it) {
                    is HttpException -> {
                        val errors = errorMapper.mapHttpErrors(it)
                        val error = errors.firstOrNull()
                        if (null != error && error.code == 91) {
                            // server error 91 keeps the stored request time
                        } else {
                            // The clear is started with subscribe() and not awaited, so the mapped
                            // result is returned without waiting for the stored time to be reset.
                            clearTimeForSend2FaCodeToEmail().subscribe()
                        }

                        // When the mapper finds no error, the result is MalformedResponse even
                        // though the stored time was already cleared above.
                        if (null != error) Send2FaCodeToEmailResult.ErrorResponse(
                            userFriendlyMessage = error.detail,
                            httpCode = it.code(),
                            serverErrorCode = error.code,
                            causedBy = it
                        ) else {
                            Send2FaCodeToEmailResult.MalformedResponse
                        }
                    }
                    else -> {
                        // any non-HTTP failure is treated as a connection problem
                        clearTimeForSend2FaCodeToEmail().subscribe()
                        Send2FaCodeToEmailResult.ConnectionProblem
                    }
                }
            }
    }

    fun toggle2FaGoogle(
        code: String,
        isEnabled: Boolean
    ): Completable {
        // Toggling the Google authenticator always goes through the shared path with
        // WfaType.GOOGLE.
        return toggle2FaData(code, isEnabled, WfaType.GOOGLE)
    }

    private fun toggle2FaData(
        code: String,
        isEnabled: Boolean,
        wfaType: WfaType
    ): Completable {
        // The stored email-code time is cleared only after the repository toggle completes; a
        // failed toggle leaves it as it was.
        return authRepository.toggle2Fa(code, isEnabled, wfaType)
            .andThen(clearTimeForSend2FaCodeToEmail())
    }

    fun toggle2FaDataAndCheckError(
        code: String,
        isEnabled: Boolean,
        wfaType: WfaType
    ): Single<Toggle2FaResult> {
        // Success is built from the arguments before subscription and is emitted only if both the
        // toggle and the time clear complete.
        return toggle2FaData(code, isEnabled, wfaType)
            .toSingleDefault(Toggle2FaResult.Success(code, isEnabled, wfaType) as Toggle2FaResult)
            .onErrorReturn {
                when (it) {
                    is HttpException -> {
                        val errors = errorMapper.mapHttpErrors(it)
                        val error = errors.firstOrNull()

                        if (null != error) {
                            // Code 93 joins title and detail with three spaces, so title "A" and
                            // detail "B" give "A   B"; every other code shows the detail alone.
                            if (error.code == 93) {
                                Toggle2FaResult.ErrorResponse(
                                    userFriendlyMessage = error.title + "   " + error.detail,
                                    httpCode = it.code(),
                                    serverErrorCode = error.code,
                                    causedBy = it
                                )
                            } else {
                                Toggle2FaResult.ErrorResponse(
                                    userFriendlyMessage = error.detail,
                                    httpCode = it.code(),
                                    serverErrorCode = error.code,
                                    causedBy = it
                                )
                            }
                        } else {
                            Toggle2FaResult.MalformedResponse
                        }
                    }
                    else -> Toggle2FaResult.ConnectionProblem
                }
            }
    }

    /**
     * Returns the raw chain, so HTTP and connection errors reach the subscriber unmapped.
     */
    @Deprecated("use confirm2FaAuth() instead")
    fun confirm2FaAuthUnsafe(code: String): Single<SessionData> {
        return confirm2FaAuth(code)
    }

    private fun confirm2FaAuth(code: String): Single<SessionData> {
        // The stored login token is read first and fed to the confirm call. The stored email-code
        // time is then cleared before the SessionData is emitted, so a failed clear fails the
        // whole Single even after a successful confirm.
        return authRepository.getLoginToken()
            .flatMap { loginToken ->
                authRepository.confirm2FaAuth(code, loginToken)
            }.flatMap {
                clearTimeForSend2FaCodeToEmail()
                    .andThen(Single.just(it))
            }
    }

    /**
     * Maps errors exactly as toggle2FaDataAndCheckError does, including the title-plus-detail
     * message for code 93.
     */
    fun confirm2FaAuthAndCheckError(code: String): Single<Confirm2FaAuthResult> {
        return confirm2FaAuth(code)
            .map {
                Confirm2FaAuthResult.Success(it) as Confirm2FaAuthResult
            }.onErrorReturn {
                when (it) {
                    is HttpException -> {
                        val errors = errorMapper.mapHttpErrors(it)
                        val error = errors.firstOrNull()

                        if (null != error) {
                            if (error.code == 93) {
                                Confirm2FaAuthResult.ErrorResponse(
                                    userFriendlyMessage = error.title + "   " + error.detail,
                                    httpCode = it.code(),
                                    serverErrorCode = error.code,
                                    causedBy = it
                                )
                            } else {
                                Confirm2FaAuthResult.ErrorResponse(
                                    userFriendlyMessage = error.detail,
                                    httpCode = it.code(),
                                    serverErrorCode = error.code,
                                    causedBy = it
                                )
                            }
                        } else {
                            Confirm2FaAuthResult.MalformedResponse
                        }
                    }
                    else -> Confirm2FaAuthResult.ConnectionProblem
                }
            }
    }

    /**
     * A PublishSubject replays nothing, so it only carries writes made after an observer has
     * subscribed; the starting value comes from the repository read in
     * observeActiveEmail2FaCodeRequestUtcTime.
     */
    private val activeEmail2FaCodeRequestUtcTimeSubject: PublishSubject<NullableContainer<Long>> =
        PublishSubject.create()

    private fun saveTimeForSend2FaCodeToEmail(): Completable {
        // System.currentTimeMillis counts milliseconds from the UTC epoch, which matches the
        // repository setter's name.
        return setTimeForSend2FaCodeToEmail(System.currentTimeMillis())
    }

    private fun clearTimeForSend2FaCodeToEmail(): Completable {
        // -1 marks "no active request"; convertSendEmailCodeTimeToNullable turns any negative
        // value into an empty container.
        return setTimeForSend2FaCodeToEmail(-1L)
    }

    private fun setTimeForSend2FaCodeToEmail(time: Long): Completable {
        // The value emitted by the repository write is converted and pushed to the subject only on
        // success, so a failed write leaves observers unchanged and surfaces as the Completable's
        // error.
        return authRepository.setActiveEmail2FaCodeRequestUtcTime(time)
            .map(this::convertSendEmailCodeTimeToNullable)
            .doOnSuccess {
                activeEmail2FaCodeRequestUtcTimeSubject.onNext(it)
            }
            .ignoreElement()
    }

    fun observeActiveEmail2FaCodeRequestUtcTime(): Observable<NullableContainer<Long>> {
        // The stored value is read once and emitted, then concatWith switches to the subject, so
        // every later save or clear is forwarded. A write that happens while the first read is
        // still running is not replayed.
        return authRepository.getActiveEmail2FaCodeRequestUtcTime()
            .map(this::convertSendEmailCodeTimeToNullable)
            .toObservable()
            .concatWith(activeEmail2FaCodeRequestUtcTimeSubject)
    }

    private fun convertSendEmailCodeTimeToNullable(time: Long): NullableContainer<Long> {
        // For example, -1 gives a container holding null, while 0 or 120000 are kept as they are.
        return NullableContainer(if (time < 0) null else time)
    }

    fun updatePassword(new: String, old: String): Completable {
        return authRepository.updatePassword(new, old)
    }

    fun recoverPassword(email: String, captchaData: CaptchaData): Completable {
        return authRepository.recoverPassword(email, captchaData)
    }

    fun getSocialRedirectUrls(
        redirectName: RedirectUrlName,
        type: RedirectUrlType
    ): Single<String> {
        return authRepository.getSocialRedirectUrls(redirectName, type)
    }

    fun signInWithSocialNetworks(name: RedirectUrlName, data: String): Single<SessionData> {
        return authRepository.signInWithSocialNetworks(name, data)
    }

    fun connectSocialNetwork(name: RedirectUrlName, data: String): Completable {
        return authRepository.connectSocialNetwork(name, data)
    }

    /**
     * pinBus is set to false when this method is called, not when the chain is subscribed. Logging
     * out, clearing the profile and clearing preferences run in order, and a failure stops the
     * chain. A failure in renviDorRepository.logout is only printed.
     */
    fun logout(alsoClearLocalUserPreferences: Boolean): Completable {
        // The profile clearing calls are built here, but repository work runs only when the
        // returned Completable is subscribed.
        val profileInteractor = profileInteractorProvider.get()
        var logoutChain = authRepository.logout()
            .andThen(
                profileInteractor.clearProfile()
            )
        // Clearing local preferences, when asked for, is appended after clearProfile so it runs
        // only if the profile was cleared.
        if (alsoClearLocalUserPreferences) {
            logoutChain = logoutChain.andThen(profileInteractor.clearLocalUserPreferences())
        }
        pinBus.onNext(false)
        // cache() runs the chain once for its first subscriber; later subscribers get the same
        // completion or error without repeating any logout step.
        return logoutChain
            .andThen(rxCompletable {
                try {
                    renviDorRepository.logout()
                } catch (exc: Exception) {
                    exc.printStackTrace()
                }
            })
            .cache()
    }

    /**
     * Unlike the Rx version, each step here is wrapped on its own, so a failed step is printed and
     * the next one still runs. The blocking calls run on Dispatchers.IO, and pinBus and
     * authStatusBus are signalled once all steps have been tried, whatever their outcome.
     */
    suspend fun logout() {
        coroutineScope {
            withContext(Dispatchers.IO) {
                // The default user agent is read from config before any state is cleared.
                val defaultProfile = config.defaultUserAgent
                try {
                    authRepository.logout().blockingAwait()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                try {
                    profileInteractorProvider.get().clearProfile().blockingAwait()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                try {
                    // The value returned by setUserAgent is passed on to authWallet as its session
                    // id.
                    val userAgent = renviDorRepository.setUserAgent(defaultProfile)
                    // A failed wallet auth (the tokens were cleared above) does not skip the logout.
                    try {
                        authWallet(userAgent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // RenviDor logout is skipped only when setUserAgent itself throws, since that
                    // exception jumps straight to the outer catch.
                    renviDorRepository.logout()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                pinBus.onNext(false)
                authStatusBus.onNext(AuthStatus.LOGGED_OUT)
            }
        }
    }


    /**
     * Returns true when RenviDor accepts a wallet token. It first uses a token from an existing
     * wallet session; if that path throws, it signs in on the wallet service again.
     */
    suspend fun authWallet(sessionId: Long): Boolean {
        // The device id is the session id XORed with a fixed constant, so the same session id
        // always yields the same device id.
        val deviceId = sessionId.xor(0xef80d8d)
        return coroutineScope {
            withContext(Dispatchers.IO) {
                try {
                    // getServiceAccessToken may itself sign in when no wallet session is stored,
                    // and blockingGet rethrows any error from that chain into the catch below.
                    val accessToken = getServiceAccessToken(ServiceId.KICK_WALLET).blockingGet()
                    renviDorRepository.authWithAccessToken(accessToken, deviceId)
                    true
                } catch (e: Exception) {
                    // fall back to a fresh sign-in on the wallet service
                    val data = signInOnService(ServiceId.KICK_WALLET)
                        .blockingGet().attributes.accessToken ?: ""

                    // Only the second RenviDor call is guarded; an error from the fresh sign-in
                    // above escapes authWallet, and the suspend logout wraps its call to
                    // authWallet for that reason. A null access token from that sign-in is passed
                    // on as an empty string.
                    try {
                        renviDorRepository.authWithAccessToken(data, deviceId)
                        true
                    } catch (ignored: Exception) {
                        false
                    }
                }
            }
        }
    }

    fun getServiceAccessToken(
        platformId: ServiceId
    ): Single<String> {
        // Only the first stored session entry is used. When the list is empty, the method signs in
        // on that service and returns the new token, and a null token becomes an empty string on
        // either path.
        return authRepository.getServiceSessionData(platformId)
            .flatMap {
                val sessionData = it.firstOrNull()
                if (sessionData != null) {
                    Single.just(sessionData.attributes.accessToken ?: "")
                } else {
                    signInOnService(platformId)
                        .map {
                            it.attributes.accessToken ?: ""
                        }
                }
            }
    }

    fun savePin(pin: String): Completable {
        return authRepository.savePin(pin)
    }

    fun isPinEnabled(): Single<Boolean> {
        // The result is the negation of checking PIN_EMPTY, so the PIN counts as enabled exactly
        // when the repository rejects PIN_EMPTY as correct.
        return isPinCorrect(PIN_EMPTY).map { !it }
    }

    fun isPinCorrect(pin: String): Single<Boolean> {
        return authRepository.isPinCorrect(pin)
    }

    suspend fun isCorrectPin(pin: String): Boolean {
        return authRepository.isCorrectPin(pin)
    }

    fun isOnMainScreen() = authRepository.isOnMainScreen()

    fun setOnMainScreen(onMainScreen: Boolean) {
        authRepository.setOnMainScreen(onMainScreen)
    }

    fun saveFingerPrintActivation(isEnabled: Boolean): Completable {
        return authRepository.saveFingerPrintActivation(isEnabled)
    }

    fun isFingerPrintActivationEnabled(): Single<Boolean> {
        return authRepository.isFingerPrintActivationEnabled()
    }

    fun isFirstTimeLaunch(): Single<Boolean> {
        return authRepository.isFirstTimeLaunch()
    }

    fun setFirstTimeLaunch(firstTimeLaunch: Boolean): Completable {
        return authRepository.setFirstTimeLaunch(firstTimeLaunch)
    }

    fun confirmKeys(key: String): Completable {
        return authRepository.confirmKeys(key)
    }

    companion object {
        const val PIN_EMPTY = ""

        /**
         * 5 * 60_000L gives 300000 milliseconds, which is five minutes.
         */
        const val SEND_2FA_CODE_TO_EMAIL_RESEND_CODE_TIME_INTERVAL: Long = 5 * 60_000L
    }
}
