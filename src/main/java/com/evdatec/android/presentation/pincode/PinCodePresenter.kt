/*
 * Drives a pin code screen that creates a pin from two matching entries, verifies or clears an
 * existing pin, and offers fingerprint unlock. setData stores the screen parameters. For creation
 * it first checks a service access token, and for other types it loads data directly; either path
 * builds a State.Data whose setter pushes every change to the view. handlePinCode routes each
 * entry by screen type, and all successful paths meet in redirectAfterCheckPin, which publishes
 * the pin flag on pinBus and picks the next screen. Login finishes either by emitting LOGGED_IN on
 * authStatusBus or by routing to the main screen, with Rx work subscribed on the background
 * scheduler and observed on the main one.
 */
package com.evdatec.android.presentation.pincode

import androidx.lifecycle.viewModelScope
import com.evdatec.android.R
import com.evdatec.android.domain.auth.interactor.AuthInteractor
import com.evdatec.android.domain.auth.model.AuthStatus
import com.evdatec.android.domain.profile.interactor.ProfileInteractor
import com.evdatec.android.remote.auth.model.ServiceId
import com.evdatec.android.remote.base.mapper.HttpErrorMapper
import com.evdatec.android.v2.startscreen.navigation.StartScreen
import com.evdatec.android.view.injection.qualifiers.PinBus
import com.evdatec.android.view.main.navigation.screen.MainScreen
import com.evdatec.android.view.pincode.navigation.PinCodeScreen
import com.evdatec.android.view.sign_up_update_profile.navigation.SignUpUpdateProfileScreen
import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.zentano.android.domain.rx.emptyOnErrorStub
import ru.zentano.android.presentation.base.PresenterBase
import ru.zentano.android.view.injection.base.RxScheduler
import ru.zentano.android.view.navigation.ui.listener.BackButtonListener
import ru.terrakok.cicerone.Router

