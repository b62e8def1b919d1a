/*
 * Drives an email two-factor code screen: it keeps one view state (Data while the user types,
 * Loading while a code is being checked) and pushes every change to the view through setState. A
 * one-second interval and the stream of active email-code request times both recompute whether a
 * new code may be sent, and the first known request time triggers an automatic send when resending
 * is already allowed. Submitting branches on the Action: LogIn confirms the code and opens the PIN
 * or main screen, ToggleEnabled switches email 2FA, clears the profile and reports the result on a
 * bus, and Withdraw hands the code to another bus with no network call. Failures return to Data
 * with a message, and one second later the entered code is cleared if it still matches the code
 * tied to that message.
 */
package com.evdatec.android.presentation.wfa_email_send_code

import android.os.SystemClock
import com.evdatec.android.domain.auth.interactor.AuthInteractor
import com.evdatec.android.domain.profile.interactor.ProfileInteractor
import com.evdatec.android.domain.profile.model.WfaType
import com.evdatec.android.domain.wfa.model.WfaState
import withdraw.WithdrawVerificationCode
import com.evdatec.android.presentation.pincode.PinCodePresenter
import com.evdatec.android.presentation.pincode.PinCodeView
import com.evdatec.android.v2.startscreen.navigation.StartScreen
import com.evdatec.android.view.main.navigation.screen.MainScreen
import com.evdatec.android.view.pincode.navigation.PinCodeScreen
import com.ixvazo.analytics.AnalyticsEventName
import com.ixvazo.analytics.AnalyticsProvider
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.serialization.Serializable
import ru.zentano.android.presentation.base.PresenterBase
import ru.zentano.android.view.injection.base.RxScheduler
import ru.terrakok.cicerone.Router

