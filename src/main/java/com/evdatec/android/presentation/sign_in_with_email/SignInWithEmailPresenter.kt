/*
 * Drives the email sign-in screen: it holds one State, checks email and password as they are
 * typed, and pushes every state change to the attached view. A sign-in call moves the state to
 * Loading. It then either navigates to PIN creation or to a second-factor screen, or restores the
 * submitted form after an error. Rx calls run on the background scheduler, deliver on the main
 * one, and their subscriptions go into compositeDisposable. A server error pointing at captcha_id
 * opens the captcha screen, and a SIGN_IN CaptchaData that arrives on the captcha bus retries the
 * sign-in with it.
 */
package com.evdatec.android.presentation.sign_in_with_email

import android.util.Patterns
import androidx.lifecycle.viewModelScope
import com.evdatec.android.R
import com.evdatec.android.domain.auth.interactor.AuthInteractor
import com.evdatec.android.domain.auth.model.SessionData
import com.evdatec.android.domain.captcha.model.CaptchaData
import com.evdatec.android.domain.captcha.model.CaptchaType
import com.evdatec.android.domain.wfa.model.toImplemented
import com.evdatec.android.presentation.pincode.PinCodePresenter
import com.evdatec.android.presentation.pincode.PinCodeView
import com.evdatec.android.presentation.sign_in_with_email.SignInWithEmailView.State
import com.evdatec.android.remote.auth.model.RedirectUrlName
import com.evdatec.android.remote.base.mapper.HttpErrorMapper
import com.evdatec.android.view.auth_with_social.data.SocialAuthType
import com.evdatec.android.view.auth_with_social.navigation.AuthWithSocialScreen
import com.evdatec.android.view.captcha.ui.navigation.CaptchaScreen
import com.evdatec.android.view.injection.qualifiers.DemoBus
import com.evdatec.android.view.pincode.navigation.PinCodeScreen
import com.evdatec.android.view.restore_pass.navigation.RestorePasswordScreen
import com.evdatec.android.view.wfa.navigation.WfaRouting
import io.reactivex.Scheduler
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import retrofit2.HttpException
import ru.zentano.android.domain.rx.emptyOnErrorStub
import ru.zentano.android.presentation.base.PresenterBase
import ru.zentano.android.view.injection.base.RxScheduler
import ru.terrakok.cicerone.Router

