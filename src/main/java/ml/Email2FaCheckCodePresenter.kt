/*
 * Drives the screen where a user enters an emailed verification code to log in, to turn email
 * two-factor on or off, or to confirm a withdrawal. A single viewState, either Data or Loading, is
 * changed only through publishState or setStatus, and both render it to the attached view. The
 * resend cooldown comes from a send timestamp that the repository emits, and a one-second tick
 * refreshes it. The first timestamp also triggers a send when no cooldown is running. submitCode
 * switches to Loading and routes the code by Action, and failures go through dispatchAction, which
 * returns to Data with an error.
 */
package ml

import kotlinx.coroutines.flow.MutableSharedFlow
import account.TwoFactorType
import analytics.AnalyticsTracker
import analytics.EventName
import android.os.SystemClock
import app.auth.AuthInteractor
import app.auth.AuthInteractor.AuthResult
import app.auth.AuthInteractor.RegistrationResult
import app.auth.AuthInteractor.WalletState
import app.auth.ResultSuccessMapper
import io.reactivex.Scheduler
import java.lang.System.currentTimeMillis
import java.util.concurrent.TimeUnit
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import mvp.BasePresenter
import io.reactivex.internal.operators.single.SingleOnErrorReturn
import p30.m_2
import account2.AccountService
import app.util.NullableContainer
import auth.provider.WfaState
import ml.VerificationContract.VerificationError
import ml.VerificationContract.VerificationError.ConnectionError
import ml.VerificationContract.VerificationError.UnexpectedResponse
import ml.VerificationContract.VerificationState.Availability.Available
import ml.VerificationContract.VerificationState.Availability.Waiting
import ml.VerificationContract.VerificationState.Data
import withdraw.WithdrawVerificationCode
import io.reactivex.schedulers.Schedulers
import io.reactivex.internal.operators.completable.CompletableToSingle

/**
 * Every subscription here subscribes on subscribeScheduler and delivers on observeScheduler, so
 * state changes and render calls all happen on the observe scheduler.
 */
