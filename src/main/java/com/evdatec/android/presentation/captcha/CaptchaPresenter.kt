/*
 * Drives a captcha screen: getCaptcha fetches a captcha id, then loads the image for it on the
 * background scheduler, and reports progress as CaptchaView.State. Every state change passes
 * through one setter that also pushes it to the attached view. The typed text is kept inside the
 * Data state. apply sends the text, id and type on the shared PublishSubject and leaves the screen
 * through the router.
 */
package com.evdatec.android.presentation.captcha

import com.evdatec.android.domain.captcha.interactor.CaptchaInteractor
import com.evdatec.android.domain.captcha.model.CaptchaData
import com.evdatec.android.domain.captcha.model.CaptchaType
import com.evdatec.android.remote.base.mapper.HttpErrorMapper
import io.reactivex.Scheduler
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject
import retrofit2.HttpException
import ru.zentano.android.presentation.base.PresenterBase
import ru.zentano.android.view.injection.base.RxScheduler
import ru.terrakok.cicerone.Router
import javax.inject.Inject

class CaptchaPresenter @Inject constructor(
    private val router: Router,

    private val captchaInteractor: CaptchaInteractor,
    private val captchaDataBus: PublishSubject<CaptchaData>,

    private val errorMapper: HttpErrorMapper,

    @RxScheduler.Background private val backgroundScheduler: Scheduler,
    @RxScheduler.Main private val mainScheduler: Scheduler
) : PresenterBase<CaptchaView>() {

    /**
     * Assign only through this setter so the view stays in sync; with no view attached the value
     * is just stored, and attachView replays it.
     */
    private var state: CaptchaView.State = CaptchaView.State.Idle
        set(value) {
            field = value
            view?.setState(value)
        }

    /**
     * flatMap hands only the image result downstream, so the id from the first request is kept
     * here for the Data built in onSuccess.
     */
    private var captureId: String = ""

    override fun attachView(view: CaptchaView) {
        super.attachView(view)

        view.setState(state)
    }

    fun onCaptchaChanged(captcha: String) {
        val s = state

        // Text typed while Idle or Loading is dropped, since there is no Data to copy it into.
        if (s is CaptchaView.State.Data) {
            state = s.copy(captcha = captcha)
        }
    }

    fun getCaptcha(type: CaptchaType) {
        // Because Loading is set before subscribing, a second call while a request is in flight
        // returns here.
        if (state is CaptchaView.State.Loading) return

        state = CaptchaView.State.Loading
        compositeDisposable += captchaInteractor.getCaptchaId()
            .doOnSuccess { captureId = it }
            .flatMap(captchaInteractor::getCaptchaImage)
            .subscribeOn(backgroundScheduler)
            .observeOn(mainScheduler)
            .subscribeBy(
                onError = { throwable ->
                    if (throwable is HttpException) {
                        // Only the first mapped HTTP error is shown, and other throwables show
                        // nothing. In both cases the state becomes a fresh Data with an empty
                        // image and id, which also clears any text typed earlier.
                        errorMapper
                            .mapHttpErrors(throwable)
                            .firstOrNull()
                            ?.let { view?.showMessage(it.detail) }
                    }
                    state = CaptchaView.State.Data(type = type)
                },
                onSuccess = {
                    state = CaptchaView.State.Data(
                        captchaImage = it,
                        captchaId = captureId,
                        type = type
                    )
                }
            )
    }

    /**
     * apply does nothing unless the state is Data, which includes the empty Data set after an
     * error.
     */
    fun apply() {
        (state as? CaptchaView.State.Data)
            ?.let {
                captchaDataBus.onNext(
                    CaptchaData(
                        captcha = it.captcha,
                        captchaId = it.captchaId,
                        type = it.type
                    )
                )
                // Exit happens only after the captcha data has been emitted on the bus.
                router.exit()
            }
    }
}