class SignInWithEmailPresenter @Inject constructor(
    private val router: Router,
    private val authInteractor: AuthInteractor,
    private val errorMapper: HttpErrorMapper,
    captchaDataBus: PublishSubject<CaptchaData>,
    @RxScheduler.Background private val backgroundScheduler: Scheduler,
    @RxScheduler.Main private val mainScheduler: Scheduler,
    @DemoBus private val _demoBus: MutableStateFlow<Boolean>,
) : PresenterBase<SignInWithEmailView>() {

    /**
     * Every assignment goes to the view if one is attached, so assigning Error and then a data
     * state shows the error and then brings the form back.
     */
    private var state: State = State.Data()
        set(value) {
            field = value
            view?.setState(field)
        }

    init {
        // Captcha results of other types are ignored; a SIGN_IN one calls signInWithEmail, which
        // goes ahead only if the state is still Data.
        compositeDisposable += captchaDataBus
            .observeOn(mainScheduler)
            .subscribeOn(backgroundScheduler)
            .subscribeBy(
                onError = emptyOnErrorStub,
                onNext = { data ->
                    if (data.type == CaptchaType.SIGN_IN) {
                        signInWithEmail(data = data)
                    }
                }
            )
    }

    /**
     * Replays the current state so that a view attached after a change, for example during
     * Loading, shows it at once.
     */
    override fun attachView(view: SignInWithEmailView) {
        super.attachView(view)
        view.setState(state)
    }

    fun signInWithEmailSuspendable(data: CaptchaData? = null) {
        // Only a Data state may start a request; during Loading this returns, which blocks a
        // second submit.
        val dataState = state as? State.Data ?: return

        state = State.Loading

        viewModelScope.launch {
            try {
                val sessionData = authInteractor.signInWithEmailSuspendable(
                    dataState.email,
                    dataState.password,
                    data
                )
                val loginToken = sessionData.attributes.loginToken
                val wfaType = sessionData.attributes.wfaType

                // No login token means sign-in is finished, so the back stack is replaced by PIN
                // creation in the LOG_IN flow.
                if (loginToken == null) {
                    router.newRootScreen(
                        PinCodeScreen(
                            PinCodeView.PinCodeScreenType.CREATION,
                            false,
                            PinCodePresenter.UserFlow.LOG_IN
                        )
                    )
                } else {
                    // A second factor is needed; a type with no known implementation maps to null
                    // and is reported as unknown.
                    val wfaImplemented = wfaType?.toImplemented()

                    if (wfaImplemented != null) {
                        authInteractor.setOnMainScreen(false)
                        router.navigateTo(
                            WfaRouting.getLoginVerificationScreen(
                                loginToken,
                                wfaImplemented
                            )
                        )
                    } else {
                        // The error is shown, then the submitted form is restored; returning skips
                        // the reset to an empty Data below.
                        state = State.Error(
                            null,
                            R.string.email_login_2fa_unknown_wfa_type_message
                        )
                        state = dataState
                        return@launch
                    }
                }
                // After navigating, the form is reset to a fresh Data with its default values.
                state = State.Data()
            } catch (e: Exception) {
                // Any Exception goes through handleError, and then the form that was submitted is
                // restored.
                handleError(e)
                state = dataState.copy()
            }
        }
    }

    fun signInWithEmail(data: CaptchaData? = null) {
        val dataState = state as? State.Data ?: return

        state = State.Loading

        // Success passes the submitted form to handleSession so it can be restored; on error,
        // handleError runs first and then the form comes back.
        compositeDisposable += authInteractor.signInWithEmail(dataState.email, dataState.password, data)
            .subscribeOn(backgroundScheduler)
            .observeOn(mainScheduler)
            .subscribeBy(
                onSuccess = { handleSession(it, dataState) },
                onError = {
                    handleError(it)
                    state = dataState.copy()
                }
            )
    }

    fun onForgotPasswordClicked() {
        router.navigateTo(RestorePasswordScreen)
    }

    fun setPassword(password: String?) {
        state = mutateState(password = password)
    }

    fun setEmail(email: String?) {
        state = mutateState(email = email)
    }

    private fun mutateState(email: String? = null, password: String? = null): State {
        var st = state
        (st as? State.Data)?.let {
            val e = email ?: it.email
            val emailValid = Patterns.EMAIL_ADDRESS.matcher(e).matches()

            val p = password ?: it.password

            st = State.Data(
                emailValid && p.isNotEmpty(),
                emailValid,
                e,
                p
            )
        }
        return st
    }

    fun exit() {
        router.exit()
    }

    fun signUpWithGoogle() {
        router.navigateTo(AuthWithSocialScreen(RedirectUrlName.GOOGLE, SocialAuthType.AUTH))
    }

    fun handleFacebookAccessCode(accessCode: String) {
        // The Data state is needed only to restore the form if the social sign-in fails.
        val dataState = state as? State.Data ?: return

        state = State.Loading

        compositeDisposable += authInteractor.signInWithSocialNetworks(RedirectUrlName.FACEBOOK, accessCode)
            .subscribeOn(backgroundScheduler)
            .observeOn(mainScheduler)
            .subscribeBy(
                onSuccess = { handleSession(it, dataState) },
                onError = {
                    handleError(it)
                    state = dataState.copy()
                }
            )
    }

    fun handleError(throwable: Throwable) {
        // Only HttpException bodies are mapped; any other throwable leaves errors null and leads
        // to the generic error.
        val errors = (throwable as? HttpException)?.let(errorMapper::mapHttpErrors)
        // An error about the captcha id means the server wants a captcha to be solved first
        if (errors.orEmpty().isNotEmpty() && errors?.any { it.source?.parameter == "data.attributes.captcha_id" } == true) {
            // Returns without touching state; the calling error handlers still restore the form
            // afterwards.
            router.navigateTo(CaptchaScreen(CaptchaType.SIGN_IN))
            return
        }
        // Shows the detail of the first server error if there is one, with error_generic as the
        // fallback string.
        state = State.Error(errors?.firstOrNull()?.detail, R.string.error_generic)
    }

    private fun handleSession(sessionData: SessionData, oldDataState: State.Data) {
        // Every session that reaches this method clears the demo flag before any navigation.
        _demoBus.value = false
        val loginToken = sessionData.attributes.loginToken
        val wfaType = sessionData.attributes.wfaType

        if (loginToken == null) {
            router.newRootScreen(
                PinCodeScreen(
                    PinCodeView.PinCodeScreenType.CREATION,
                    false,
                    PinCodePresenter.UserFlow.LOG_IN
                )
            )
        } else {
            val wfaImplemented = wfaType?.toImplemented()

            if (wfaImplemented != null) {
                authInteractor.setOnMainScreen(false)
                router.navigateTo(
                    WfaRouting.getLoginVerificationScreen(
                        loginToken,
                        wfaImplemented
                    )
                )
            } else {
                state = State.Error(
                    null,
                    R.string.email_login_2fa_unknown_wfa_type_message
                )
                // Same order as the Error above: the message is shown first, then the old form
                // comes back and no reset follows.
                state = oldDataState
                return
            }
        }

        state = State.Data()
    }
}