internal class Email2FaCheckCodePresenter(
        private val action: Action,
        val eventRelay: sa0.e_2,
        val codeRepository: AuthInteractor,
        private val sessionProvider: MutableSharedFlow<WfaState>,
        private val mfaProvider: MutableSharedFlow<WithdrawVerificationCode>,
        private val authService: AccountService,
        private val subscribeScheduler: Scheduler,
        private val observeScheduler: Scheduler
) : BasePresenter<VerificationContract>(null) {
    /**
     * Starts in Data with Waiting(null), so resend is disabled and no cooldown is known until the
     * first timestamp arrives; the code is empty and there is no message.
     */
    private var viewState: VerificationContract.VerificationState =
            VerificationContract.VerificationState.Data(VerificationContract.VerificationState.Availability.Waiting(null), "", null)

    /**
     * Send time moved onto the SystemClock.elapsedRealtime base; it is null when the emitted
     * container held no value, which makes remainingCooldown 0.
     */
    private var cooldownStartTime: Long? = null
    /**
     * Stays false until the first timestamp emission; while it is false remainingCooldown is null,
     * which shows as Waiting(null).
     */
    private var cooldownStarted: Boolean = false

    init {
        // The sign-in entry event is tracked once per presenter, and only for LogIn.
        if (action is Action.LogIn) {
            AnalyticsTracker.track(EventName.SIGN_IN_ENTER_2FA, null)
        }

        // Only the next-value handler is supplied; the other handlers keep their defaults.
        disposables.add(
                y30.a_2.g(
                        io.reactivex.Observable.interval(1000L, TimeUnit.MILLISECONDS).subscribeOn(subscribeScheduler).observeOn(observeScheduler),
                        null,
                        { _: Long -> setStatus(if (remainingCooldown != 0L) Waiting(remainingCooldown) else Available) },
                        3
                )
        )

        // Takes the repository's send time first, then every later value of walletIdSubject,
        // because concatWith subscribes to the subject only after the first source completes.
        disposables.add(
                p30.h_2(codeRepository.api.sendEmailCodeTime(), codeRepository::SendEmailCodeTimeNullableMapper)
                        .toObservable()
                        .concatWith(codeRepository.walletIdSubject)
                        .subscribeOn(subscribeScheduler).observeOn(observeScheduler)
                        .subscribe { container: NullableContainer<Long> ->
                            val wasStarted = cooldownStarted
                            // Example: the timestamp is 990,000 and wall time is 1,000,000 while
                            // elapsedRealtime is 50,000, so the start is 990,000 + (50,000 −
                            // 1,000,000) = 40,000.
                            cooldownStartTime = container.value?.let { it + (SystemClock.elapsedRealtime() - currentTimeMillis()) }
                            cooldownStarted = true
                            setStatus(if (remainingCooldown != 0L) Waiting(remainingCooldown) else Available)

                            // Only the first emission can auto-send, so a later timestamp with no
                            // cooldown left does not resend on its own.
                            if (wasStarted.not()) {
                                if (remainingCooldown == 0L) {
                                    resendCode()
                                }
                            }
                        }
        )
    }

    /**
     * Renders the stored state because render calls made while no view was attached were skipped
     * by view?.
     */
    override fun attachView(view: VerificationContract) {
        super.attachView(view)
        view.render(viewState)
    }

    /**
     * Stores typed code only in Data and clears any shown message; while a submission is Loading
     * it returns false and drops the input.
     */
    fun updateCode(code: String): Boolean {
        val currentState = viewState
        if (currentState is Data) {
            publishState(currentState.copy(enteredCode = code, message = null))
            return true
        }

        return false
    }

    /**
     * Returns null before the first timestamp, 0 when there is no timestamp or the timeout has
     * passed, and otherwise the milliseconds left. Example: with a start of 40,000 and
     * elapsedRealtime of 100,000 the result is 300,000 − 60,000 = 240,000.
     */
    val remainingCooldown: Long?
        get() {
            if (cooldownStarted.not()) {
                return null
            }

            val startTime = cooldownStartTime
            return if (startTime != null) {
                (CODE_TIMEOUT_MILLIS - (SystemClock.elapsedRealtime() - startTime)).takeIf { it > 0 } ?: 0L
            } else { 0L }
        }

    fun resendCode() {
        // Blocks resending during any Waiting, including Waiting(null) before the first timestamp;
        // the init path gets here only after setStatus has set Available.
        if (viewState.canResendCode is Waiting) return

        applyResult(null)
        // Waiting(null) disables resend while the request is in flight.
        setStatus(Waiting(null))
        // Only LogIn passes its token; the other actions send null.
        val actionLoginToken = (action as? Action.LogIn)?.loginToken
        // Each step starts only after the previous one completes, and an error skips the remaining
        // steps.
        val sendCompletable = codeRepository.observeWallet(System.currentTimeMillis())
                .andThen(codeRepository.api.sendEmailVerification(actionLoginToken))
                .andThen(codeRepository.observeWallet(System.currentTimeMillis()))
        // Completes with a default state; errors are mapped to a state as well.
        disposables.add(
                SingleOnErrorReturn(CompletableToSingle(sendCompletable, null, WalletState.WalletLoading), codeRepository::mapSendEmailError, null)
                        .subscribeOn(subscribeScheduler).observeOn(observeScheduler)
                        .subscribe({ walletState: WalletState ->
                            when (walletState) {
                                is WalletState.WalletFailure -> {
                                    val message = (walletState as WalletState.WalletFailure).message
                                    // Only the message is attached here; availability stays
                                    // Waiting(null) until the one-second tick or a new timestamp
                                    // calls setStatus.
                                    applyResult(VerificationError.SendVerificationMailError(message))
                                }
                                WalletState.WalletEmpty -> {
                                    // The error carries a null code because no entered code is
                                    // involved in sending.
                                    dispatchAction(UnexpectedResponse(null))
                                }
                                WalletState.WalletLoading -> {
                                    // ignore this state
                                }
                                WalletState.WalletIdle -> {
                                    dispatchAction(ConnectionError(null))
                                }
                            }
                        }, i30.a_2.e)
        )
    }

    /**
     * Sets the message, or clears it with null, only in Data; in Loading nothing changes.
     */
    private fun applyResult(error: VerificationError.SendVerificationMailError?) {
        (viewState as? Data)?.let { publishState(it.copy(message = error)) }
    }

    /**
     * Replaces only canResendCode and keeps the state's type, so a tick during a submission leaves
     * Loading in place.
     */
    private fun setStatus(status: VerificationContract.VerificationState.Availability) {
        viewState =
                when (val currentState = viewState) {
                    is VerificationContract.VerificationState.Loading -> {
                        currentState.copy(canResendCode = status)
                    }
                    is Data -> {
                        currentState.copy(canResendCode = status)
                    }
                }

        view?.render(viewState)
    }

    /**
     * Every full-state replacement goes through here, so viewState and the rendered view stay in
     * step.
     */
    private fun publishState(state: VerificationContract.VerificationState) {
        viewState = state
        view?.render(state)
    }

    /**
     * In Loading, applyResult and the Data check both do nothing, so a repeated submit during a
     * request is ignored.
     */
    fun submitCode() {
        applyResult(null)
        val currentState = viewState

        if (currentState is Data) {
            // Loading keeps the code and availability so that setStatus and dispatchAction can
            // carry them over.
            publishState(VerificationContract.VerificationState.Loading(currentState.enteredCode, currentState.canResendCode))

            when (action) {
                is Action.LogIn -> {
                    val code = currentState.enteredCode
                    // Errors from this Single are turned into an AuthResult by mapLoginError, so
                    // the subscriber handles every outcome in the when.
                    val authSingle = p30.h_2(codeRepository.authByCode(code), ResultSuccessMapper)
                    disposables.add(
                            SingleOnErrorReturn(authSingle, codeRepository::mapLoginError, null)
                                    .subscribeOn(subscribeScheduler).observeOn(observeScheduler)
                                    .subscribe({ result: AuthResult ->
                                        when (result) {
                                            is AuthResult.Success -> {
                                                // On success the current-user result goes to
                                                // EmailVerificationResultHandler, and the state is
                                                // left as Loading.
                                                disposables.add(
                                                        y30.a_2.f(
                                                                codeRepository.currentUser()
                                                                        .subscribeOn(subscribeScheduler)
                                                                        .observeOn(observeScheduler),
                                                                EmailVerificationResultHandler(this)
                                                        )
                                                )
                                            }
                                            is AuthResult.ErrorResult -> {
                                                // currentState is the Data captured before Loading,
                                                // so its enteredCode is the code that was submitted.
                                                dispatchAction(VerificationError.VerifyCodeError(currentState.enteredCode, result.message))
                                            }
                                            is AuthResult.Idle -> {
                                                // Idle and Loading are not final outcomes here, so
                                                // they are reported as an unexpected response and a
                                                // connection error.
                                                dispatchAction(UnexpectedResponse(currentState.enteredCode))
                                            }
                                            is AuthResult.Loading -> {
                                                dispatchAction(ConnectionError(currentState.enteredCode))
                                            }
                                        }
                                    }, i30.a_2.e)
                    )
                }
                is Action.ToggleEnabled -> {
                    // targetEnabledValue decides whether email two-factor is switched on or off
                    // with the entered code.
                    val toggleCompletable = codeRepository.api.enableEmailAuth(TwoFactorType.EMAIL, currentState.enteredCode, action.targetEnabledValue)
                            .d(codeRepository.observeWallet(-1))
                    // Emitted when toggleCompletable completes, while mapToggleError maps its
                    // errors to another RegistrationResult.
                    val successResult = RegistrationResult.RegistrationSuccess(wfaType = TwoFactorType.EMAIL, codeUsed = currentState.enteredCode, enabled = action.targetEnabledValue)
                    disposables.add(
                            SingleOnErrorReturn(CompletableToSingle(toggleCompletable, null, successResult), codeRepository::mapToggleError, null)
                                    .subscribeOn(subscribeScheduler).observeOn(observeScheduler)
                                    .subscribe({ registrationResult: RegistrationResult ->
                                        when (registrationResult) {
                                            is RegistrationResult.RegistrationError -> {
                                                dispatchAction(VerificationError.VerifyCodeError(currentState.enteredCode, registrationResult.message))
                                            }
                                            is RegistrationResult.RegistrationSuccess -> {
                                                // After a successful toggle the profile is cleared,
                                                // and EmailToggleCompletedAction(this) runs once
                                                // that completes.
                                                val completedObserver = io.reactivex.internal.observers.CallbackCompletableObserver(EmailToggleCompletedAction(this))
                                                authService.clearProfile()
                                                        .subscribeOn(subscribeScheduler)
                                                        .observeOn(observeScheduler)
                                                        .subscribe(completedObserver)
                                                // The observer is also a Disposable, so the pending
                                                // clear is disposed together with the other
                                                // subscriptions.
                                                disposables.add(completedObserver)
                                            }
                                            is RegistrationResult.RegistrationCancelled -> {
                                                dispatchAction(UnexpectedResponse(currentState.enteredCode))
                                            }
                                            is RegistrationResult.RegistrationInitial -> {
                                                dispatchAction(ConnectionError(currentState.enteredCode))
                                            }
                                        }
                                    }, i30.a_2.e)
                    )
                }
                is Action.Withdraw -> {
                    // tryEmit hands the code to collectors of mfaProvider without suspending; this
                    // branch does not move the state out of Loading.
                    mfaProvider.tryEmit(WithdrawVerificationCode(currentState.enteredCode))
                    view?.enterCode(currentState.enteredCode)
                    eventRelay.c()
                }
            }
        }

    }

    /**
     * Returns from either state to Data with the error and a fresh availability, then hands a
     * timed subscription to ClearErrorHandler.
     */
    private fun dispatchAction(error: VerificationError) {
        // When remainingCooldown is null, which is before any timestamp, null != 0L holds, so this
        // yields Waiting(null).
        val availability = if (remainingCooldown != 0L) Waiting(remainingCooldown) else Available
        val enteredCode =
                when (val currentState = viewState) {
                    is VerificationContract.VerificationState.Loading -> currentState.byEnteredCode
                    is Data -> currentState.enteredCode
                }
        publishState(Data(availability, enteredCode, error))

        disposables.add(
                y30.a_2.f(
                        m_2(TimeUnit.MILLISECONDS, Schedulers.computation())
                                .subscribeOn(subscribeScheduler)
                                .observeOn(observeScheduler),
                        ClearErrorHandler(this)
                )
        )
    }

    private companion object {
        /**
         * 5 × 60 × 1000 = 300,000 ms of cooldown counted from the send time.
         */
        const val CODE_TIMEOUT_MILLIS = 5 * 60 * 1000L
    }

    /**
     * kotlinx.serialization writes these SerialName values as type discriminators, so changing
     * them stops earlier serialized Actions from decoding.
     */
    @Serializable
    @SerialName("com.example.android.presentation.wfa_email_send_code.TortaTraCheckCodePresenter.Action")
    sealed class  Action {

        @Serializable
        @SerialName("com.example.android.presentation.wfa_email_send_code.TortaTraCheckCodePresenter.Action.LogIn")
        data class  LogIn (val loginToken: String) : Action()
        @Serializable
        @SerialName("com.example.android.presentation.wfa_email_send_code.TortaTraCheckCodePresenter.Action.ToggleEnabled")
        data class  ToggleEnabled (val targetEnabledValue: Boolean) : Action()
        @Serializable
        @SerialName("com.example.android.presentation.wfa_email_send_code.TortaTraCheckCodePresenter.Action.Withdraw")
        object  Withdraw : Action()
    }

}
