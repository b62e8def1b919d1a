/*
 * Drives a screen that lists two-factor options as switches and controls which of them may be
 * toggled. Profile loads, either cached or forced from the network, run on the background
 * scheduler and finish on the main one. There they become a Data state whose items are rebuilt
 * from the profile and the current clock, and each new state is pushed to the attached view. While
 * a view is attached, a one-second interval rebuilds the items so the enable-delay countdown and
 * switch enablement follow the clock. Each emission on the shared WfaState flow forces a reload,
 * and switch changes either open the toggle screen or first ask for confirmation.
 */
package com.evdatec.android.presentation.pelredor

import androidx.lifecycle.viewModelScope
import com.evdatec.android.R
import com.evdatec.android.domain.captcha.model.CaptchaType
import com.evdatec.android.domain.profile.interactor.ProfileInteractor
import com.evdatec.android.domain.profile.model.Profile
import com.evdatec.android.domain.profile.model.WfaType
import com.evdatec.android.domain.wfa.model.WfaImplemented
import com.evdatec.android.domain.wfa.model.WfaState
import com.evdatec.android.remote.base.mapper.HttpErrorMapper
import com.evdatec.android.view.captcha.ui.navigation.CaptchaScreen
import com.evdatec.android.view.profile.ui.model.ProfileItemId
import com.evdatec.android.view.profile.ui.model.ProfileListItem
import com.evdatec.android.view.wfa.navigation.WfaRouting
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import retrofit2.HttpException
import ru.zentano.android.presentation.base.PresenterBase
import ru.zentano.android.view.injection.base.RxScheduler
import ru.terrakok.cicerone.Router

