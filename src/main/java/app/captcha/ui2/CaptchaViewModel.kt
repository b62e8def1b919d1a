/*
 * Drives a captcha screen: requestCaptcha fetches a captcha id, keeps it in captcha, loads the
 * image for that id on subscribeScheduler and handles the result on observeScheduler, ending in a
 * Data state either way. state holds the last rendered state, so attachView redraws a newly
 * attached view at once.
 */
package app.captcha.ui2

import app.base.BasePresenter
import app.captcha.CaptchaData
import app.captcha.CaptchaType
import captcha3.CaptchaRepository
import app.captcha.ui2.CaptchaView.ViewState
import ru.terrakok.cicerone.Router
import app.error2.ErrorParser
import retrofit2.HttpException
import io.reactivex.Scheduler

class CaptchaViewModel(
    val router: Router,
    private val repository: CaptchaRepository,
    val captchaStore: io.reactivex.subjects.PublishSubject<CaptchaData>,
    private val errorMapper: ErrorParser,
    private val subscribeScheduler: Scheduler,
    private val observeScheduler: Scheduler
) : BasePresenter<CaptchaView>(null) {

    var state: ViewState = ViewState.Idle
    private var captcha: String = ""

    override fun attachView(view: CaptchaView) {
        super.attachView(view)
        view.render(state)
    }

    fun requestCaptcha(type: CaptchaType) {
        // A second call while Loading is ignored; both handlers below leave Loading, so a later
        // call is not blocked.
        if (state is ViewState.Loading) return
        updateState(ViewState.Loading)

        val captchaId = repository.getCaptchaId()
        // Keep the id so it can be shown together with the loaded image
        val savedId = p30.c_2(captchaId) { id: String -> captcha = id }
        val image = p30.d_2(savedId) { id: String -> repository.getCaptchaImage(id) }
        val disposable = y30.a_2.e(
            image.subscribeOn(subscribeScheduler).observeOn(observeScheduler),
            { error: Throwable ->
                val httpError = error as? HttpException
                // Non-HTTP errors show no message; for HTTP errors only the first parsed detail is
                // shown, with a null code.
                if (httpError != null) {
                    errorMapper.parseErrors(httpError).firstOrNull()?.let {
                        view?.showError(it.detail, null)
                    }
                }
                // Falls back to an empty Data of the same type, clearing any earlier image and id.
                updateState(ViewState.Data(type = type))
            },
            { captchaImage: String ->
                updateState(
                    ViewState.Data(
                        captchaImage = captchaImage,
                        captcha = "",
                        captchaId = captcha,
                        type = type
                    )
                )
            }
        )

        disposables.add(disposable)
    }

    /**
     * The state is stored before rendering so attachView can replay it; while no view is attached
     * only the stored state changes.
     */
    fun updateState(newState: ViewState) {
        state = newState
        view?.render(newState)
    }
}
