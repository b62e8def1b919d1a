/*
 * Sends a request to resend the confirmation email as soon as the presenter is built, running it
 * on the IO scheduler and handling failures on the main scheduler. It keeps the last screen state
 * so every attached view renders it. handleError chooses between an in-screen error state and a
 * transient error message.
 */
package app.resend

import app.auth.AuthInteractor
import app.error2.ErrorParser
import app.login.LoginState
import app.mvp.BasePresenter
import ru.terrakok.cicerone.Router
import account2.AccountService
import app.resend.ResendConfirmationView.ViewState
import io.reactivex.Scheduler
import io.reactivex.rxkotlin.subscribeBy
import retrofit2.HttpException
import io.reactivex.subjects.BehaviorSubject

class ResendConfirmationPresenter(
    val navigator: Router,
    val userRepository: AuthInteractor,
    accountService: AccountService,
    val errorMapper: ErrorParser,
    val loggedInState: BehaviorSubject<LoginState>,
    val ioScheduler: Scheduler,
    val mainScheduler: Scheduler
) : BasePresenter<ResendConfirmationView>() {

    var state: ViewState = ViewState.ViewStateIdle

    /**
     * Only errors are handled here; a successful resend leaves the state unchanged.
     */
    init {
        disposables.add(
            accountService.resendConfirmationEmail()
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribeBy(
                    onError = this::handleError
                )
        )
    }

    /**
     * Renders the stored state at once, so a reattached view shows the latest Idle or Error state.
     */
    override fun attachView(view: ResendConfirmationView) {
        super.attachView(view)
        view.render(state)
    }

    fun handleError(error: Throwable) {
        error.printStackTrace()
        // An HttpException whose first parsed error has code 25 and detail "x" gives (25, "x"); a
        // non-HTTP error or an empty error list gives (null, null), so the message branch runs
        // with null text.
        val (errorId, errorText) = (error as? HttpException)
            ?.let(errorMapper::parseErrors)
            ?.let { it.firstOrNull()?.let { error -> error.code to error.detail } }
            ?: (null to null)

        when (errorId) {
            // Error code 25 is shown inside the screen instead of as a message
            25 -> {
                state = ViewState.Error(errorText)
                view?.render(state)
            }
            else -> view?.showError(errorText)
        }
    }
}
