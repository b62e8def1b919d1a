/*
 * Drives the two-factor setup screen: login sends a sign-in request and moves the screen through
 * Loading to Success or Idle, and on success it opens the two-factor screen. The credentials and
 * flag from the last call are kept in fields. When an error asks for a captcha, the solved captcha
 * arrives on captchaResults and replays that same login. setState stores each state and renders it
 * on the attached view, and any emission on sessionStates exits the screen.
 */
package app.setup2fa

import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.flow.MutableSharedFlow
import androidx.lifecycle.viewModelScope
import app.R
import app.auth.AuthInteractor
import app.captcha.CaptchaData
import app.captcha.CaptchaType
import app.error2.ErrorParser
import app.setup2fa.Setup2FaView.ViewState
import app.signin.TwoFactorFragmentFactory
import auth.provider.WfaState
import com.evdatec.android.view.verification_code.model.VerificationType as AuthMode
import base.BasePresenter
import io.reactivex.Scheduler
import kotlinx.coroutines.launch
import ru.terrakok.cicerone.Router
import retrofit2.HttpException
import ui.fragments.model.ModelFragmentFactory
import ru.zentano.android.domain.rx.emptyOnErrorStub as defaultErrorHandler
import io.reactivex.rxkotlin.subscribeBy

class Setup2FaPresenter (
    private val router: Router,
    private val authApi: AuthInteractor,
    private val errorMapper: ErrorParser,
    captchaResults: PublishSubject<CaptchaData>,
    sessionStates: MutableSharedFlow<WfaState>,
    private val subscribeScheduler: Scheduler,
    private val observeScheduler: Scheduler,
) : BasePresenter<Setup2FaView>(null) {
    /**
     * Overwritten by each login call, and reused by the captcha replay in init.
     */
    private var username: String = ""
    private var password: String = ""

    private var captchaRequired = false

    /**
     * Starts as Initial. While it is Loading, further login calls are ignored until the error
     * handler or the success branch replaces it.
     */
    private var state: ViewState = ViewState.Initial

    override fun attach(view: Setup2FaView) {
        super.attach(view)

        // Renders the stored state straight away, so a view attached during a request still shows
        // Loading.
        view.renderState(state)
    }

    private val errorHandler: (Throwable) -> Unit = ::handleError

    private fun handleError(e: Throwable) {
        // Only an HttpException is parsed. Any other throwable leaves this null and falls through
        // to the generic error below.
        val statusCodeExceptions = (e as? HttpException)?.let(errorMapper::parseErrors)

        if (statusCodeExceptions.orEmpty().isNotEmpty()) {
            // A parsed error whose source parameter is data.attributes.captcha_id means a captcha
            // is needed. That case opens the captcha screen instead of showing a message.
            val captchaError = statusCodeExceptions.orEmpty().find { it.source?.parameter == "data.attributes.captcha_id" }

            if (captchaError != null) {
                // Leave the loading state so the retry with the solved captcha is not ignored
                setState(ViewState.Idle)
                // Tagged SETUP_2FA so that the captchaResults subscription in init picks up the
                // result.
                router.navigateTo(
                    ModelFragmentFactory(
                        CaptchaType.SETUP_2FA,
                    )
                )
                return
            }
        }

        setState(ViewState.Idle)
        // Passes the first parsed detail, or null for non-HTTP errors and empty error lists, with
        // the generic string resource as the fallback.
        view?.showError(statusCodeExceptions?.firstOrNull()?.detail, R.string.error_generic, null)
    }

    private val errorStateMapper: (String) -> Unit = { message -> setState(ViewState.Error(message)) }

    init {
        disposables.add(
            captchaResults
                .observeOn(observeScheduler)
                .subscribeOn(subscribeScheduler)
                .subscribeBy(defaultErrorHandler) { captcha ->
                    if (captcha.type == CaptchaType.SETUP_2FA) {
                        login(
                            username = username,
                            password = password,
                            captchaRequired = captchaRequired,
                            captcha = captcha,
                        )
                    }
                }
        )

        viewModelScope.launch {
            // Every emitted session state, whatever its value, exits the screen.
            sessionStates.collect { router.exit() }
        }
    }

    private fun setState(newState: ViewState) {
        state = newState
        view?.renderState(state)
    }

    fun login(username: String, password: String, captchaRequired: Boolean, captcha: CaptchaData?) {
        if (state is ViewState.Loading) {
            return
        }

        setState(ViewState.Loading)

        this.username = username
        this.password = password
        this.captchaRequired = captchaRequired

        disposables.add(
            authApi.api.login(
                userId = username,
                locator = password,
                captcha = captcha

            ).subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribeBy(errorHandler) {
                    setState(ViewState.Success)
                    // The flag the fragment passes (its 2FA status) becomes the two-factor toggle.
                    router.navigateTo(
                        TwoFactorFragmentFactory(
                            authMode = AuthMode.Toggle(captchaRequired),
                        )
                    )
                }
        )
    }
}
