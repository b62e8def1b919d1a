/*
 * Runs a sign-up profile screen whose only UI state is one `State` value (`Idle`, `Loading` or
 * `Data`), and every assignment to it is pushed to the attached view. `getData` fills `Data`
 * either from `initialState` with no request, or by loading the profile. The name and country
 * setters then edit that `Data`. With `initialState` present, `proceed` opens a captcha screen;
 * the captcha result comes back on `captchaDataBus` and runs email sign-up, then a profile update.
 * Without `initialState`, `proceed` updates the profile directly. A successful update emits on
 * `fillProfileBus` and resets navigation to PIN creation; failures show a mapped error and put
 * `Data` back so the form can be retried.
 */
package com.evdatec.android.presentation.sign_up_update_profile

import androidx.lifecycle.viewModelScope

import com.evdatec.android.R
import com.evdatec.android.domain.auth.interactor.AuthInteractor
import com.evdatec.android.domain.auth.model.AuthStatus
import com.evdatec.android.domain.auth.model.SessionData
import com.evdatec.android.domain.captcha.model.CaptchaData
import com.evdatec.android.domain.captcha.model.CaptchaType
import com.evdatec.android.domain.profile.interactor.ProfileInteractor
import com.evdatec.android.domain.profile.model.Profile
import com.evdatec.android.domain.wfa.model.toImplemented
import com.evdatec.android.presentation.pincode.PinCodePresenter
import com.evdatec.android.presentation.pincode.PinCodeView
import com.evdatec.android.remote.auth.model.RedirectUrlName
import com.evdatec.android.remote.base.mapper.HttpErrorMapper
import com.evdatec.android.v2.api.rest.country.model.Country
import com.evdatec.android.v2.startscreen.navigation.StartScreen
import com.evdatec.android.view.captcha.ui.navigation.CaptchaScreen
import com.evdatec.android.view.country.navigation.CountryScreen
import com.evdatec.android.view.injection.qualifiers.FillProfile
import com.evdatec.android.view.pincode.navigation.PinCodeScreen
import com.evdatec.android.view.sign_up_update_profile.navigation.SignUpUpdateProfileInitialState
import com.evdatec.android.view.wfa.navigation.WfaRouting
import com.ixvazo.analytics.AnalyticsEventName
import com.ixvazo.analytics.AnalyticsProvider

import io.reactivex.Scheduler
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

import retrofit2.HttpException

import ru.zentano.android.domain.rx.emptyOnErrorStub
import ru.zentano.android.presentation.base.PresenterBase
import ru.zentano.android.view.injection.base.RxScheduler
import ru.terrakok.cicerone.Router

