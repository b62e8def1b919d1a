/*
 * Routes the main activity to its first screen and keeps the logged-in session alive. On first
 * attach, checkAuthData reads the stored token and PIN flag, then opens the PIN screen or the
 * start screen, or publishes LOGGED_IN on the shared auth bus. That emission drives initSocket,
 * which on each socket connection loads the profile, authorises the wallet and opens the main
 * screen, while LOGGED_OUT emissions stop the ping loop. Each navigation helper clears
 * stillLoading, and detach records a timestamp so a later attach can ask for the PIN again.
 */
package com.evdatec.android.presentation.main

import android.net.Uri
import android.util.Log
import androidx.lifecycle.viewModelScope
import com.google.firebase.messaging.FirebaseMessaging
import com.evdatec.android.domain.auth.interactor.AuthInteractor
import com.evdatec.android.domain.auth.model.AuthStatus
import com.evdatec.android.domain.profile.interactor.ProfileInteractor
import com.evdatec.android.domain.profile.model.Profile
import com.evdatec.android.presentation.main.MainActivityView.State
import com.evdatec.android.presentation.pincode.PinCodePresenter
import com.evdatec.android.presentation.pincode.PinCodeView
import com.evdatec.android.remote.base.mapper.HttpErrorMapper
import com.evdatec.android.remote.base.model.Config
import com.evdatec.android.v2.api.rest.language.model.uplevel.Language
import com.evdatec.android.v2.api.rest.language.repository.LanguagesRepository
import com.evdatec.android.v2.api.rest.push.model.uplevel.PushToken
import com.evdatec.android.v2.api.rest.push.repository.PushRepository
import com.evdatec.android.v2.api.socket.renvidor.repository.RenviDorRepository
import com.evdatec.android.v2.api.socket.wsservice.WsServiceWithObserver
import com.evdatec.android.v2.services.remoteconfiguration.RemoteConfiguration
import com.evdatec.android.v2.startscreen.navigation.StartScreen
import com.evdatec.android.view.confirm_email.navigation.ConfirmEmailScreen
import com.evdatec.android.view.injection.qualifiers.DeeplinkBus
import com.evdatec.android.view.injection.qualifiers.PinBus
import com.evdatec.android.view.main.navigation.screen.MainScreen
import com.evdatec.android.view.main.navigation.screen.MainScreenTab
import com.evdatec.android.view.main.navigation.screen.MainScreenWithTab
import com.evdatec.android.view.pincode.navigation.PinCodeScreen
import com.evdatec.android.view.sign_up_update_profile.navigation.SignUpUpdateProfileScreen
import com.ixvazo.analytics.AnalyticsEventName
import com.ixvazo.analytics.AnalyticsProvider
import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.rxkotlin.Singles
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import java.util.Locale
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlin.coroutines.resume
import ru.zentano.android.domain.rx.emptyOnErrorStub
import ru.zentano.android.presentation.base.PresenterBase
import ru.zentano.android.view.injection.base.RxScheduler
import ru.terrakok.cicerone.Router

/**
 * Presenter whose state outlives the view: attachView and detachView run for each view instance,
 * while init, the auth-bus subscription and the ping loop run once per presenter.
 */
