/*
 * Drives the restore-password screen. It listens for captcha results, and when a restore-password
 * captcha arrives while idle, it sends the restore request with the stored email. State is kept in
 * the presenter: setState stores it and pushes it to any attached view, and attach replays the
 * current state. The error and success handlers call back into setState and the view when the
 * request ends.
 */
package restorepassword2

import app.auth.AuthInteractor
import app.base.BasePresenter
import app.captcha.CaptchaData
import app.captcha.CaptchaType
import ru.terrakok.cicerone.Router
import app.error2.ErrorParser
import app.result.ResultHolder
import ru.zentano.android.domain.rx.emptyOnErrorStub as DefaultErrorHandler
import io.reactivex.Scheduler
import io.reactivex.rxkotlin.subscribeBy

class RestorePasswordPresenter(
    private val router: Router,
    private val restorePasswordRepository: AuthInteractor,
    val errorMapper: ErrorParser,
    captchaData: ResultHolder<CaptchaData>,
    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler
) : BasePresenter<RestorePasswordView>() {

    private var state: RestorePasswordView.State = RestorePasswordView.State.Data()

    init {
        disposables.add(
            captchaData
                .observeOn(uiScheduler)
                .subscribeOn(ioScheduler)
                .subscribeBy(
                    onError = DefaultErrorHandler,
                    onNext = { captcha ->
                        if (captcha.type == CaptchaType.RESTORE_PASSWORD &&
                            state is RestorePasswordView.State.Data &&
                            state !is RestorePasswordView.State.Loading
                        ) {
                            val dataState = state as RestorePasswordView.State.Data
                            val email = dataState.email
                            // Loading is set before the request is subscribed, so a second captcha
                            // result cannot start a duplicate request.
                            setState(RestorePasswordView.State.Loading)
                            disposables.add(
                                restorePasswordRepository.api.restorePassword(captcha, email)
                                    .subscribeOn(ioScheduler)
                                    .observeOn(uiScheduler)
                                    .subscribeBy(
                                        onError = RestorePasswordErrorHandler(this, email, captcha),
                                        onComplete = RestorePasswordSuccessHandler(this, email)
                                    )
                            )
                        }
                    }
                )
        )
    }

    override fun attach(view: RestorePasswordView) {
        // Replays the current state so that a view attached after a change still shows it.
        super.attach(view)
        view.showState(state)
    }

    fun setState(state: RestorePasswordView.State) {
        this.state = state
        view?.showState(state)
    }

}