class PinCodePresenter
@Inject
constructor(
    private val router: Router,
    private val authInteractor: AuthInteractor,
    private val profileInteractor: ProfileInteractor,
    private val authStatusBus: BehaviorProcessor<AuthStatus>,
    private val errorMapper: HttpErrorMapper,
    @PinBus private val pinBus: BehaviorProcessor<Boolean>,
    @RxScheduler.Background private val backgroundScheduler: Scheduler,
    @RxScheduler.Main private val mainScheduler: Scheduler
) : PresenterBase<PinCodeView>(), BackButtonListener {
    // This is the single source of truth for the screen, and the setter forwards every assignment
    // to the view if one is attached. Restoring an old value, as the error paths do, therefore
    // also redraws it. It stays Idle until initData produces Data.
    private var state: PinCodeView.State = PinCodeView.State.Idle
        set(value) {
            field = value
            view?.setState(field)
        }
    // These defaults apply until setData runs. handlePinCode reads the screen type from state
    // rather than from params, so entries are ignored until initData has built Data.
    private var params = Params(
        screenType = PinCodeView.PinCodeScreenType.CREATION,
        allowBackNavigation = false,
        userFlow = UserFlow.OTHER
    )

    // This holds only the token request from checkProfile, kept apart from compositeDisposable,
    // and it is disposed after the base cleanup.
    private val authDisposable = CompositeDisposable()

    // The current state is re-sent here because the state setter only reaches a view that was
    // attached at assignment time.
    override fun attachView(view: PinCodeView) {
        super.attachView(view)
        view.setState(state)
        showFingerPrintIfAvailable()
    }

    override fun onCleared() {
        super.onCleared()
        authDisposable.dispose()
    }

    // Returning true consumes the press, so with allowBackNavigation false the result is true and
    // back goes no further.
    override fun onBackPressed(): Boolean =
        !params.allowBackNavigation

    fun handlePinCode(code: String) {
        val currentState = state
        // Entries that arrive while state is Idle or Loading are dropped.
        if (currentState !is PinCodeView.State.Data) return
        when (val screenType = currentState.screenType) {
            PinCodeView.PinCodeScreenType.VERIFICATION,
            PinCodeView.PinCodeScreenType.CLEAR,
            PinCodeView.PinCodeScreenType.VERIFICATION_BEFORE_CHANGE ->
                verifyCode(code)
            // On the first entry of creation, the input is cleared and a Repeat screen is opened
            // that carries the code and allows back navigation. The second entry is then compared
            // on that screen.
            PinCodeView.PinCodeScreenType.CREATION -> {
                view?.clearPinInput()
                router.navigateTo(
                    PinCodeScreen(
                        PinCodeView.PinCodeScreenType.Repeat(code),
                        true,
                        params.userFlow
                    )
                )
            }
            is PinCodeView.PinCodeScreenType.Repeat ->
                createCode(code, screenType)
        }
    }

    // This runs in viewModelScope, so the check is cancelled together with the presenter.
    private fun verifyCode(code: String) =
        viewModelScope.launch {
            if (authInteractor.isCorrectPin(code)) {
                redirectAfterCheckPin()
            } else {
                handleWrongAttempts()
            }
        }

    private fun createCode(
        code: String,
        pinType: PinCodeView.PinCodeScreenType.Repeat
    ) {
        // A mismatch shows an error and saves nothing. For example, a first entry of 1234 and a
        // second of 1243 gives an error and keeps the user on the Repeat screen.
        if (pinType.previousCode != code) {
            view?.showError(R.string.pin_error_message)
            return
        }

        // Redirect runs only after the save completes, and a failed save leaves state unchanged.
        compositeDisposable += authInteractor.savePin(code)
            .subscribeOn(backgroundScheduler)
            .observeOn(mainScheduler)
            .subscribeBy(
                onError = {
                    view?.showError(R.string.error_generic)
                },
                onComplete = {
                    redirectAfterCheckPin()
                }
            )
    }

    fun exit() {
        router.exit()
    }

    private fun redirectAfterCheckPin() {
        // State is captured before the async chain so that onError can restore it, and so the
        // branches below act on the screen type at call time.
        val currentState = state
        if (currentState !is PinCodeView.State.Data) return
        // For CLEAR the chain first saves an empty string as the pin and sets fingerprint
        // activation to false, while other types go straight on. Both flags are then read and
        // passed on as a pair.
        compositeDisposable += (if (currentState.screenType == PinCodeView.PinCodeScreenType.CLEAR) {
            authInteractor.savePin("")
                .andThen(authInteractor.saveFingerPrintActivation(false))
        } else {
            Completable.complete()
        })
            .andThen(authInteractor.isPinEnabled())
            .flatMap { isPinEnabled ->
                authInteractor.isFingerPrintActivationEnabled()
                    .map { isPinEnabled to it }
            }
            .subscribeOn(backgroundScheduler)
            .observeOn(mainScheduler)
            .subscribeBy(
                onError = {
                    state = currentState
                    view?.showError(R.string.error_generic)
                },
                onSuccess = { (isPinEnabled, isFingerPrintActivationDismissed) ->
                    pinBus.onNext(isPinEnabled)
                    when (currentState.screenType) {
                        is PinCodeView.PinCodeScreenType.Repeat -> {
                            // After a repeated pin, a true activation flag finishes login.
                            // Otherwise the view offers activation, and the user's answer returns
                            // through the enable or disable methods below.
                            if (isFingerPrintActivationDismissed) {
                                sendLoggedInOrOpenMain()
                            } else {
                                view?.showFingerPrintActivation()
                            }
                        }
                        PinCodeView.PinCodeScreenType.VERIFICATION ->
                            sendLoggedInOrOpenMain()
                        // A correct old pin replaces this screen with a fresh creation screen, so
                        // back does not lead to verification again.
                        PinCodeView.PinCodeScreenType.VERIFICATION_BEFORE_CHANGE ->
                            router.replaceScreen(
                                PinCodeScreen(
                                    PinCodeView.PinCodeScreenType.CREATION,
                                    true,
                                    UserFlow.OTHER
                                )
                            )
                        PinCodeView.PinCodeScreenType.CLEAR ->
                            exit()
                        // Creation itself never calls this method, and if it is reached with a
                        // CREATION state nothing happens.
                        PinCodeView.PinCodeScreenType.CREATION -> {
                        }
                    }
                }
            )
    }

    private fun sendLoggedInOrOpenMain() {
        // If the status is not yet LOGGED_IN, the screen shows Loading and emits LOGGED_IN,
        // leaving navigation to the bus subscribers. Otherwise the main screen becomes the new
        // root, which clears the back stack.
        if (authStatusBus.value != AuthStatus.LOGGED_IN) {
            state = PinCodeView.State.Loading
            authStatusBus.onNext(AuthStatus.LOGGED_IN)
        } else {
            router.newRootScreen(MainScreen)
        }
    }

    // The screen only leaves Idle after this method has been called.
    fun setData(
        type: PinCodeView.PinCodeScreenType,
        allowBackNavigation: Boolean,
        userFlow: UserFlow
    ) {
        params = Params(
            screenType = type,
            allowBackNavigation = allowBackNavigation,
            userFlow = userFlow
        )
        if (type == PinCodeView.PinCodeScreenType.CREATION) {
            checkProfile()
        } else {
            initData()
        }
    }

    private fun initData() {
        // Only verification screens look up the cached first name. A failed lookup becomes an
        // empty string, so the zip below never fails because of the name, and a blank name later
        // becomes null.
        val getName = if (params.screenType == PinCodeView.PinCodeScreenType.VERIFICATION) {
            profileInteractor.getCachedProfile()
                .map { it.profile.firstName.orEmpty() }
                .onErrorReturn { "" }
        } else {
            Single.just("")
        }

        // The flag and the name are zipped so Data is built once, after both are ready. Errors are
        // only printed, leaving state as Idle or Loading.
        compositeDisposable += authInteractor.isFingerPrintActivationEnabled()
            .zipWith(getName, { fingerPrintActivation, firstName ->
                fingerPrintActivation to firstName
            })
            .subscribeOn(backgroundScheduler)
            .observeOn(mainScheduler)
            .subscribeBy(
                onError = {
                    it.printStackTrace()
                },
                onSuccess = { (showFingerPrint, firstName) ->
                    state = PinCodeView.State.Data(
                        showFingerPrint
                            && params.screenType != PinCodeView.PinCodeScreenType.CREATION
                            && params.screenType !is PinCodeView.PinCodeScreenType.Repeat,
                        screenType = params.screenType,
                        firstName = firstName.takeIf(String::isNotBlank),
                        wrongAttempts = 0,
                        needToShowFingerPrint = false,
                        allowUpNavigation = params.allowBackNavigation
                    )
                }
            )
    }

    // This prompts when the user asked explicitly through needToShowFingerPrint, or when
    // activation is on for a verifying screen. It is called on every attach.
    private fun showFingerPrintIfAvailable() {
        compositeDisposable += authInteractor.isFingerPrintActivationEnabled()
            .subscribeOn(backgroundScheduler)
            .observeOn(mainScheduler)
            .subscribeBy(
                onError = emptyOnErrorStub,
                onSuccess = { isActivate ->
                    val currentState = state as? PinCodeView.State.Data

                    if ((currentState?.needToShowFingerPrint == true) ||
                        (isActivate
                                && params.screenType != PinCodeView.PinCodeScreenType.CREATION
                                && params.screenType !is PinCodeView.PinCodeScreenType.Repeat)
                    ) {
                        view?.showFingerPrintIfAvailable()
                    }
                }
            )
    }

    // Errors are swallowed, so a failed save shows no prompt and no message.
    fun enableFingerPrintActivationAndShowFingerPrint() {
        compositeDisposable += createFingerPrintActivationCompletable(true).subscribeBy(
            onError = emptyOnErrorStub,
            onComplete = { view?.showFingerPrintIfAvailable() }
        )
    }

    // The state is still the Repeat Data here, so redirect takes the Repeat branch again. With the
    // flag now saved as true, it finishes login instead of offering activation again.
    fun enableFingerPrintAndMoveToNextScreen() {
        val oldState = state
        compositeDisposable += createFingerPrintActivationCompletable(true).subscribeBy(
            onError = {
                view?.showError(R.string.error_generic)
                state = oldState
            },
            onComplete = ::redirectAfterCheckPin
        )
    }

    // This finishes login directly rather than redirecting, because redirect would read the false
    // flag and offer activation again.
    fun disableFingerPrintAndMoveToNextScreen() {
        val oldState = state
        compositeDisposable += createFingerPrintActivationCompletable(false).subscribeBy(
            onError = {
                view?.showError(R.string.error_generic)
                state = oldState
            },
            onComplete = ::sendLoggedInOrOpenMain
        )
    }

    // Scheduling is applied here so callers only need to subscribe.
    private fun createFingerPrintActivationCompletable(isEnabled: Boolean): Completable =
        authInteractor.saveFingerPrintActivation(isEnabled)
            .subscribeOn(backgroundScheduler)
            .observeOn(mainScheduler)

    private fun handleWrongAttempts() =
        viewModelScope.launch {
            val currentState = state as? PinCodeView.State.Data ?: return@launch
            val numOfAttempts = currentState.wrongAttempts + 1
            // The raised count is stored before the limit check, so it persists on the error path
            // and resets only when initData rebuilds Data.
            state = currentState.copy(wrongAttempts = numOfAttempts)
            // Where attempts are limited, the third wrong pin logs the user out
            if (currentState.screenType.numOfAttemptsShouldBeLimited &&
                numOfAttempts > 2
            ) {
                // Switching to Loading first makes handlePinCode ignore further entries while
                // logout and navigation run.
                this@PinCodePresenter.state = PinCodeView.State.Loading
                authStatusBus.onNext(AuthStatus.PIN_INPUT)
                authInteractor.logout()
                router.newRootScreen(StartScreen)
            } else {
                view?.showError(R.string.pin_error_message)
            }
        }

    // Only on Repeat screens does dismissing the fingerprint prompt finish login; elsewhere the
    // user stays to type the pin.
    fun cancelFingerPrint() {
        if (params.screenType is PinCodeView.PinCodeScreenType.Repeat) {
            sendLoggedInOrOpenMain()
        }
    }

    fun showFingerPrint() {
        val currentState = state as? PinCodeView.State.Data ?: return
        // Setting this flag makes showFingerPrintIfAvailable prompt again on a later attach, even
        // when activation is off.
        state = currentState.copy(needToShowFingerPrint = true)
        view?.showFingerPrintIfAvailable()
    }

    private fun checkProfile() {
        // This guard stops a second call from starting a parallel token request while one is
        // pending.
        if (state == PinCodeView.State.Loading) return

        state = PinCodeView.State.Loading
        authDisposable += authInteractor.getServiceAccessToken(ServiceId.KICK_WALLET)
            .subscribeOn(backgroundScheduler)
            .observeOn(mainScheduler)
            .subscribeBy(
                onError = {
                    // Error code 76 leads to the profile update screen
                    if (errorMapper.isErrorCodeEquals(it, HttpErrorMapper.FILL_PROFILE_ERROR_CODE)) {
                        // The profile update screen becomes the new root, so the pin screen is not
                        // kept behind it.
                        router.newRootScreen(SignUpUpdateProfileScreen())
                    } else {
                        // Any other error resets the state to Idle and shows an error.
                        state = PinCodeView.State.Idle
                        view?.showError(R.string.error_generic)
                    }
                },
                onSuccess = {
                    initData()
                }
            )
    }

    // The presenter only forwards this value to the pin screens it opens.
    enum class UserFlow {
        SIGN_UP, LOG_IN, OTHER
    }

    // This is a snapshot of the setData arguments, kept apart from state so that the screen type
    // and back behaviour are known before Data exists.
    private data class Params(
        val screenType: PinCodeView.PinCodeScreenType,
        val allowBackNavigation: Boolean,
        val userFlow: UserFlow
    )
}
