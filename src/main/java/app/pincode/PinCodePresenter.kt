/*
 * Drives the PIN screen: it holds the current view state, renders it to any attached view, and
 * runs api and profile calls on the io scheduler with results applied on the main scheduler,
 * keeping each subscription in compositeDisposable. The wrong-attempt handler and
 * redirectAfterCheckPin act only on a Data state, such as the one updateScreenState builds. After
 * a successful check, the flow either opens the dashboard or publishes LOGGED_IN.
 */
package app.pincode

import app.auth.AuthInteractor
import app.error2.ErrorParser
import app.login.LoginState
import account2.AccountService
import app.tabs.DashboardTab
import app.util3.Toggleable
import com.evdatec.android.R
import mvp.BasePresenter
import sa0.CoroutineScopeHolder
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.internal.util.NotificationLite

internal class PinCodePresenter(
        val navigator: CoroutineScopeHolder,
        val interactor: AuthInteractor,
        private val pinRepository: AccountService,
        val authState: BehaviorSubject<LoginState>,
        val errorMapper: ErrorParser,
        private val pinEnabled: BehaviorSubject<Boolean>,
        private val ioScheduler: Scheduler,
        private val mainScheduler: Scheduler
) : BasePresenter<PinCodeView>(null), Toggleable {
    companion object {
        /**
         * Acts only from a Data state; the prior state is saved so a failure can restore it.
         */
        fun redirectAfterCheckPin(presenter: PinCodePresenter) {
            val prevState = presenter.screenState
            val dataState = presenter.screenState as? PinCodeView.ViewState.Data ?: return

            // ClearType first empties the PIN and disables fingerprint; other types go straight to
            // fetching the current user.
            val isNeedToResetPin = dataState.screenType == PinCodeView.ScreenType.ClearType
            val clearObservable = if(isNeedToResetPin) {
                presenter.interactor.api.setPinCode("")
                        .andThen(presenter.interactor.api.setFingerprintEnabled(false))
            } else {
                l30.d_2.a
            }

            val subscription = y30.a_2.e(
                    p30.d_2(clearObservable.andThen(presenter.interactor.getCurrentUser())) { isFpEnabled ->
                        p30.h_2(presenter.interactor.api.isFingerprintEnabled()) { isPinSet -> isFpEnabled to isPinSet }
                    }
                            .subscribeOn(presenter.ioScheduler)
                            .observeOn(presenter.mainScheduler),
                    { throwable ->
                        presenter.view()?.showError(R.string.error_generic)
                        presenter.setScreenState(prevState)
                    },
                    {
                        // Success always opens the dashboard; the fetched values are not
                        // inspected.
                        presenter.navigator.navigate(DashboardTab)
                    }
            )
            presenter.compositeDisposable.add(subscription)
        }
    }

    data class Params(
            val screenType: PinCodeView.ScreenType,
            val allowBackNavigation: Boolean,
            val userFlow: UserFlow
    )
    enum class UserFlow { SIGN_UP, LOG_IN, OTHER }


    /**
     * Starts Idle; stored so attachView can render the latest state to a newly attached view.
     */
    internal var screenState: PinCodeView.ViewState = PinCodeView.ViewState.Idle

    var params: Params = Params(PinCodeView.ScreenType.CreationType, false, UserFlow.OTHER)

    /**
     * Enabled exactly when params forbid back navigation: allowBackNavigation=false returns true.
     */
    override fun isEnabled(): Boolean {
        return !params.allowBackNavigation
    }

    override fun attachView(view: PinCodeView) {
        super.attachView(view)
        view.render(screenState)

        // Checks the fingerprint flag on io and, on main, prompts only when it is enabled and the
        // screen is neither CreationType nor RepeatType.
        val subscription = y30.a_2.e(
                interactor.api.isFingerprintEnabled()
                        .subscribeOn(ioScheduler)
                        .observeOn(mainScheduler),
                z90.a_2.b,
                { isFpEnabled: Boolean ->
                    if (isFpEnabled &&
                            (params.screenType !is PinCodeView.ScreenType.CreationType) &&
                            (params.screenType !is PinCodeView.ScreenType.RepeatType)) {
                        view.showFingerprint()
                    }
                }
        )

        compositeDisposable.add(subscription)
    }

    private fun buildPinObservable(force: Boolean) =
            interactor.api.setFingerprintEnabled(force)
                    .subscribeOn(ioScheduler)
                    .observeOn(mainScheduler)

    fun updateScreenState() {
        // Only a VerificationType screen loads the first name; others use an empty string.
        val needToLoadFirstName = params.screenType == PinCodeView.ScreenType.VerificationType
        val firstNameObservable = if (needToLoadFirstName) {
            // A profile error yields null and a missing first name yields an empty string, both
            // later stored as null.
            io.reactivex.internal.operators.single.SingleOnErrorReturn(
                    p30.h_2(pinRepository.observeProfile()) { it.profile.firstName ?: "" },
                    { null },
                    null
            )
        } else {
            Single.just("")
        }

        // Zips the fingerprint flag with the name; failures are only printed and the state stays
        // as it was.
        val subscription = y30.a_2.e(
                Single.zip(interactor.api.isFingerprintEnabled(), firstNameObservable) { isFpEnabled, name -> isFpEnabled to name }
                        .subscribeOn(ioScheduler)
                        .observeOn(mainScheduler),
                { throwable ->
                    throwable.printStackTrace()
                },
                { (isFingerPrintEnabled, firstName) ->
                    val isNeedToShowFingerprint =
                            isFingerPrintEnabled &&
                            (params.screenType !is PinCodeView.ScreenType.CreationType) &&
                            (params.screenType !is PinCodeView.ScreenType.RepeatType)
                    // Each build resets wrongAttempts to 0, stores a blank name such as "  " as
                    // null and applies attachView's fingerprint rule.
                    val viewState = PinCodeView.ViewState.Data(
                            isFingerPrintAvailable = isNeedToShowFingerprint,
                            screenType = params.screenType,
                            firstName = if (firstName.isNullOrBlank()) null else firstName,
                            wrongAttempts = 0,
                            needToShowFingerPrint = false,
                            allowUpNavigation = params.allowBackNavigation
                    )

                    setScreenState(viewState)
                }
        )
        compositeDisposable.add(subscription)
    }

    fun sendLoggedInOrOpenMain() {
        // the relay's current value; a completion or error marker counts as no value
        val current = authState.e.get()
        val loginState = if (!NotificationLite.isComplete(current) && !NotificationLite.isError(current)) NotificationLite.getValue<Any?>(current) else null
        // Any other state, null included, finishes the screen and publishes LOGGED_IN; when
        // already logged in it opens the dashboard.
        if (loginState != LoginState.LOGGED_IN) {
            setScreenState(PinCodeView.ViewState.Finished)
            authState.onNext(LoginState.LOGGED_IN)
        } else {
            navigator.navigate(DashboardTab)
        }
    }

    /**
     * Stores first so a later attached view still gets this state; without a view only the field
     * changes.
     */
    fun setScreenState(screenState: PinCodeView.ViewState) {
        this.screenState = screenState
        view()?.render(screenState)
    }
}
