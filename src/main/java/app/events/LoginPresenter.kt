/*
 * Drives the social sign-in screen. It keeps one SignInState, pushes each change to the attached
 * view, and on login sends the provider code to either the auth or the connect API. An auth
 * success goes to a two-factor screen when the session carries a login token, and otherwise closes
 * the auth flow. A connect success exits. Failures from both calls become an Error state. login
 * needs a prior Data state holding the provider.
 */
package app.events

import kotlinx.coroutines.flow.MutableStateFlow
import account.ProfileHolder
import app.auth.AuthInteractor
import app.error2.ErrorParser
import app.signin.TwoFactorFragmentFactory
import auth.AuthFragmentFactory
import auth.provider.WfaProvider
import auth.provider.WfaProviderLookup
import authflow.AuthDestination
import authflow.AuthFlow
import com.evdatec.android.R
import connect.LoginMode
import io.reactivex.Scheduler
import ml.Email2FaCheckCodePresenter
import tortatra.screen.Email2FaCheckCodeScreen
import io.reactivex.internal.operators.completable.CompletableDoFinally
import navigation.Navigator
import presenter.BasePresenter
import retrofit2.HttpException
import navigation.Screen
import twofactor.TwoFactorAction
import timber.log.Timber

class LoginPresenter(
    val navigator: Navigator,
    val authInteractor: AuthInteractor,
    val errorMapper: ErrorParser,
    val sessionStore: io.reactivex.subjects.PublishSubject<ProfileHolder>,
    val ioScheduler: Scheduler,
    val mainScheduler: Scheduler,
    val loading: MutableStateFlow<Boolean>
) : BasePresenter<SignInView>(null) {

    /**
     * Outlives the view, so attachView can replay it.
     */
    var state: SignInView.SignInState = SignInView.SignInState.IdleState

    companion object {
        /**
         * Only an HttpException is parsed; its first parsed error's detail becomes the text. Any
         * other throwable gives null text, leaving the view the generic string resource.
         */
        fun handleError(presenter: LoginPresenter, e: Throwable) {
            e.printStackTrace()
            val httpError = e as? HttpException
            val text = httpError?.let { presenter.errorMapper.parseErrors(it).firstOrNull() }
            val message = text?.detail
            presenter.updateState(SignInView.SignInState.Error(message, R.string.error_generic))
        }
    }

    override fun attachView(view: SignInView) {
        super.attachView(view)
        // Replays the current state, so a newly attached view shows loading or an error at once.
        view.showState(state)
    }

    fun updateState(newState: SignInView.SignInState) {
        state = newState
        // With no view attached, only the stored value changes.
        view?.showState(state)
    }

    fun login(code: String, mode: LoginMode) {

        // The local copy keeps the Data value, and so its provider, after the property is replaced
        // by LoadingState below.
        val state = state as? SignInView.SignInState.Data ?: return

        // Because the state is no longer Data, a second login call returns at the guard while this
        // one runs.
        updateState(SignInView.SignInState.LoadingState)

        val provider = state.redirectName

        if (mode == LoginMode.AUTH) {
            disposables.add(
                y30.a_2.e(
                    authInteractor.api.socialAuth(provider, code)
                        .subscribeOn(ioScheduler)
                        .observeOn(mainScheduler),
                    { handleError(this, it) },
                    { sessionData ->

                        loading.value = false

                        val loginToken = sessionData.attributes.loginToken

                        // A non-null login token means a second factor is still needed.
                        if (loginToken != null) {

                            val wfaType = sessionData.attributes.wfaType
                            // An unmatched or null wfaType gives null, so the error is only logged
                            // and no navigation happens.
                            val wfaProvider = wfaType?.let { WfaProviderLookup.findByBaseWfa(it) }

                            if (wfaProvider != null) {

                                val nextStep: Screen = when (wfaProvider) {
                                    WfaProvider.GOOGLE -> TwoFactorFragmentFactory(TwoFactorAction.LogIn)
                                    // Only the email screen receives the login token; the Google
                                    // route gets just the action.
                                    WfaProvider.EMAIL -> Email2FaCheckCodeScreen(Email2FaCheckCodePresenter.Action.LogIn(loginToken))
                                }

                                navigator.navigateTo(nextStep)

                            } else {
                                Timber.e("Unknown 2FA Method")
                            }
                        } else {
                            // No login token: sign-in is complete, so the auth flow closes with
                            // Finish.
                            navigator.navigateTo(AuthFragmentFactory(AuthDestination.Close.Finish, false, AuthFlow.UserFlow.LOG_IN))
                        }
                    }
                )
            )
        } else {

            if (mode == LoginMode.CONNECT) {

                // In CONNECT mode an empty code exits before any request. Other non-AUTH modes
                // send even an empty code.
                if (code.isEmpty()) {

                    // An empty code leaves the screen at once
                    navigator.exit()
                    return
                }
            }

            // CompletableDoFinally runs ClearEventRunnable once the connect call completes, fails
            // or is disposed.
            disposables.add(
                y30.a_2.d(
                    CompletableDoFinally(authInteractor.api.socialConnect(provider, code), ClearEventRunnable(this))
                        .subscribeOn(ioScheduler)
                        .observeOn(mainScheduler),
                    { handleError(this, it) },
                    { navigator.exit() }
                )
            )
        }
    }

}
