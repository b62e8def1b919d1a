/*
 * Drives the two-factor setup screen. It checks the user's password by signing in, loads the 2FA
 * secret, and sends the user to the verification-code screen or the captcha screen. A single state
 * field is mirrored to the view and replayed when a view attaches. The inputs from the last
 * verifyPassword call are kept so that a solved captcha, arriving on the shared bus, can repeat
 * the sign-in.
 */
package com.evdatec.android.presentation.wfa_setup

import androidx.lifecycle.viewModelScope
import com.evdatec.android.domain.auth.interactor.AuthInteractor
import com.evdatec.android.domain.captcha.model.CaptchaData
import com.evdatec.android.domain.captcha.model.CaptchaType
import com.evdatec.android.domain.wfa.model.WfaState
import com.evdatec.android.remote.base.mapper.HttpErrorMapper
import com.evdatec.android.view.captcha.ui.navigation.CaptchaScreen
import com.evdatec.android.view.verification_code.model.VerificationType
import com.evdatec.android.view.verification_code.navigation.VerificationCodeScreen
import io.reactivex.Scheduler
import io.reactivex.subjects.PublishSubject
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import retrofit2.HttpException
import ru.zentano.android.domain.rx.emptyOnErrorStub
import ru.zentano.android.presentation.base.PresenterBase
import ru.zentano.android.view.injection.base.RxScheduler
import ru.terrakok.cicerone.Router

class Setup2FaPresenter @Inject constructor(
    internal val router: Router,
    private val authInteractor: AuthInteractor,
    private val errorMapper: HttpErrorMapper,
    captchaDataBus: PublishSubject<CaptchaData>,
    wFaBus: MutableSharedFlow<WfaState>,
    @RxScheduler.Background private val backgroundScheduler: Scheduler,
    @RxScheduler.Main private val mainScheduler: Scheduler
) : PresenterBase<Setup2FaView>() {
    /**
     * Last state pushed to the view; Loading also acts as a guard that drops new requests while
     * one is in flight.
     */
    private var state: Setup2FaView.State = Setup2FaView.State.Idle
    /**
     * These three are saved by each verifyPassword call so the captcha handler can resend the same
     * sign-in; they stay at their defaults until the first call.
     */
    private var email = ""
    private var password = ""
    private var status = false

    init {
        compositeDisposable += captchaDataBus
            .observeOn(mainScheduler)
            .subscribeOn(backgroundScheduler)
            .subscribeBy(
                onError = emptyOnErrorStub,
                onNext = { captchaData ->
                    if (captchaData.type == CaptchaType.SETUP_2FA) {
                        // Repeats the sign-in with the saved inputs plus the solved captcha;
                        // captchas of any other type are ignored here.
                        verifyPassword(email, password, status, captchaData)
                    }
                }
            )

        // Any emission on the 2FA bus closes this screen, whatever its value.
        viewModelScope.launch {
            wFaBus.collect {
                router.exit()
            }
        }
    }

    private fun setState(state: Setup2FaView.State) {
        this.state = state
        // With no view attached only the field changes; attachView replays it later.
        view?.setState(state)
    }

    override fun attachView(view: Setup2FaView) {
        super.attachView(view)

        view.setState(state)
    }

    fun verifyPassword(email: String, password: String, status: Boolean, captchaData: CaptchaData? = null) {
        if (state == Setup2FaView.State.Loading) return
        state = Setup2FaView.State.Loading
        view?.setState(Setup2FaView.State.Loading)
        this.email = email
        this.password = password
        this.status = status

        // On success the state becomes Verify and the code screen opens with the requested status;
        // failures go through handleError, which may route to a captcha instead.
        compositeDisposable += authInteractor
            .signInWithEmail(email, password, captchaData)
            .subscribeOn(backgroundScheduler)
            .observeOn(mainScheduler)
            .subscribeBy(
                onError = { throwable ->
                    handleError(throwable)
                },
                onSuccess = {
                    state = Setup2FaView.State.Verify
                    view?.setState(Setup2FaView.State.Verify)
                    router.navigateTo(VerificationCodeScreen(VerificationType.Toggle(status)))
                }
            )
    }

    /**
     * The Setup state carries the fetched secret to the view.
     */
    fun getData() {
        if (state == Setup2FaView.State.Loading) return
        setState(Setup2FaView.State.Loading)
        compositeDisposable += authInteractor
            .get2FaSecret()
            .subscribeOn(backgroundScheduler)
            .observeOn(mainScheduler)
            .subscribeBy(
                onError = { throwable ->
                    handleError(throwable)
                },
                onSuccess = { secret ->
                    setState(Setup2FaView.State.Setup(secret))
                }
            )
    }

    fun toggle2Fa(status: Boolean) {
        // Opens the code screen directly, without the password check that verifyPassword performs.
        router.navigateTo(VerificationCodeScreen(VerificationType.Toggle(status)))
    }

    internal fun handleError(throwable: Throwable, ) {
        // Only HTTP errors are mapped; any other throwable leaves errors null and falls through to
        // the Error branch with a null message.
        val errors = (throwable as? HttpException)?.let { e -> errorMapper.mapHttpErrors(e) }
        if (!errors.isNullOrEmpty()) {
            // The server asks for a captcha; once solved, the captcha bus retries the sign-in
            if (errors.any { it.source?.parameter == "data.attributes.captcha_id" }) {
                // Idle clears the Loading guard so the captcha-triggered verifyPassword call is
                // not dropped.
                setState(Setup2FaView.State.Idle)
                router.navigateTo(CaptchaScreen(CaptchaType.SETUP_2FA))
                return
            }
        }
        setState(Setup2FaView.State.Error)
        // Shows the first mapped error's detail, or null when nothing was mapped.
        view?.showMessage(errors?.firstOrNull()?.detail)
    }
}