class Select2FaPresenter @Inject constructor(
    private val router: Router,
    private val profileInteractor: ProfileInteractor,
    private val errorMapper: HttpErrorMapper,
    wFaBus: MutableSharedFlow<WfaState>,
    @RxScheduler.Background
    private val backgroundScheduler: Scheduler,
    @RxScheduler.Main
    private val mainScheduler: Scheduler,
): PresenterBase<Select2FaView>() {

    companion object {
        /**
         * Milliseconds between countdown refreshes, so items are rebuilt once per second.
         */
        private const val TIMER_UPDATE_INTERVAL = 1000L
    }

    private var state: Select2FaView.State = Select2FaView.State.Idle
        /**
         * Every assignment reaches the view only if one is attached at that moment; a view
         * attached later gets the state from attachView instead.
         */
        private set(value) {
            field = value
            view?.setState(value)
        }

    init {
        // Any WfaState emission forces a reload, whatever its value; the collector lives in
        // viewModelScope rather than following view attachment.
        viewModelScope.launch {
            wFaBus.collect {
                getData(true)
            }
        }
    }

    override fun attachView(view: Select2FaView) {
        super.attachView(view)

        // Replays the current state, since earlier setter calls could not reach a view that was
        // not yet attached.
        view.setState(state)
        // Refreshes immediately instead of waiting up to one second for the first tick.
        updateTimerIfAppropriate()

        // The first tick comes one interval after subscribing; ticks are observed on the main
        // scheduler, where state is changed.
        timerDisposable = Observable.interval(TIMER_UPDATE_INTERVAL, TimeUnit.MILLISECONDS)
            .subscribeOn(backgroundScheduler)
            .observeOn(mainScheduler)
            .subscribeBy(
                onNext = {
                    updateTimerIfAppropriate()
                },
            )
    }

    private var timerDisposable: Disposable? = null

    override fun detachView(view: Select2FaView) {
        // Stops the ticks so items are not rebuilt while no view is attached; loads in
        // compositeDisposable keep running.
        timerDisposable?.dispose()
        super.detachView(view)
    }

    /**
     * A forced load goes to the network and is skipped while another forced load is still Loading.
     * A non-forced load reads the cache, has no guard and never shows Loading. The guard clears
     * when success sets Data or an error sets Error or Idle.
     */
    fun getData(force: Boolean = false) {
        val single = if (force) {
            if (state == Select2FaView.State.Loading) return
            state = Select2FaView.State.Loading
            profileInteractor.getProfile()
        } else {
            profileInteractor.getCachedProfile()
        }

        compositeDisposable += single
            .subscribeOn(backgroundScheduler)
            .observeOn(mainScheduler)
            .subscribeBy(
                onError = ::handleError,
                onSuccess = { setNextDataStateForCurrentTime(it.profile) },
            )
    }

    /**
     * Emits a header, then four switches in fixed order; only the Google and Email switches can
     * ever be checked or enabled.
     */
    private fun stateItems(
        profile: Profile,
        currentTime: Long,
    ): List<ProfileListItem> =
        buildList {
            val wfaState = profile.wfaState

            add(
                ProfileListItem.Select2FaHeader(
                    timeUntilWfaCanBeEnabled = profile.timeUntilWfaCanBeEnabled(currentTime)
                )
            )
            add(
                ProfileListItem.WfaSwitch(
                    id = ProfileItemId.GOOGLE_2FA,
                    titleRes = R.string.google_2fa,
                    drawableRes = R.drawable.ic_google_auth,
                    checked = wfaState == WfaState.Enabled(WfaType.GOOGLE),
                    enabled = profile.wfaTypeCanBeSwitched(WfaImplemented.GOOGLE, currentTime),
                    implemented = true,
                )
            )
            add(
                ProfileListItem.WfaSwitch(
                    id = ProfileItemId.EMAIL_2FA,
                    titleRes = R.string.email_2fa,
                    drawableRes = R.drawable.ic_email,
                    checked = wfaState == WfaState.Enabled(WfaType.EMAIL),
                    enabled = profile.wfaTypeCanBeSwitched(WfaImplemented.EMAIL, currentTime),
                    implemented = true,
                )
            )
            add(
                ProfileListItem.WfaSwitch(
                    id = ProfileItemId.PIN_2FA,
                    titleRes = R.string.pin_2fa,
                    drawableRes = R.drawable.ic_lock_2fa,
                    checked = false,
                    enabled = false,
                    implemented = false,
                )
            )
            add(
                ProfileListItem.WfaSwitch(
                    id = ProfileItemId.SMS_2FA,
                    titleRes = R.string.sms_2fa,
                    drawableRes = R.drawable.ic_sms,
                    checked = false,
                    enabled = false,
                    implemented = false,
                )
            )
        }

    /**
     * Example: wfaCanBeEnabledAt 10000 and now 7500 give 2500; now 12000 gives -2000, which
     * becomes null, as does a missing wfaCanBeEnabledAt.
     */
    private fun Profile.timeUntilWfaCanBeEnabled(currentTime: Long): Long? =
        wfaCanBeEnabledAt?.minus(currentTime)?.takeIf { it >= 0 }

    private fun Profile.wfaTypeCanBeSwitched(wfaType: WfaImplemented, currentTime: Long): Boolean {
        val wfaState = wfaState
        // Needs a strictly positive remainder, so at the exact moment the remainder is 0 the
        // header still gets 0 but switching is already allowed.
        val isInEnableDelay = timeUntilWfaCanBeEnabled(currentTime)?.takeIf { it > 0 } != null
        // The delay blocks every type. When disabled, any type may be switched on; when one is
        // enabled, only the switch with that base type may change. Example: with Email enabled,
        // the Google switch is disabled.
        return when {
            isInEnableDelay -> false
            wfaState == WfaState.Disabled -> true
            wfaState is WfaState.Enabled && wfaState.wfaType == wfaType.baseWfa -> true
            else -> false
        }
    }

    fun onChangeSwitch(id: ProfileItemId, targetChecked: Boolean) {
        // Switch events are ignored unless Data is shown, and any id other than Google or Email is
        // ignored.
        val data = state as? Select2FaView.State.Data ?: return
        val itemType = when(id) {
            ProfileItemId.GOOGLE_2FA -> WfaImplemented.GOOGLE
            ProfileItemId.EMAIL_2FA -> WfaImplemented.EMAIL
            else -> null
        }

        // Rechecks with a fresh clock because the shown items can be up to one second old.
        if (itemType == null || !data.profile.wfaTypeCanBeSwitched(itemType, getCurrentTime())) return
        if (targetChecked) {
            router.navigateTo(WfaRouting.getToggleWfaScreen(itemType, targetChecked, data.profile.email))
        } else {
            // Switching off asks for confirmation first; the token carries the current Data and a
            // callback into this presenter.
            view?.showDialog(
                Select2FaView.DialogToken.BeforeDisableWfaAlert(
                    wfaToDisable = itemType,
                    state = data,
                    positiveAction = ::beforeDisableWfaPositiveAction
                )
            )
        }
    }

    /**
     * Checks the presenter's current state rather than the token's snapshot, so a reload between
     * showing the dialog and confirming it is taken into account. It navigates only if that type
     * is still the enabled one and may be switched; otherwise it does nothing.
     */
    internal fun beforeDisableWfaPositiveAction(dialogToken: Select2FaView.DialogToken.BeforeDisableWfaAlert) {
        val data = state
        if (data is Select2FaView.State.Data) {
            val profile = data.profile
            val wfaToDisable = dialogToken.wfaToDisable
            if (
                profile.wfaState == WfaState.Enabled(wfaToDisable.baseWfa) &&
                profile.wfaTypeCanBeSwitched(wfaToDisable, getCurrentTime())
            ) {
                router.navigateTo(WfaRouting.getToggleWfaScreen(wfaToDisable, false, profile.email))
            }
        }
    }

    private fun setNextDataStateForCurrentTime(profile: Profile) {
        // A new Data is assigned on every tick, even when nothing changed, so the view receives
        // setState once per second.
        state = Select2FaView.State.Data(
            profile = profile,
            items = stateItems(
                profile,
                getCurrentTime(),
            )
        )
    }

    private fun updateTimerIfAppropriate() {
        // Local copy lets the smart cast to Data work.
        val state = state
        if (state is Select2FaView.State.Data) {
            setNextDataStateForCurrentTime(state.profile)
        }
    }

    private fun getCurrentTime() =
        System.currentTimeMillis()

    internal fun handleError(error: Throwable) {
        error.printStackTrace()
        // Non-HTTP errors give null, and so does an HTTP error whose mapping is empty; both skip
        // the captcha check.
        val httpErrors = (error as? HttpException)?.let { errorMapper.mapHttpErrors(it) }
        if (!httpErrors.isNullOrEmpty()) {
            // A captcha error anywhere in the mapped list sends the user to the captcha screen; a
            // forced load's Loading ends, so later forced loads run again.
            val firstErrorIsCaptchaError = httpErrors.find {
                it.source?.parameter == "data.attributes.captcha_id"
            } != null
            if (firstErrorIsCaptchaError) {
                if (state == Select2FaView.State.Loading) state = Select2FaView.State.Idle
                router.navigateTo(CaptchaScreen(CaptchaType.SELECT_2FA))
                return
            }
        }
        // Replaces any state, including a shown Data list; without a mapped detail, showMessage
        // gets a null message and its default text resource.
        state = Select2FaView.State.Error
        view?.showMessage(httpErrors?.firstOrNull()?.detail)
    }
}
