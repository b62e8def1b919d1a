/*
 * Drives a screen that lists two-factor methods as switch rows. Each emission of the injected 2FA
 * state flow reloads the profile through AccountService on the IO scheduler. The result becomes a
 * header plus four switch items, stored as State.Data in viewState. attach replays that state, and
 * while the view is attached a one-second timer rebuilds the rows so the lock countdown keeps
 * moving. HTTP errors naming the captcha parameter open a captcha screen, and other failures
 * become State.Error.
 */
package pelredor

import account.Profile
import account.TwoFactorType
import androidx.lifecycle.viewModelScope
import app.captcha.CaptchaType
import app.error2.ErrorParser
import account2.AccountService
import app.security.model.SecurityItem
import app.security.model.SecurityListItem
import app.security.model.Select2FaHeaderItem
import app.security.model.WfaSwitchItem
import auth.provider.WfaProvider
import auth.provider.WfaState
import base.BasePresenter
import com.evdatec.android.R
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import ru.terrakok.cicerone.Router
import retrofit2.HttpException
import screens.WfaScreens
import ui.fragments.model.ModelFragmentFactory
import pelredor.Select2FaView.State
import java.util.concurrent.TimeUnit

class Select2FaPresenter(
    val router: Router,
    val accountService: AccountService,
    val errorParser: ErrorParser,
    wfaState: StateFlow<WfaState>,
    val ioScheduler: Scheduler,
    val mainScheduler: Scheduler
) : BasePresenter<Select2FaView>(null) {

    /**
     * Last state pushed to the view; attach replays it and the timer rebuilds rows from the
     * profile it holds.
     */
    var viewState: Select2FaView.State = State.Idle
    /**
     * Kept apart from disposables so detach can stop the ticking on its own.
     */
    private var timerDisposable: Disposable? = null

    init {
        // A StateFlow hands over its current value on collect, so this loads once at construction
        // and again on every later 2FA state change, each time with progress shown.
        viewModelScope.launch {
            wfaState.collect { loadProfile(true) }
        }
    }

    override fun attach(view: Select2FaView) {
        super.attach(view)
        view.showState(viewState)

        // Rebuilding from the stored profile refreshes the countdown at once instead of waiting
        // for the first tick.
        val state = viewState as? State.Data
        if (state != null) showMethods(state.profile)

        // Rebuild the items periodically so the remaining lock time stays current
        timerDisposable = Observable.interval(1000, TimeUnit.MILLISECONDS)
            .subscribeOn(ioScheduler)
            .observeOn(mainScheduler)
            .subscribeBy {
                val s = viewState
                if (s is State.Data) showMethods(s.profile)
            }
    }

    override fun detach(view: Select2FaView) {
        timerDisposable?.dispose()
        super.detach(view)
    }

    /**
     * With progress, a call made while already Loading is dropped so repeated state emissions
     * don't stack requests, and it reads accountService.profile; without progress it uses
     * fetchProfile and leaves the current state on screen until a result arrives.
     */
    fun loadProfile(withProgress: Boolean) {
        val observable = if (withProgress) {
            if (viewState == State.Loading) return
            viewState = State.Loading
            view?.showState(viewState)
            accountService.profile
        } else {
            accountService.fetchProfile()
        }
        disposables.add(
            observable
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribeBy(onError = ::handleError) { showMethods(it.profile) }
        )
    }

    private fun handleError(error: Throwable) {
        error.printStackTrace()
        // Only an HttpException is parsed; any other throwable leaves errorsList null and falls
        // through to the generic error.
        val errorsList = (error as? HttpException)?.let {
            errorParser.parseErrors(it)
        }
        if (!errorsList.isNullOrEmpty()) {
            val isCaptchaError = errorsList.any { it.source?.parameter == "data.attributes.captcha_id" }
            if (isCaptchaError) {
                // Only a Loading state is reset, so a background refresh that hits a captcha keeps
                // its data on screen.
                if (viewState == State.Loading) {
                    viewState = State.Idle
                    view?.showState(viewState)
                }
                router.navigateTo(
                    ModelFragmentFactory(CaptchaType.SELECT_2FA)
                )
                return
            }
        }

        viewState = State.Error
        view?.showState(viewState)
        // Shows the first parsed error detail, or null for a failure that isn't HTTP, under the
        // generic error title.
        view?.showError(errorsList?.firstOrNull()?.detail, R.string.error_generic, null)
    }

    private fun showMethods(profile: Profile) {
        val now = System.currentTimeMillis()
        val twoFactorState = profile.twoFactorState
        // Remaining lock time: an enable time 5000 ms after now gives 5000, and it is null when no
        // time is set or the time has passed.
        val disableMillis = profile.wfaEnableTimeMillis?.let { it - now }?.takeIf { it >= 0 }

        val items = buildList<SecurityListItem> {
            add(Select2FaHeaderItem(disableMillis))
            add(
                WfaSwitchItem(
                    id = SecurityItem.GOOGLE_2FA,
                    titleResId = R.string.google_2fa,
                    iconRes = R.drawable.ic_google,
                    checked = (twoFactorState == WfaState.Enabled(TwoFactorType.GOOGLE)),
                    enabled = isMethodUsable(WfaProvider.GOOGLE, profile, now),
                    lockEnabled = true
                )
            )
            add(
                WfaSwitchItem(
                    id = SecurityItem.EMAIL_2FA,
                    titleResId = R.string.email_2fa,
                    iconRes = R.drawable.ic_email,
                    checked = (twoFactorState == WfaState.Enabled(TwoFactorType.EMAIL)),
                    enabled = isMethodUsable(WfaProvider.EMAIL, profile, now),
                    lockEnabled = true
                )
            )
            // PIN and SMS rows are always unchecked, disabled and unlocked, whatever the profile
            // holds.
            add(
                WfaSwitchItem(
                    id = SecurityItem.PIN_2FA,
                    titleResId = R.string.pin_2fa,
                    iconRes = R.drawable.ic_lock_2fa,
                    checked = false,
                    enabled = false,
                    lockEnabled = false
                )
            )
            add(
                WfaSwitchItem(
                    id = SecurityItem.SMS_2FA,
                    titleResId = R.string.sms_2fa,
                    iconRes = R.drawable.ic_sms,
                    checked = false,
                    enabled = false,
                    lockEnabled = false
                )
            )
        }

        val state = Select2FaView.State.Data(profile, items)
        viewState = state
        view?.showState(viewState)
    }

    /**
     * Runs when the disable alert is confirmed and rechecks against the profile now in viewState,
     * which may have changed since the alert opened.
     */
    fun beforeDisableWfaPositiveAction(alert: Select2FaView.DialogToken.BeforeDisableWfaAlert) {
        val state = (viewState as? Select2FaView.State.Data) ?: return
        val method = alert.method

        // Check that the user is still using this method
        if (state.profile.twoFactorState != WfaState.Enabled(method.baseWfa)) {
            return
        }
        // The method is already known to be the enabled one here, so this call only rejects it
        // while the lock countdown is still running.
        if (!isMethodUsable(
                method,
                state.profile,
                System.currentTimeMillis()
            )
        ) {
            return
        }

        // Open the wfa screen for this method
        val screen = WfaScreens.create(method, screenToReturn = false, email = state.profile.email)
        router.navigateTo(screen)
    }

    companion object {
        /**
         * Returns false while the lock runs; otherwise true when 2FA is off or the method's
         * baseWfa equals the enabled type, and false for any other method.
         */
        fun isMethodUsable(method: WfaProvider, profile: Profile, now: Long): Boolean {
            val twoFactorState = profile.twoFactorState
            val disableMillis = profile.wfaEnableTimeMillis?.let { it - now }?.takeIf { it >= 0 }
            return when {
                // A remaining time of exactly 0 ms is not locked, so the switch unlocks at the
                // enable time itself.
                disableMillis != null && disableMillis > 0 -> {
                    false
                }
                twoFactorState == WfaState.Disabled -> {
                    true
                }
                twoFactorState is WfaState.Enabled && twoFactorState.wfaType == method.baseWfa -> {
                    true
                }
                else -> false
            }
        }
    }
}
