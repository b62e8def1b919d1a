/*
 * Keeps the session screen's last ViewState and handles errors from the session helpers. Error
 * handlers call handleError, which derives a new state from the error, renders it, and then
 * schedules ShowMessageAction to show the handler's message. Attaching a view replays the stored
 * state. The companion also checks verification code format.
 */
package session

import kotlinx.coroutines.flow.MutableSharedFlow
import app.auth.AuthInteractor
import io.reactivex.Scheduler
import app.error2.ErrorParser
import p30.m_2
import account2.AccountService
import retrofit2.HttpException
import session.SessionView.ViewState
import auth.provider.WfaState
import withdraw.WithdrawVerificationCode
import java.util.concurrent.TimeUnit
import io.reactivex.schedulers.Schedulers

class SessionPresenter(
    val router: sa0.e_2,
    val authInteractor: AuthInteractor,
    val accountService: AccountService,
    val verificationCodes: MutableSharedFlow<WithdrawVerificationCode>,
    val errorMapper: ErrorParser,
    val wfaStates: MutableSharedFlow<WfaState>,
    val ioScheduler: Scheduler,
    val uiScheduler: Scheduler
) : aa0.c_2<SessionView>(null) {
    private var state: ViewState = ViewState.Idle

    /**
     * Renders the stored state right after super.b. This lets a newly attached view show an
     * earlier error.
     */
    override fun b(view: SessionView) {
        super.b(view)
        view.renderState(state)
    }

    companion object {
        @JvmStatic
        fun handleError(presenter: SessionPresenter, message: String, t: Throwable) {
            // Only an HttpException is parsed, and only the first parsed error's detail is used.
            // For example, an IOException or an empty parse result gives null here.
            val output = t.takeIf { it is HttpException }
                ?.let { it as HttpException }
                ?.let(presenter.errorMapper::parseErrors)
                ?.firstOrNull()
                ?.detail

            // A null detail resets the state to Idle, clearing any earlier Error.
            presenter.state = output?.let { ViewState.Error(it) } ?: ViewState.Idle

            // Rendering is skipped when d() returns null, but the state is still stored for the
            // next attach.
            presenter.d()?.renderState(presenter.state)

            // The message is shown once the timer fires
            presenter.d.add(
                y30.a_2.f(
                    m_2(TimeUnit.MILLISECONDS, Schedulers.computation())
                        .subscribeOn(presenter.ioScheduler)
                        .observeOn(presenter.uiScheduler),
                    ShowMessageAction(presenter, message)
                )
            )
        }

        @JvmStatic
        fun isSixDigitCode(it: String) = it.all { it in '0'..'9' } && it.length == 6
    }
}
