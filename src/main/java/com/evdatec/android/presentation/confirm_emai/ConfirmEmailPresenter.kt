/*
 * Drives the email confirmation screen: it requests a confirmation email on creation, keeps the
 * entered key in one state value that is mirrored to the view, submits the key and handles logout.
 * Results are observed on the main scheduler, where success publishes auth status on the shared
 * bus.
 */
package com.evdatec.android.presentation.confirm_emai

import com.evdatec.android.domain.auth.interactor.AuthInteractor
import com.evdatec.android.domain.auth.model.AuthStatus
import com.evdatec.android.domain.profile.interactor.ProfileInteractor
import com.evdatec.android.remote.base.mapper.HttpErrorMapper
import com.evdatec.android.v2.startscreen.navigation.StartScreen
import io.reactivex.Scheduler
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import retrofit2.HttpException
import ru.zentano.android.domain.rx.emptyOnErrorStub
import ru.zentano.android.presentation.base.PresenterBase
import ru.zentano.android.view.injection.base.RxScheduler
import ru.terrakok.cicerone.Router

class ConfirmEmailPresenter
@Inject constructor(
    private val router: Router,
    private val authInteractor: AuthInteractor,
    private val profileInteractor: ProfileInteractor,
    private val errorMapper: HttpErrorMapper,
    private val authStatusBus: BehaviorProcessor<AuthStatus>,
    @RxScheduler.Background private val backgroundScheduler: Scheduler,
    @RxScheduler.Main private val mainScheduler: Scheduler
) : PresenterBase<ConfirmEmailView>() {

    // Each assignment goes through the setter and reaches the view only if one is attached, so
    // attachView replays the latest value.
    private var state: ConfirmEmailView.State = ConfirmEmailView.State.Idle
        private set(value) {
            field = value
            view?.setState(value)
        }

    init {
        // Runs once per presenter instance, and only failures get a callback.
        compositeDisposable += profileInteractor.
            resendConfirmationEmail().
            subscribeOn(backgroundScheduler).
            observeOn(mainScheduler).
            subscribeBy(onError = this::handleError)
    }

    override fun attachView(view: ConfirmEmailView) {
        super.attachView(view)
        view.setState(state)
    }

    fun onKeyChanged(key: String) {
        state = ConfirmEmailView.State.Data(key)
    }

    fun confirmKey() {
        // Repeated taps while a request is in flight do nothing.
        if (state is ConfirmEmailView.State.Loading) return

        // The local copy keeps the key readable after state becomes Loading, and Idle or Error
        // states submit nothing.
        val state = state as? ConfirmEmailView.State.Data ?: return
        this.state = ConfirmEmailView.State.Loading
        // On failure the state goes back to Data with the same key so it can be retried. On
        // success the bus gets LOGGED_OUT then LOGGED_IN, and LOGGED_IN stays as the held value.
        compositeDisposable += authInteractor.
            confirmKeys(state.key).
            subscribeOn(backgroundScheduler).
            observeOn(mainScheduler).
            subscribeBy(
                onError = {
                    this.state = ConfirmEmailView.State.Data(state.key)
                    handleError(it)
                },
                onComplete = {
                    authStatusBus.onNext(AuthStatus.LOGGED_OUT)
                    authStatusBus.onNext(AuthStatus.LOGGED_IN)
                }
            )
    }

    fun logout() {
        // doOnComplete publishes LOGGED_OUT before the subscriber's onComplete makes StartScreen
        // the new root.
        compositeDisposable += authInteractor.
            logout(false).
            observeOn(mainScheduler).
            subscribeOn(backgroundScheduler).
            doOnComplete { authStatusBus.onNext(AuthStatus.LOGGED_OUT) }.
            subscribeBy(
                onError = emptyOnErrorStub,
                onComplete = { router.newRootScreen(StartScreen) }
            )
    }

    private fun handleError(throwable: Throwable) {
        throwable.printStackTrace()
        // Only an HttpException is mapped, and only its first error is used. Any other throwable
        // leaves error null, so a message without detail is shown.
        val error = (throwable as? HttpException)?.let { errorMapper.mapHttpErrors(it).firstOrNull() }

        // Error code 25 goes to the error state, any other error is shown as a message
        val isIncorrect = error?.code == 25
        if (isIncorrect) {
            state = ConfirmEmailView.State.Error(error?.detail)
        } else {
            view?.showMessage(error?.detail)
        }
    }
}