class SignUpUpdateProfilePresenter @Inject constructor(
    private val router: Router,
    private val errorMapper: HttpErrorMapper,
    private val profileInteractor: ProfileInteractor,
    private val authInteractor: AuthInteractor,
    private val authStatusBus: BehaviorProcessor<AuthStatus>,
    @FillProfile
    private val fillProfileBus: PublishSubject<Boolean>,
    countryBus: MutableSharedFlow<Country>,
    captchaDataBus: PublishSubject<CaptchaData>,
    @RxScheduler.Background
    private val backgroundScheduler: Scheduler,
    @RxScheduler.Main
    private val mainScheduler: Scheduler
) : PresenterBase<SignUpUpdateProfileView>() {

    /**
     * When non-null, this selects the email sign-up path: `getData` builds `Data` from it,
     * `proceed` goes through the captcha, and `signUpWithEmail` takes its password, returning
     * early without one. It must be set before `getData` and `proceed` are called.
     */
    var initialState: SignUpUpdateProfileInitialState? = null

    private var state: SignUpUpdateProfileView.State = SignUpUpdateProfileView.State.Idle
        set(value) {
            field = value
            // `view` is null while detached, so a change made then only reaches the view through
            // the replay in `attachView`.
            view?.setState(value)
        }

    init {
        // Countries picked on the country screen arrive here. `setCountry` drops them while
        // `Loading` and, from `Idle`, starts a default `Data`.
        viewModelScope.launch {
            countryBus.collect {
                setCountry(it)
            }
        }
        // Captcha results of other types are ignored, so only a `SIGN_UP` captcha starts email
        // sign-up, using the form values held in `Data` at that moment.
        compositeDisposable += captchaDataBus
            .observeOn(mainScheduler)
            .subscribeOn(backgroundScheduler)
            .subscribeBy(
                onError = emptyOnErrorStub,
                onNext = {
                    if (it.type == CaptchaType.SIGN_UP) {
                        signUpWithEmail(captcha = it)
                    }
                }
            )
    }

    override fun attachView(view: SignUpUpdateProfileView) {
        super.attachView(view)
        // The state setter cannot reach a view that was not attached, so the current state is
        // replayed on each attach.
        view.setState(state)
    }

    fun getData() {
        // Copied into a local so the nullable mutable property can be smart-cast.
        val initialState = initialState

        if (initialState != null) {
            state = SignUpUpdateProfileView.State.Data(
                email = initialState.email,
                firstName = initialState.firstName.orEmpty(),
                lastName = initialState.lastName.orEmpty(),
                country = null
            )
        } else {
            // Stops a second profile request while one is already running, for example when
            // `getData` is called again during recreation.
            if (state == SignUpUpdateProfileView.State.Loading){
                return
            }

            state = SignUpUpdateProfileView.State.Loading
            compositeDisposable += profileInteractor
                .getProfile()
                .subscribeOn(backgroundScheduler)
                .observeOn(mainScheduler)
                .subscribeBy(
                    onError = this::handleError,
                    onSuccess = { wrapper ->
                        state = SignUpUpdateProfileView.State.Data(
                            email = wrapper.profile.email,
                            firstName = wrapper.profile.firstName.orEmpty(),
                            lastName = wrapper.profile.lastName.orEmpty(),
                            country = wrapper.country
                        )
                    }
                )
        }
    }

    fun proceed() {
        AnalyticsProvider.logEvent(AnalyticsEventName.SIGN_UP_ADDITIONAL_INFO_SIGN_UP_PRESS)
        if (initialState != null) {
            router.navigateTo(CaptchaScreen(CaptchaType.SIGN_UP))
        } else {
            // While `Idle` or `Loading` there is no form data, so the press does nothing.
            val oldState = state as? SignUpUpdateProfileView.State.Data ?: return
            updateProfile(oldState)
        }
    }

    fun handleFacebookAccessCode(accessCode: String) {
        // Kept so that failure can restore the form. The copy is assigned on error because the
        // setter is what redraws the view.
        val oldState = state as? SignUpUpdateProfileView.State.Data ?: return
        state = SignUpUpdateProfileView.State.Loading
        compositeDisposable += authInteractor.signInWithSocialNetworks(RedirectUrlName.FACEBOOK, accessCode)
            .subscribeOn(backgroundScheduler)
            .observeOn(mainScheduler)
            .subscribeBy(
                onError = { error ->
                    handleError(error)
                    state = oldState.copy()
                },
                onSuccess = { session -> handleSession(session, oldState) },
            )
    }

    /**
     * A null login token means no second factor is needed, so the back stack is replaced with PIN
     * creation in the `LOG_IN` flow. Otherwise the factor type must map to an implemented one
     * before the verification screen opens; if it does not, only a message is shown. Each branch
     * ends by restoring `oldState`.
     */
    private fun handleSession(session: SessionData, oldState: SignUpUpdateProfileView.State.Data) {
        val loginToken = session.attributes.loginToken
        if (loginToken == null) {
            // User is logged in without 2fa
            router.newRootScreen(
                PinCodeScreen(
                    PinCodeView.PinCodeScreenType.CREATION,
                    false,
                    PinCodePresenter.UserFlow.LOG_IN
                )
            )
        } else {
            val wfaType = session.attributes.wfaType?.toImplemented()
            if (wfaType != null) {
                // Set to false before navigating to verification.
                authInteractor.setOnMainScreen(false)
                router.navigateTo(WfaRouting.getLoginVerificationScreen(
                    loginToken,
                    wfaType
                ))
            } else {
                view?.showMessage(null, R.string.email_login_2fa_unknown_wfa_type_message)
            }
        }
        state = oldState
    }

    private fun signUpWithEmail(captcha: CaptchaData) {
        val oldState = state as? SignUpUpdateProfileView.State.Data ?: return
        // The password exists only in `initialState`; the form never collects it.
        val password = initialState?.password ?: return

        if (state == SignUpUpdateProfileView.State.Loading){
            return
        }
        state = SignUpUpdateProfileView.State.Loading

        // On success the profile is written from the `Data` captured before sign-up. No edits are
        // lost in between, because the setters ignore input while `Loading`.
        compositeDisposable += authInteractor
            .signUpWithEmail(oldState.email, password, captcha)
            .subscribeOn(backgroundScheduler)
            .observeOn(mainScheduler)
            .subscribeBy(
                onError = { error ->
                    handleError(error)
                    state = SignUpUpdateProfileView.State.Data(
                        email = oldState.email,
                        firstName = oldState.firstName,
                        lastName = oldState.lastName,
                        country = oldState.country
                    )
                },
                onSuccess = {
                    AnalyticsProvider.logEvent(AnalyticsEventName.SIGN_UP_SUCCESS)
                    updateProfile(oldState)
                })
    }

    private fun updateProfile(oldState: SignUpUpdateProfileView.State.Data) {
        // Values are read into locals before `state` becomes `Loading`, since the error path
        // rebuilds `Data` from them.
        val lastName = oldState.lastName
        val firstName = oldState.firstName
        val email = oldState.email
        val country = oldState.country

        state = SignUpUpdateProfileView.State.Loading

        compositeDisposable += profileInteractor
            .updateProfile(Profile(
                firstName = firstName,
                lastName = lastName,
                registrationCountryId = country?.id?.toLong(),
            ))
            .subscribeOn(backgroundScheduler)
            .observeOn(mainScheduler)
            .doOnSuccess { fillProfileBus.onNext(true) }
            .subscribeBy(
                onError = { error ->
                    handleError(error)
                    state = SignUpUpdateProfileView.State.Data(
                        email = email,
                        firstName = firstName,
                        lastName = lastName,
                        country = country
                    )
                },
                onSuccess = {
                    router.newRootScreen(
                        PinCodeScreen(
                            PinCodeView.PinCodeScreenType.CREATION,
                            false,
                            PinCodePresenter.UserFlow.SIGN_UP
                        )
                    )
                })
    }

    fun setFirstName(firstName: String) {
        // Edits made while `Loading` are dropped. From `Idle` they start a default `Data`, so
        // typing before the profile arrives still creates form state.
        val oldState = getOldState() as? SignUpUpdateProfileView.State.Data ?: return
        state = oldState.copy(firstName = firstName)
    }

    fun setLastName(lastName: String) {
        val oldState = getOldState() as? SignUpUpdateProfileView.State.Data ?: return
        state = oldState.copy(lastName = lastName)
    }

    internal fun setCountry(country: Country) {
        val oldState = getOldState() as? SignUpUpdateProfileView.State.Data ?: return
        state = oldState.copy(country = country)
    }

    /**
     * Traced cases: for `Idle` it returns a new default `Data`; for `Loading` it returns
     * `Loading`, which callers' `as? Data` rejects; for `Data` it returns that same instance.
     */
    private fun getOldState(): SignUpUpdateProfileView.State {
        if (state is SignUpUpdateProfileView.State.Loading) {
            return state
        }
        return state as? SignUpUpdateProfileView.State.Data
            ?: SignUpUpdateProfileView.State.Data()
    }

    fun handleError(throwable: Throwable) {
        // Only HTTP errors give a server message, taken from the first mapped error's detail. Any
        // other throwable, or an empty mapping, passes null, and `R.string.error_generic` is
        // passed alongside.
        val message = (throwable as? HttpException)
            ?.let { e -> errorMapper.mapHttpErrors(e).firstOrNull()?.detail }
        view?.showMessage(message, R.string.error_generic)
    }

    fun logout() {
        // `LOGGED_OUT` is published in `doOnComplete`, ahead of the navigation to the start
        // screen. On error, neither the status change nor the navigation happens.
        compositeDisposable += authInteractor
            .logout(false)
            .observeOn(mainScheduler)
            .subscribeOn(backgroundScheduler)
            .doOnComplete { authStatusBus.onNext(AuthStatus.LOGGED_OUT) }
            .subscribeBy(
                onError = emptyOnErrorStub,
                onComplete = { router.newRootScreen(StartScreen) }
            )
    }

    fun openCountry() {
        // The chosen country is not returned here; it arrives later through `countryBus`.
        router.navigateTo(CountryScreen)
    }

    fun exit() {
        router.exit()
    }
}
