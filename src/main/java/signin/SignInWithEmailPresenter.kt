/*
 * Drives the email sign-in screen by holding one current view state and rendering it on each
 * setState and on attach. A request starts in onSignInEvent, called directly or when a SIGN_IN
 * captcha result arrives; it switches to LoadingState, runs on the io scheduler and reports on the
 * ui scheduler. Success goes to onSignInResult, which opens PIN creation or a two-factor screen.
 * Failure goes to handleError, which opens a captcha screen or shows server errors one at a time.
 */
package signin

import android.util.Patterns
import app.auth.AuthInteractor
import app.captcha.CaptchaData
import app.captcha.CaptchaType
import app.error2.ErrorParser
import app.login.SessionData
import app.pincode.PinCodePresenter
import app.pincode.PinCodeView
import app.signin.TwoFactorFragmentFactory
import auth.AuthFragmentFactory
import auth.provider.WfaProvider
import auth.provider.WfaProviderLookup
import base.BasePresenter
import com.evdatec.android.R
import ml.Email2FaCheckCodePresenter
import tortatra.screen.Email2FaCheckCodeScreen
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import navigation.Screen
import result.ResultHolder
import retrofit2.HttpException
import ru.terrakok.cicerone.Router
import signin.SignInWithEmailView.ViewState
import twofactor.TwoFactorAction
import ui.fragments.model.ModelFragmentFactory
import util.RxErrorHandlers

class SignInWithEmailPresenter(
    private val router: Router,
    private val preferences: AuthInteractor,
    private val errorParser: ErrorParser,
    captchaHolder: ResultHolder<CaptchaData>,
    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler,
    private val loadingState: MutableStateFlow<Boolean>,
) : BasePresenter<SignInWithEmailView>(null) {

    /**
     * Starts as an empty form; onSignInEvent and withValidatedInput act only on a DataState and
     * leave other states unchanged.
     */
    private var state: SignInWithEmailView.ViewState = SignInWithEmailView.ViewState.DataState()

    init {
        // Captcha results for other flows are dropped; a SIGN_IN result retries sign-in with that
        // captcha.
        disposables.add(
            captchaHolder.observeOn(uiScheduler).subscribeOn(ioScheduler).subscribeBy(
                onError = RxErrorHandlers.defaultOnError,
                onNext = {
                    if (it.type == CaptchaType.SIGN_IN) onSignInEvent(it)
                },
            )
        )
    }

    override fun attachView(view: SignInWithEmailView) {
        super.attachView(view)
        // Renders the held state at once, so a re-attached view shows the form, loading or error
        // it had.
        view.render(state)
    }

    /**
     * With no view attached the state is still kept and is shown on the next attach.
     */
    fun setState(state: SignInWithEmailView.ViewState) {
        this.state = state
        view?.render(state)
    }

    fun onSignInEvent(captcha: CaptchaData?) {
        // Only a DataState starts a request, so a call made while LoadingState is held sends no
        // second request.
        when (val s = state) {
            is SignInWithEmailView.ViewState.DataState -> {
                // The entered form is held in s before the state becomes LoadingState, and both
                // callbacks receive it.
                setState(ViewState.LoadingState)
                disposables.add(
                    preferences.api.signInWithEmail(
                        email = s.email,
                        password = s.password,
                        captcha = captcha,
                    )
                        .subscribeOn(ioScheduler)
                        .observeOn(uiScheduler)
                        .subscribeBy(
                            onError = HandleErrorFunction(this, s),
                            onSuccess = HandleSignInResultFunction(this, s),
                        )
                )
            }

            else -> {}
        }
    }

    fun onSignInResult(result: SessionData, dataState: SignInWithEmailView.ViewState.DataState) {
        loadingState.value = false
        val loginToken = result.attributes.loginToken
        // Without a login token no second factor is asked, and the flow resets to a
        // non-cancellable PIN creation screen as the new root.
        if (loginToken == null) {
            router.newRootScreen(
                AuthFragmentFactory(
                    type = PinCodeView.ScreenType.CreationType,
                    cancellable = false,
                    flow = PinCodePresenter.UserFlow.LOG_IN
                )
            )
        } else {
            // A missing two-factor type and one the lookup does not know both leave provider null
            // and take the error branch.
            val provider = result.attributes.twoFactorType
                ?.let(WfaProviderLookup::findByBaseWfa)
            if (provider != null) {
                preferences.api.setAuthorized(false)
                val screen: Screen = when (provider) {
                    WfaProvider.GOOGLE -> TwoFactorFragmentFactory(TwoFactorAction.LogIn)
                    // The EMAIL screen receives the login token, while the GOOGLE screen gets only
                    // the LogIn action.
                    WfaProvider.EMAIL -> Email2FaCheckCodeScreen(
                        Email2FaCheckCodePresenter.Action.LogIn(result.attributes.loginToken)
                    )
                }
                router.navigateTo(screen)
            } else {
                // The error is rendered, then the form captured before loading is set back, so the
                // view gets two renders and the kept state is the form.
                setState(
                    ViewState.ErrorState(
                        textResId = R.string.email_login_2fa_unknown_wfa_type_message
                    )
                )
                setState(dataState)
                return
            }
        }
        // Runs after every branch but the unknown type, which keeps the entered form.
        setState(SignInWithEmailView.ViewState.DataState())
    }

    fun handleError(e: Throwable) {
        // Only an HttpException is parsed; any other throwable leaves list null, so no captcha
        // opens and nothing is shown.
        val list = (e as? HttpException)?.let(errorParser::parseErrors)
        if (!list.isNullOrEmpty()) {
            // The server asks for a captcha before signing in
            val detail = list.firstOrNull {
                it.source?.parameter == "data.attributes.captcha_id"
            }
            // A captcha error takes precedence, and the other errors in the list are not rendered.
            if (detail != null) {
                val captchaFactory = ModelFragmentFactory(CaptchaType.SIGN_IN)
                router.navigateTo(captchaFactory)
                return
            }
        }
        // Each error is rendered in turn and held for one second. Codes 17 and 102 show
        // frozen-account messages. Errors are only rendered, not stored, so the entered form the
        // caller restores stays the state.
        androidx.lifecycle.l_2.a(this).launch {
            // Example: codes 17 then 5 show the frozen-by-user message, wait one second, then a
            // generic error with the server detail.
            list?.forEach { error ->
                val newState = when (error.code) {
                    17 -> ViewState.SpecialErrorState(R.string.accountFrozen_byUser)
                    102 -> ViewState.SpecialErrorState(R.string.accountFrozen)
                    else -> ViewState.ErrorState(text = error.detail, textResId = R.string.error_generic)
                }
                view?.render(newState)
                delay(1000L)
            }
        }
    }

    /**
     * Builds, but does not store, a DataState from the new inputs; a null input keeps the current
     * value.
     */
    fun withValidatedInput(
        inputEmail: String? = null,
        inputPassword: String? = null,
    ): SignInWithEmailView.ViewState {
        return when (val current = state) {
            is SignInWithEmailView.ViewState.DataState -> {
                val email = inputEmail ?: current.email
                val isEmailValid = Patterns.EMAIL_ADDRESS.matcher(email).matches()
                val password = inputPassword ?: current.password
                val isDataValid = isEmailValid && password.isNotEmpty()

                ViewState.DataState(email, password, isDataValid, isEmailValid)
            }

            else -> current
        }
    }
}