class Email2FaCheckCodePresenter @Inject constructor(
    private val action: Action,
    val router: Router,
    val authInteractor: AuthInteractor,
    private val wFaBus: MutableSharedFlow<WfaState>,
    private val withdrawVerificationBus: MutableSharedFlow<WithdrawVerificationCode>,
    private val profileInteractor: ProfileInteractor,
    @RxScheduler.Background private val backgroundScheduler: Scheduler,
    @RxScheduler.Main private val mainScheduler: Scheduler
) : PresenterBase<Email2FaCheckCodeView>() {
    companion object {
        /**
         * Required length of a complete code; trySetCompleteVerificationCodeIfValid rejects
         * anything shorter or longer.
         */
        const val CODE_LENGTH = 6
        private const val RESEND_CODE_TIME_UPDATE_INTERVAL = 1000L
        private const val CLEAR_INCORRECT_CODE_TIME_INTERVAL = 1000L
    }

    /**
     * Time of the active code request, converted to the SystemClock.elapsedRealtime base; null
     * means no active request.
     */
    private var lastEmailElapsedRealtime: Long? = null
    /**
     * Separates "no request time received yet" from "received and null"; until it is true the
     * resend timer is unknown and no automatic send happens.
     */
    private var lastEmailElapsedRealtimeInited: Boolean = false
    /**
     * Starts as Data, waiting with an unknown timer, so resending stays blocked until the
     * request-time stream first emits.
     */
    private var state: Email2FaCheckCodeView.State = Email2FaCheckCodeView.State.Data(
        canResendCode = Email2FaCheckCodeView.State.ResendCodeStatus.Waiting(timeUntilAvailable = null),
        enteredCode = "",
        message = null
    )

    /**
     * Serializable, so the screen can be described by which flow opened it; LogIn carries the
     * token that sendCodeAgain passes to the email request.
     */
    @Serializable
    sealed class Action {
        @Serializable
        data class LogIn(
            val loginToken: String
        ) : Action()
        @Serializable
        data class ToggleEnabled(
            val targetEnabledValue: Boolean
        ) : Action()
        @Serializable
        object Withdraw:Action()
    }

    /**
     * The sign-in analytics event is logged only for the LogIn flow.
     */
    init {
        if (action is Action.LogIn) {
            AnalyticsProvider.logEvent(AnalyticsEventName.SIGN_IN_ENTER_2FA)
        }

        // Refreshes the resend countdown once a second, so the view's remaining time keeps moving
        // without any new data.
        compositeDisposable += Observable
            .interval(RESEND_CODE_TIME_UPDATE_INTERVAL, TimeUnit.MILLISECONDS)
            .subscribeOn(backgroundScheduler)
            .observeOn(mainScheduler)
            .subscribeBy(
                onNext = {
                    updateResendCodeStatus()
                }
            )

        compositeDisposable += authInteractor
            .observeActiveEmail2FaCodeRequestUtcTime()
            .subscribeOn(backgroundScheduler)
            .observeOn(mainScheduler)
            .subscribe { container ->
                val initial = !lastEmailElapsedRealtimeInited
                // The request time arrives as wall-clock milliseconds, while the timer uses
                // elapsedRealtime, which does not jump when the device clock changes. For example,
                // with elapsedRealtime 50,000, currentTimeMillis 1,000,100,000 and a request at
                // 1,000,040,000, the offset is -1,000,050,000 and the stored value is -10,000,
                // that is 60 s before now on the elapsed clock.
                val currentTimeMillis = System.currentTimeMillis()
                val elapsedRealtimeOffset = SystemClock.elapsedRealtime() - currentTimeMillis
                // A null value stays null, which resendTimerValueNow treats as "no active
                // request", so resending is allowed at once.
                lastEmailElapsedRealtime = container.value?.plus(elapsedRealtimeOffset)
                // Set before updateResendCodeStatus so that the status is computed from the new
                // value and not reported as an unknown timer.
                lastEmailElapsedRealtimeInited = true
                updateResendCodeStatus()
                // Only the first emission may send automatically. At that moment
                // updateResendCodeStatus has just set Available, so the Waiting guard in
                // sendCodeAgain lets the request through.
                if (initial && canSend2FaCodeToEmailNow()) {
                    sendCodeAgain()
                }
            }
    }

    /**
     * The single place where state changes, so the stored state and the view never disagree while
     * a view is attached.
     */
    private fun setState(value: Email2FaCheckCodeView.State) {
        state = value
        view?.setState(value)
    }

    /**
     * Replays the current state to a newly attached view, since changes made while detached
     * reached only the field.
     */
    override fun attachView(view: Email2FaCheckCodeView) {
        super.attachView(view)
        view.setState(state)
    }

    /**
     * In the LogIn flow the whole stack is replaced with the start screen; the other flows simply
     * leave this screen.
     */
    fun navigateBack() {
        if (action is Action.LogIn) {
            router.newRootScreen(StartScreen)
        } else {
            router.exit()
        }
    }

    /**
     * Used for full-code input such as a paste. "12345" (5 characters) and "12a456" return false
     * at once. "123456" is stored and submitted and returns true in Data state, but returns false
     * while Loading because the state cannot take the code.
     */
    fun trySetCompleteVerificationCodeIfValid(verificationCode: String) : Boolean {
        if (verificationCode.length != CODE_LENGTH
            || verificationCode.any { it !in '0'..'9' }) {
            return false
        }
        if (doSetVerificationCode(verificationCode)) {
            submitVerificationCode()
            return true
        }
        return false
    }

    /**
     * Typing is ignored while a check is Loading, and any edit clears the current message.
     */
    fun setVerificationCode(value: String) {
        doSetVerificationCode(value)
    }

    /**
     * Clearing the message with every edit also stops checkClearIncorrectCode from wiping text the
     * user has changed after an error.
     */
    private fun doSetVerificationCode(value: String) : Boolean {
        val state = this.state
        if (state is Email2FaCheckCodeView.State.Data) {
            setState(state.copy(enteredCode = value, message = null))
            return true
        }
        return false
    }

    /**
     * Acts only from Data state, so a second submit while Loading does nothing. The entered code
     * is kept in Loading as byEnteredCode so that switchToDataState can restore it on failure.
     */
    fun submitVerificationCode() {
        setMessageIfAppropriate(null)
        val state = this.state
        if (state is Email2FaCheckCodeView.State.Data) {
            setState(
                Email2FaCheckCodeView.State.Loading(
                    byEnteredCode = state.enteredCode,
                    canResendCode = this.state.canResendCode
                )
            )
            when (val action = action) {
                is Action.LogIn -> {
                    // Each result branch captures the code that was submitted, so later messages
                    // refer to that code even if the state has changed since.
                    compositeDisposable += authInteractor
                        .confirm2FaAuthAndCheckError(state.enteredCode)
                        .subscribeOn(backgroundScheduler)
                        .observeOn(mainScheduler)
                        .subscribe { result ->
                            when (result) {
                                is AuthInteractor.Confirm2FaAuthResult.Success -> {
                                    // A successful login marks the app as on the main screen, then
                                    // opens PIN creation with back navigation disabled when no PIN
                                    // exists, or the main screen otherwise.
                                    compositeDisposable += authInteractor
                                        .isPinEnabled()
                                        .subscribeOn(backgroundScheduler)
                                        .observeOn(mainScheduler)
                                        .subscribeBy(
                                            onSuccess = { isPinEnabled ->
                                                authInteractor.setOnMainScreen(true)

                                                if (!isPinEnabled) {
                                                    router.newRootScreen(
                                                        PinCodeScreen(
                                                            PinCodeView.PinCodeScreenType.CREATION,
                                                            allowBackNavigation = false,
                                                            userFlow = PinCodePresenter.UserFlow.LOG_IN
                                                        )
                                                    )
                                                } else router.newRootScreen(MainScreen)
                                            }
                                        )
                                }

                                is AuthInteractor.Confirm2FaAuthResult.ErrorResponse -> {
                                    switchToDataState(
                                        message = Email2FaCheckCodeView.Message.VerifyCodeError(
                                            enteredCode = state.enteredCode,
                                            message = result.userFriendlyMessage
                                        )
                                    )
                                }

                                AuthInteractor.Confirm2FaAuthResult.ConnectionProblem -> {
                                    switchToDataState(
                                        message = Email2FaCheckCodeView.Message.ConnectionError(
                                            enteredCode = state.enteredCode
                                        )
                                    )
                                }

                                AuthInteractor.Confirm2FaAuthResult.MalformedResponse -> {
                                    switchToDataState(
                                        message = Email2FaCheckCodeView.Message.UnexpectedResponse(
                                            enteredCode = state.enteredCode
                                        )
                                    )
                                }
                            }
                        }
                }

                is Action.ToggleEnabled -> {
                    // The email type is fixed here; the target value comes from the Action that
                    // opened the screen.
                    compositeDisposable += authInteractor
                        .toggle2FaDataAndCheckError(
                            state.enteredCode,
                            action.targetEnabledValue,
                            WfaType.EMAIL
                        )
                        .subscribeOn(backgroundScheduler)
                        .observeOn(mainScheduler)
                        .subscribe { result ->
                            when (result) {
                                is AuthInteractor.Toggle2FaResult.Success -> {
                                    // The bus is notified and the screen closed only after
                                    // clearing the profile completes.
                                    compositeDisposable += profileInteractor.clearProfile()
                                        .subscribeOn(backgroundScheduler)
                                        .observeOn(mainScheduler)
                                        .subscribe {
                                            wFaBus.tryEmit(
                                                if (action.targetEnabledValue) {
                                                    WfaState.Enabled(WfaType.EMAIL)
                                                } else {
                                                    WfaState.Disabled
                                                }
                                            )
                                            router.exit()
                                        }
                                }

                                is AuthInteractor.Toggle2FaResult.ErrorResponse -> {
                                    switchToDataState(
                                        message = Email2FaCheckCodeView.Message.VerifyCodeError(
                                            enteredCode = state.enteredCode,
                                            message = result.userFriendlyMessage
                                        )
                                    )
                                }

                                AuthInteractor.Toggle2FaResult.ConnectionProblem -> {
                                    switchToDataState(
                                        message = Email2FaCheckCodeView.Message.ConnectionError(
                                            enteredCode = state.enteredCode
                                        )
                                    )
                                }

                                AuthInteractor.Toggle2FaResult.MalformedResponse -> {
                                    switchToDataState(
                                        message = Email2FaCheckCodeView.Message.UnexpectedResponse(
                                            enteredCode = state.enteredCode
                                        )
                                    )
                                }
                            }
                        }
                }

                // No server check happens here: the code is handed to whoever collects the
                // withdraw bus, and the screen closes at once.
                Action.Withdraw -> {
                    withdrawVerificationBus.tryEmit(WithdrawVerificationCode(state.enteredCode))
                    view?.setVerificationCode(state.enteredCode)
                    router.exit()
                }
            }

        }
    }

    /**
     * Any Waiting status blocks sending, including the unknown timer before the first request time
     * arrives. Setting Waiting right away makes repeated taps do nothing until the next tick or
     * emission recomputes the status from lastEmailElapsedRealtime.
     */
    fun sendCodeAgain() {
        if (state.canResendCode is Email2FaCheckCodeView.State.ResendCodeStatus.Waiting) {
            return
        }
        setMessageIfAppropriate(null)
        setResendCodeStatus(resendCodeStatus = Email2FaCheckCodeView.State.ResendCodeStatus.Waiting(timeUntilAvailable = null))
        val loginToken = when (val action = action) {
            is Action.LogIn -> action.loginToken
            is Action.ToggleEnabled -> null
            Action.Withdraw -> null
        }

        // Only LogIn has a token to send; the toggle and withdraw flows request the email with a
        // null token.
        compositeDisposable += authInteractor.send2FaCodeToEmail(loginToken = loginToken)
            .subscribeOn(backgroundScheduler)
            .observeOn(mainScheduler)
            .subscribe { result ->
                when (result) {
                    is AuthInteractor.Send2FaCodeToEmailResult.Success -> {
                        /* pass */
                    }
                    is AuthInteractor.Send2FaCodeToEmailResult.ErrorResponse -> {
                        // Unlike the other failures, this one does not leave Loading: the message
                        // is set only if the state is already Data.
                        setMessageIfAppropriate(
                            Email2FaCheckCodeView.Message.SendVerificationMailError(
                                message = result.userFriendlyMessage
                            )
                        )
                    }
                    AuthInteractor.Send2FaCodeToEmailResult.ConnectionProblem -> {
                        // These messages carry a null enteredCode, so the later clear check never
                        // matches the non-null entered code and the user's input stays.
                        switchToDataState(message = Email2FaCheckCodeView.Message.ConnectionError(enteredCode = null))
                    }
                    AuthInteractor.Send2FaCodeToEmailResult.MalformedResponse -> {
                        switchToDataState(message = Email2FaCheckCodeView.Message.UnexpectedResponse(enteredCode = null))
                    }
                }
            }
    }

    /**
     * The resend status is recomputed rather than copied, since time may have passed while
     * Loading, and the entered code comes from Loading.byEnteredCode or from the current Data.
     */
    private fun switchToDataState(message: Email2FaCheckCodeView.Message) {
        val status = resendCodeStatusNow()
        val state = state
        val byEnteredCode = when (state) {
            is Email2FaCheckCodeView.State.Loading -> state.byEnteredCode
            is Email2FaCheckCodeView.State.Data -> state.enteredCode
        }
        setState(
            Email2FaCheckCodeView.State.Data(
                canResendCode = status,
                enteredCode = byEnteredCode,
                message = message
            )
        )
        // Gives the user a second to see the error before checkClearIncorrectCode may empty the
        // field.
        compositeDisposable += Single.timer(CLEAR_INCORRECT_CODE_TIME_INTERVAL, TimeUnit.MILLISECONDS)
            .subscribeOn(backgroundScheduler)
            .observeOn(mainScheduler)
            .subscribeBy(
                onSuccess = {
                    checkClearIncorrectCode()
                }
            )
    }

    private fun updateResendCodeStatus() {
        val resendCodeStatus = resendCodeStatusNow()
        setResendCodeStatus(resendCodeStatus)
    }

    /**
     * Works in both states and changes only canResendCode, so a countdown tick never interrupts a
     * check in progress.
     */
    private fun setResendCodeStatus(
        resendCodeStatus: Email2FaCheckCodeView.State.ResendCodeStatus
    ) {
        setState(
            when (val state = state) {
                is Email2FaCheckCodeView.State.Loading -> {
                    state.copy(canResendCode = resendCodeStatus)
                }
                is Email2FaCheckCodeView.State.Data -> {
                    state.copy(canResendCode = resendCodeStatus)
                }
            }
        )
    }

    /**
     * Messages are shown only in Data state; while Loading the call is ignored.
     */
    private fun setMessageIfAppropriate(message: Email2FaCheckCodeView.Message?) {
        val state = this.state
        if (state is Email2FaCheckCodeView.State.Data) {
            setState(state.copy(message = message))
        }
    }

    /**
     * Example: with 240,000 ms left this gives Waiting(240000); before the first request time
     * arrives it gives Waiting(null).
     */
    private fun resendCodeStatusNow(): Email2FaCheckCodeView.State.ResendCodeStatus {
        return if (canSend2FaCodeToEmailNow()) {
            Email2FaCheckCodeView.State.ResendCodeStatus.Available
        } else {
            Email2FaCheckCodeView.State.ResendCodeStatus.Waiting(timeUntilAvailable = resendTimerValueNow())
        }
    }

    private fun resendTimerValueNow(): Long? {
        if (!lastEmailElapsedRealtimeInited) {
            return null
        }
        val lastEmailElapsedRealtime = lastEmailElapsedRealtime ?: return 0

        // A new code may be requested five minutes after the last one
        val diffWithCurrent = 300_000L - (
                SystemClock.elapsedRealtime() - lastEmailElapsedRealtime)
        if (diffWithCurrent <= 0) {
            return 0
        }
        return diffWithCurrent
    }

    /**
     * True only after the first request time has arrived and the remaining time is exactly 0.
     */
    private fun canSend2FaCodeToEmailNow() : Boolean {
        val resendTimerValueNow = resendTimerValueNow()
        return resendTimerValueNow != null && resendTimerValueNow == 0L
    }

    /**
     * Clears the field only if it still holds the exact code the error referred to. Example: after
     * a VerifyCodeError for "123456", the field still showing "123456" one second later becomes
     * empty while the message stays. If the user edited the code, the message is already null and
     * nothing changes.
     */
    private fun checkClearIncorrectCode() {
        val state = this.state
        if (state is Email2FaCheckCodeView.State.Data) {
            val message = state.message
            val messageEnteredCode = when (message) {
                is Email2FaCheckCodeView.Message.ConnectionError -> {
                    message.enteredCode
                }
                is Email2FaCheckCodeView.Message.UnexpectedResponse -> {
                    message.enteredCode
                }
                is Email2FaCheckCodeView.Message.VerifyCodeError -> {
                    message.enteredCode
                }
                is Email2FaCheckCodeView.Message.SendVerificationMailError,
                is Email2FaCheckCodeView.Message.SendVerificationMailSuccess,
                null -> {
                    null
                }
            }
            if (state.enteredCode == messageEnteredCode) {
                setState(state.copy(enteredCode = ""))
            }
        }
    }
}