class MainActivityPresenter @Inject constructor(
    private val router: Router,
    private val config: Config,
    private val renviDorRepository: RenviDorRepository,
    private val authInteractor: AuthInteractor,
    private val authStatusBus: BehaviorProcessor<AuthStatus>,
    private val profileInteractor: ProfileInteractor,
    private val errorMapper: HttpErrorMapper,
    val remoteConfiguration: RemoteConfiguration,
    private val wsServiceWithObserver: WsServiceWithObserver,
    @DeeplinkBus
    val deepLinkBus: MutableStateFlow<Uri?>,
    @PinBus
    private val pinBus: BehaviorProcessor<Boolean>,
    @RxScheduler.Background
    private val backgroundScheduler: Scheduler,
    @RxScheduler.Main
    private val mainScheduler: Scheduler,

    private val languagesRepository: LanguagesRepository,

    private val pushRepository: PushRepository
) : PresenterBase<MainActivityView>() {
    /**
     * Only one ping loop should run, so any replacement cancels the job held here first.
     */
    private var pingJob : Job? = null
    /**
     * Holds the version collector so detachView can stop it from calling a detached view.
     */
    private var versionJob: Job? = null

    /**
     * Time of the last detach in epoch milliseconds; it stays 0 until the first detach, and that
     * case is covered by the first-launch branch in attachView.
     */
    private var timeForPin = 0L

    /**
     * Set to false only after the token and PIN check succeeds, so after a failed check the next
     * attach runs the check again.
     */
    private var isFirstLaunch = true

    /**
     * Starts true and becomes false once openMain, openDeeplink, openPin or openAuth picks a
     * screen; outside code sees only the read-only stillLoading.
     */
    private val _stillLoading = MutableStateFlow(true)
    val stillLoading: StateFlow<Boolean> = _stillLoading.asStateFlow()

    private var state: State = State.Idle
        set(value) {
            field = value
            // The view is nullable while detached, so a change made then is not lost: attachView
            // pushes the current state again.
            view?.setState(value)
        }

    init {
        AnalyticsProvider.logEvent(AnalyticsEventName.SESSION_START)
        sendFirstTimeLaunchEventToAnalytics()

        // This loop is held in pingJob, so a logout or PIN lock stops it, and startPing replaces
        // it after wallet auth.
        pingJob = viewModelScope.launch {
            while (isActive) {
                delay(PING_TIMEOUT)
                try {
                    renviDorRepository.pingPong()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        // authStatusBus is a BehaviorProcessor, so a value already on it is delivered at once, and
        // an early LOGGED_IN starts the socket flow during construction.
        compositeDisposable += authStatusBus.subscribeBy(
            onNext = { status ->
                if (status == AuthStatus.LOGGED_IN) {
                    initSocket()
                } else {
                    pingJob?.cancel()
                    pingJob = null
                }
            }
        )
    }

    override fun onCleared() {
        // Publishing LOGGED_OUT on the shared bus tells every other subscriber that the session
        // ended, and it runs before super.onCleared.
        authStatusBus.onNext(AuthStatus.LOGGED_OUT)
        super.onCleared()
    }

    override fun attachView(view: MainActivityView) {
        super.attachView(view)
        view.setState(state)

        if (isFirstLaunch) {
            checkAuthData()
        } else if (pinBus.value == true && isNeedPin()) {
            openPin()
        }

        // 109 is the version code of this build
        versionJob = remoteConfiguration.version.onEach { version ->
            val latestVersionCode = version.latestCode
            // The supported-code check wins: with latestSupportedCode 110 the supported-version
            // dialog shows, while latestSupportedCode 108 and latestCode 112 give the plain
            // version dialog.
            if (version.latestSupportedCode > 109) {
                view.showSupportedVersionDialog(version)
            } else if (109 < latestVersionCode) {
                view.showVersionDialog(version)
            }
        }.launchIn(viewModelScope)


        // Runs on every attach, so the device token is sent to the backend again each time a view
        // attaches.
        setDeviceToken()
    }

    override fun detachView(view: MainActivityView) {
        timeForPin = System.currentTimeMillis()
        versionJob?.cancel()
        versionJob = null
        super.detachView(view)
    }

    fun addDeeplink(uri: Uri) {
        // The stored URI is read only by checkAuthData, on the path with a token and no PIN.
        deepLinkBus.value = uri
    }

    private fun checkAuthData() {
        // Stops overlapping checks; the Loading state stays set on the LOGGED_IN path until
        // initSocket or a navigation helper replaces it.
        if (state is State.Loading) {
            return
        }
        state = State.Loading
        compositeDisposable += Singles.zip(
            authInteractor.getAccessToken(),
            authInteractor.isPinEnabled()
        )
            .subscribeOn(backgroundScheduler)
            .observeOn(mainScheduler)
            .subscribeBy(
                onError = {
                    it.printStackTrace()
                    openAuth()
                },
                onSuccess = { (token, pinEnabled) ->
                    pinBus.onNext(pinEnabled)
                    if (pinEnabled) {
                        // openPin publishes LOGGED_OUT, so the ping loop stops until the session
                        // is restored.
                        openPin()
                    } else {
                        if (token.isNotEmpty()) {
                            // This emission starts initSocket through the subscription made in
                            // init; the wallet handshake and the main screen follow from there.
                            authStatusBus.onNext(AuthStatus.LOGGED_IN)
                            deepLinkBus.value?.let { openDeeplink(it) }
                            updateRemoteLocale()
                        } else if (!authInteractor.isOnMainScreen()) {
                            // With no token and isOnMainScreen false, the view gets the Data state
                            // but no new root screen.
                            state = State.Data
                        } else {
                            openAuth()
                        }
                    }
                    isFirstLaunch = false
                }
            )
    }

    private fun initSocket() {
        viewModelScope.launch {
            // Each Connected emission runs the whole handshake, so a reconnect before success
            // retries it; a new LOGGED_IN starts another collector.
            wsServiceWithObserver.connectionOpenedFlow
                .filter { it is WsServiceWithObserver.ConnectionState.Connected }
                .collect {
                    try {
                        val profileWrapper = withContext(Dispatchers.IO) {
                            try {
                                // The profile is read on IO with a blocking call, and a failure
                                // leaves profileWrapper null, so the handshake goes on without it.
                                profileInteractor.getProfile().blockingGet()
                            } catch (e: Exception) {
                                e.printStackTrace()
                                null
                            }
                        }

                        // Only an explicit false blocks the handshake; a missing profile or flag
                        // skips this branch, and the collector waits for the next connection.
                        if (profileWrapper?.profile?.isEmailConfirmed == false) {
                            router.newRootScreen(ConfirmEmailScreen)
                            return@collect
                        }

                        // A failed setUserAgent falls into the catch branch below.
                        val sessionId = renviDorRepository.setUserAgent(config.defaultUserAgent)
                        if (authInteractor.authWallet(sessionId)) {
                            profileWrapper?.profile?.nickname?.let { nickname ->
                                AnalyticsProvider.setUserId(nickname)
                            }
                            AnalyticsProvider.logEvent(AnalyticsEventName.SING_IN_SUCCESS)

                            startPing()
                            if (authInteractor.isOnMainScreen()) {
                                openMain()
                            } else {
                                state = State.Data
                            }
                        } else {
                            // A refused wallet auth leaves the collector running, so the next
                            // Connected event tries again.
                            return@collect
                        }
                        // Cancels the coroutine started by initSocket after one successful
                        // handshake, so later reconnects don't repeat it.
                        cancel()
                    } catch (e: CancellationException) {
                        // Rethrown so that cancellation, including the one from cancel() above,
                        // ends the coroutine and doesn't reach the logout branch.
                        throw e
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // A missing-profile error code sends the user to fill in the profile; any
                        // other failure logs out and returns to the start screen whether the
                        // logout succeeds or not.
                        if (errorMapper.isErrorCodeEquals(e, HttpErrorMapper.FILL_PROFILE_ERROR_CODE)) {
                            state = State.Data
                            router.newRootScreen(SignUpUpdateProfileScreen())
                        } else {
                            authInteractor
                                .logout(true)
                                .subscribeOn(backgroundScheduler)
                                .observeOn(mainScheduler)
                                .subscribeBy(
                                    onError = {
                                        openAuth()
                                    },
                                    onComplete = {
                                        openAuth()
                                    }
                                )
                        }
                    }
                }
        }
    }

    private fun openMain() {
        state = State.Data
        router.newRootScreen(MainScreen)
        _stillLoading.value = false
    }

    private fun openDeeplink(uri: Uri) {
        // Only the "wallet" fragment changes the root screen; any other fragment leaves navigation
        // as it is but still clears stillLoading.
        when (uri.fragment) {
            "wallet" -> router.newRootScreen(MainScreenWithTab(MainScreenTab.WALLET))
        }
        _stillLoading.value = false
    }

    private fun openPin() {
        authStatusBus.onNext(AuthStatus.LOGGED_OUT)
        state = State.Data
        updateRemoteLocale()
        router.newRootScreen(
            PinCodeScreen(PinCodeView.PinCodeScreenType.VERIFICATION, false, PinCodePresenter.UserFlow.OTHER)
        )
        _stillLoading.value = false
    }

    private fun startPing() {
        pingJob?.cancel()
        // Each turn waits 30 s before pinging, so the first ping comes 30 s after start; a failed
        // ping is logged and the loop goes on.
        pingJob = viewModelScope.launch {
            while (isActive) {
                delay(PING_TIMEOUT)
                try {
                    renviDorRepository.pingPong()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    private fun openAuth() {
        state = State.Data
        router.newRootScreen(StartScreen)
        _stillLoading.value = false
    }

    private fun sendFirstTimeLaunchEventToAnalytics() {
        // isFirstTimeLaunch yields a single Boolean; filter turns false into an empty result, and
        // true clears the stored flag before the LAUNCH_FIRST_TIME event is logged.
        compositeDisposable += authInteractor
            .isFirstTimeLaunch()
            .filter { it }
            .flatMapSingleElement { firstTimeLaunchCompletable(it).toSingleDefault(it) }
            .subscribeOn(backgroundScheduler)
            .observeOn(mainScheduler)
            .subscribeBy(
                onError = emptyOnErrorStub,
                onSuccess = {
                    AnalyticsProvider.logEvent(AnalyticsEventName.LAUNCH_FIRST_TIME)
                }
            )
    }

    private fun firstTimeLaunchCompletable(isFirstTimeLaunch: Boolean) =
        if (isFirstTimeLaunch) authInteractor.setFirstTimeLaunch(false) else Completable.complete()

    fun exit() {
        router.exit()
    }

    /**
     * PIN_TIMEOUT is an Int widened to Long for the comparison with the millisecond difference.
     */
    private fun isNeedPin()= System.currentTimeMillis() - timeForPin > PIN_TIMEOUT

    private fun updateRemoteLocale() {
        viewModelScope.launch {
            // Matching uses the bare language code of the default Locale; no match, such as a code
            // missing from the list, picks Language.FALLBACK.
            val systemLanguageCode = Locale.getDefault().language

            val language = try {
                val languages = languagesRepository.getAvailableLanguages()
                languages.find { it.code == systemLanguageCode } ?: Language.FALLBACK
            } catch (e: CancellationException) {
                // A cancelled scope returns without sending a language update.
                return@launch
            } catch (e: Exception) {
                Log.d("FirebasePushService", e.toString())
                e.printStackTrace()
                Language.FALLBACK
            }

            withContext(Dispatchers.IO) {
                try {
                    // The profile update carries only the chosen languageId; a failure is logged
                    // and not retried.
                    profileInteractor.updateProfile(
                        Profile(languageId = language.id)
                    ).blockingGet()
                } catch (e: CancellationException) {
                    return@withContext
                } catch (e: Exception) {
                    Log.d("FirebasePushService", e.toString())
                    e.printStackTrace()
                }
            }
        }
    }

    private fun setDeviceToken() {
        viewModelScope.launch {
            // A null token means Firebase failed to give one, and registration is skipped.
            val token = retrieveFirebaseDeviceToken() ?: return@launch

            try {
                pushRepository.addDeviceToken(token, PushToken.Platform.ANDROID)
            } catch (e: Exception) {
                Log.d("FirebasePushService", e.toString())
                e.printStackTrace()
            }
        }
    }

    private suspend fun retrieveFirebaseDeviceToken(): String? =
        suspendCancellableCoroutine { continuation ->
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                if (!task.isSuccessful) {
                    continuation.resume(null)
                    return@addOnCompleteListener
                }
                continuation.resume(task.result)
            }
        }

    companion object {
        private const val PING_TIMEOUT: Long = 30000 // 30s

        private const val PIN_TIMEOUT: Int = 900000 // 15m
    }
}
