/*
 * Drives a six-digit code entry screen for three flows: confirming sign-in two-factor, toggling
 * Google two-factor, and confirming a withdrawal. verifyCode sets Loading and picks a flow by
 * VerificationType. Sign-in and toggle run an Rx chain on the background scheduler and deliver
 * results on the main scheduler, while withdrawal hands the code to a shared flow and leaves.
 * Failures go through handleError, which shows a server message or returns to Verify and later
 * clears the entered code. The state setter pushes each change to the attached view, and
 * attachView replays the current state.
 */
package com.evdatec.android.presentation.verification_code

import com.evdatec.android.domain.auth.interactor.AuthInteractor
import com.evdatec.android.domain.profile.interactor.ProfileInteractor
import com.evdatec.android.domain.profile.model.WfaType
import com.evdatec.android.domain.wfa.model.WfaState
import withdraw.WithdrawVerificationCode
import com.evdatec.android.presentation.pincode.PinCodePresenter
import com.evdatec.android.presentation.pincode.PinCodeView
import com.evdatec.android.remote.base.mapper.HttpErrorMapper
import com.evdatec.android.v2.startscreen.navigation.StartScreen
import com.evdatec.android.view.main.navigation.screen.MainScreen
import com.evdatec.android.view.pincode.navigation.PinCodeScreen
import com.evdatec.android.view.verification_code.model.VerificationType

import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow

import retrofit2.HttpException

import ru.zentano.android.presentation.base.PresenterBase
import ru.zentano.android.view.injection.base.RxScheduler
import ru.terrakok.cicerone.Router

class VerificationCodePresenter
@Inject
constructor(
    private val router: Router,
    private val authInteractor: AuthInteractor,
    private val profileInteractor: ProfileInteractor,
    private val withdrawVerificationBus: MutableSharedFlow<WithdrawVerificationCode>,
    private val errorMapper: HttpErrorMapper,
    private val wFaBus: MutableSharedFlow<WfaState>,
    @RxScheduler.Background private val backgroundScheduler: Scheduler,
    @RxScheduler.Main private val mainScheduler: Scheduler
) : PresenterBase<VerificationCodeView>() {
    // Starts as Verify; assigning it reaches the view only if one is attached, so a view that
    // attaches later gets the latest value through attachView.
    private var state: VerificationCodeView.State = VerificationCodeView.State.Verify
        set(value) {
            field = value
            view?.setState(value)
        }

    companion object {
        const val CODE_LENGTH = 6
        /**
         * Delay in milliseconds before a rejected code is cleared from the input.
         */
        private const val CLEAR_INCORRECT_CODE_TIME_INTERVAL = 1000L
    }

    override fun attachView(view: VerificationCodeView) {
        super.attachView(view)
        view.setState(state)
    }

    // Accepts exactly six ASCII digits, so "012345" passes but "12345" and "12345a" fail.
    fun validateCodeString(string: String): Boolean =
        string.length == CODE_LENGTH && string.all { it in '0'..'9' }

    fun verifyCode(code: String, verificationType: VerificationType) {
        // Ignores repeated submissions while Loading; only handleError moves the state out of
        // Loading, because the success paths navigate away instead.
        if (state is VerificationCodeView.State.Loading) return
        state = VerificationCodeView.State.Loading
        when (verificationType) {
            is VerificationType.SignIn -> {
                // Confirms the code, then asks whether a PIN exists. Users without one go to PIN
                // creation in the log-in flow, and others go to the main screen; both replace the
                // back stack.
                compositeDisposable += authInteractor.confirm2FaAuthUnsafe(code)
                    .flatMap { authInteractor.isPinEnabled() }
                    .subscribeOn(backgroundScheduler)
                    .observeOn(mainScheduler)
                    .subscribeBy(
                        onError = {
                            handleError(code, it)
                        },
                        onSuccess = { isPinEnabled ->
                            authInteractor.setOnMainScreen(true)
                            if (isPinEnabled.not()) {
                                router.newRootScreen(PinCodeScreen(PinCodeView.PinCodeScreenType.CREATION, false, PinCodePresenter.UserFlow.LOG_IN))
                            } else {
                                router.newRootScreen(MainScreen)
                            }
                        }
                    )
            }
            is VerificationType.Toggle -> {
                // Sends the code with the requested on/off status, then clears the cached profile.
                // Only after both complete is the new two-factor state broadcast and the screen
                // closed.
                compositeDisposable += authInteractor.toggle2FaGoogle(code, verificationType.status)
                    .andThen(profileInteractor.clearProfile())
                    .subscribeOn(backgroundScheduler)
                    .observeOn(mainScheduler)
                    .subscribeBy(
                        onError = {
                            handleError(code, it)
                        },
                        onComplete = {
                            wFaBus.tryEmit(
                                if (verificationType.status) {
                                    WfaState.Enabled(WfaType.GOOGLE)
                                } else {
                                    WfaState.Disabled
                                }
                            )
                            exit()
                        }
                    )
            }
            is VerificationType.Withdraw -> {
                // Makes no network call: the code is shown on the view, published on the
                // withdrawal bus, and the screen closes.
                view?.setWithdrawCode(code)
                withdrawVerificationBus.tryEmit(WithdrawVerificationCode(code))
                exit()
            }
            else -> {}
        }
    }

    // Only an HttpException yields a message, taken from the first mapped error's detail; any
    // other error, or an empty mapping, falls back to Verify.
    private fun handleError(enteredCode: String, throwable: Throwable) {
        val errorMessage =
            (throwable as? HttpException)
                ?.let { errorMapper.mapHttpErrors(it).firstOrNull()?.detail }

        state = errorMessage?.let { VerificationCodeView.State.Error(it) } ?: VerificationCodeView.State.Verify

        // Clear the rejected code from the input after a short delay
        compositeDisposable += Single.timer(CLEAR_INCORRECT_CODE_TIME_INTERVAL, TimeUnit.MILLISECONDS)
            .subscribeOn(backgroundScheduler)
            .observeOn(mainScheduler)
            .subscribeBy(
                onSuccess = {
                    view?.clearInputCode(enteredCode)
                }
            )
    }

    // Pops this screen; it is called after toggle and withdrawal succeed.
    fun exit() {
        router.exit()
    }

    // Replaces the whole back stack with the start screen.
    fun openAuth() {
        router.newRootScreen(StartScreen)
    }
}
