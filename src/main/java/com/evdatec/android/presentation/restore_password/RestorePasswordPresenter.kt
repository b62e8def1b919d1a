/*
 * Drives the restore-password screen. It keeps the typed email in a Data state and sends the user
 * to a captcha screen. When a solved captcha of the RESTORE_PASSWORD type arrives on the shared
 * captcha bus, it submits the recovery request. The state setter pushes every change to the
 * attached view. Each request moves the state to Loading and then back to Data, showing either a
 * success message or the first mapped HTTP error.
 */
package com.evdatec.android.presentation.restore_password

import com.evdatec.android.R
import com.evdatec.android.domain.auth.interactor.AuthInteractor
import com.evdatec.android.domain.captcha.model.CaptchaData
import com.evdatec.android.domain.captcha.model.CaptchaType
import com.evdatec.android.remote.base.mapper.HttpErrorMapper
import com.evdatec.android.view.captcha.ui.navigation.CaptchaScreen
import com.ixvazo.analytics.AnalyticsEventName
import com.ixvazo.analytics.AnalyticsProvider
import io.reactivex.Scheduler
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import retrofit2.HttpException
import ru.zentano.android.domain.rx.emptyOnErrorStub
import ru.zentano.android.presentation.base.PresenterBase
import ru.zentano.android.view.injection.base.RxScheduler
import ru.terrakok.cicerone.Router

class RestorePasswordPresenter
@Inject
constructor(
    private val router: Router,
    private val authInteractor: AuthInteractor,
    private val errorMapper: HttpErrorMapper,
    captchaDataBus: PublishSubject<CaptchaData>,
    @RxScheduler.Background private val backgroundScheduler: Scheduler,
    @RxScheduler.Main private val mainScheduler: Scheduler
) : PresenterBase<RestorePasswordView>() {

    // Every assignment is forwarded to the view if one is attached, and attachView replays the
    // current value to a view attached later.
    private var state: RestorePasswordView.State = RestorePasswordView.State.Data()
        set(value) {
            field = value
            view?.setState(value)
        }

    init {
        // A captcha arriving while the state is Loading fails the Data cast and is dropped,
        // because only Data carries the email to submit.
        compositeDisposable += captchaDataBus
            .observeOn(mainScheduler)
            .subscribeOn(backgroundScheduler)
            .subscribeBy(
                onNext = { captchaData ->
                    if (captchaData.type == CaptchaType.RESTORE_PASSWORD) {
                        (state as? RestorePasswordView.State.Data)?.let { data ->
                            recoverPassword(captchaData, data.email)
                        }
                    }
                },
                onError = emptyOnErrorStub
            )
    }

    override fun attachView(view: RestorePasswordView) {
        super.attachView(view)
        view.setState(state)
    }

    // Edits made while a request is loading are discarded, since only a Data state is copied.
    fun onEmailChanged(email: String) {
        (state as? RestorePasswordView.State.Data)?.let { data ->
            state = data.copy(email = email)
        }
    }

    fun openCaptcha() {
        router.navigateTo(CaptchaScreen(CaptchaType.RESTORE_PASSWORD))
    }

    private fun recoverPassword(captchaData: CaptchaData, email: String) {
        // Stops a second submission while one is still in flight.
        if (state is RestorePasswordView.State.Loading) {
            return
        }
        state = RestorePasswordView.State.Loading
        compositeDisposable += authInteractor.recoverPassword(email, captchaData)
            .subscribeOn(backgroundScheduler)
            .observeOn(mainScheduler)
            .subscribeBy(
                onComplete = {
                    AnalyticsProvider.logEvent(AnalyticsEventName.SIGN_IN_WITH_EMAIL_RESTORE_PASSWORD_SEND)
                    state = RestorePasswordView.State.Data(email = email)
                    view?.showMessage(textResId = R.string.request_success)
                },
                onError = { ex ->
                    if (ex is HttpException) {
                        // Only HTTP errors produce a message, and only the first mapped error's
                        // detail is shown. The Data state set afterwards keeps both the email and
                        // the captcha data.
                        errorMapper.mapHttpErrors(ex).firstOrNull()?.let { error ->
                            view?.showMessage(error.detail)
                        }
                    }
                    state = RestorePasswordView.State.Data(email = email, data = captchaData)
                }
            )
    }
}
