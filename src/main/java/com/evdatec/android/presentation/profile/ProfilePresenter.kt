/*
 * Drives the profile screen: it turns a ProfileWrapper plus the pin flag into an ordered list of
 * ProfileListItem rows, keeps the latest ProfileView.State and pushes it to whichever view is
 * attached. Data comes in through loadProfile, which reads the profile and pin flag on IO and adds
 * the country, and through buses: profile emissions rebuild the list directly, pin changes rebuild
 * it from the wrapper held in the first row, and 2FA or update-profile events trigger a reload.
 * User actions go to screens through the Router, while logout and KYC launch run async chains
 * whose failures go to handleError. The state field is the shared source of truth: Loading blocks
 * overlapping loads and logouts, and a Data state is required before KYC can start.
 */
package com.evdatec.android.presentation.profile

import android.app.Activity
import android.content.Context
import androidx.lifecycle.viewModelScope
import com.facebook.login.LoginManager
import com.evdatec.android.R
import com.evdatec.android.domain.auth.interactor.AuthInteractor
import com.evdatec.android.domain.auth.model.AuthStatus
import com.evdatec.android.domain.profile.interactor.ProfileInteractor
import com.evdatec.android.domain.profile.model.KycStatus
import com.evdatec.android.domain.profile.model.Profile
import com.evdatec.android.domain.profile.model.ProfileWrapper
import com.evdatec.android.domain.wfa.model.WfaState
import com.evdatec.android.presentation.pincode.PinCodePresenter
import com.evdatec.android.presentation.pincode.PinCodeView
import com.evdatec.android.remote.base.mapper.HttpErrorMapper
import com.evdatec.android.v2.aboutusscreen.navigation.AboutFragmentScreen
import com.evdatec.android.v2.api.rest.country.repository.CountryRepository
import com.evdatec.android.v2.api.rest.kyc.repository.KycRepository
import com.evdatec.android.v2.appearancescreen.navigation.AppearanceScreen
import com.evdatec.android.v2.startscreen.navigation.StartScreen
import com.evdatec.android.view.change_pass.navigation.ChangePasswordScreen
import com.evdatec.android.view.confirm_email.navigation.ConfirmEmailScreen
import com.evdatec.android.view.edit_profile.navigation.EditProfileScreen
import com.evdatec.android.view.injection.qualifiers.DemoBus
import com.evdatec.android.view.injection.qualifiers.PinBus
import com.evdatec.android.view.injection.qualifiers.UpdateProfileBus
import com.evdatec.android.view.pincode.navigation.PinCodeScreen
import com.evdatec.android.view.profile.ui.model.ProfileItemId
import com.evdatec.android.view.profile.ui.model.ProfileListItem
import com.evdatec.android.view.profile.ui.model.ProfileListItem.Button
import com.evdatec.android.view.profile.ui.model.ProfileListItem.Header
import com.evdatec.android.view.profile.ui.model.ProfileListItem.Kyc
import com.evdatec.android.view.profile.ui.model.ProfileListItem.Selector
import com.evdatec.android.view.profile.ui.model.ProfileListItem.Switch
import com.evdatec.android.view.profile.ui.model.ProfileListItem.UserInfo
import com.evdatec.android.view.profile_limits.navigation.ProfileLimitsScreen
import com.evdatec.android.view.sign_in_with_email.navigation.SignInWithEmailScreen
import com.evdatec.android.view.sign_up_with_email.navigation.SignUpWithEmailScreen
import com.evdatec.android.view.webview.navigation.WebScreen
import com.evdatec.android.view.wfas_select.navigation.Select2FaScreen
import com.ixrevan.sns.core.SNSMobileSDK
import com.ixrevan.sns.core.data.listener.TokenExpirationHandler
import com.ixrevan.sns.core.data.model.SNSInitConfig
import io.reactivex.Scheduler
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import ru.zentano.android.domain.rx.emptyOnErrorStub
import ru.zentano.android.presentation.base.PresenterBase
import ru.zentano.android.view.injection.base.RxScheduler
import ru.terrakok.cicerone.Router

/**
 * The bus parameters without val are used only inside init, where each one is subscribed once for
 * the presenter's lifetime.
 */
class ProfilePresenter @Inject constructor(
    private val router: Router,
    private val context: Context,
    private val profileInteractor: ProfileInteractor,
    private val authInteractor: AuthInteractor,
    private val countryRepository: CountryRepository,
    private val kycRepository: KycRepository,
    private val errorMapper: HttpErrorMapper,
    private val authStatusBus: BehaviorProcessor<AuthStatus>,
    profileBus: MutableSharedFlow<ProfileWrapper>,
    wFaBus: MutableSharedFlow<WfaState>,
    @PinBus pinBus: BehaviorProcessor<Boolean>,
    @UpdateProfileBus updateProfileBus: PublishSubject<Boolean>,
    @RxScheduler.Background private val backgroundScheduler: Scheduler,
    @RxScheduler.Main private val mainScheduler: Scheduler,
    @DemoBus private val _demoBus: MutableStateFlow<Boolean>,
) :
    PresenterBase<ProfileView>() {

    /**
     * Starts as Idle, is written only by setState, and is replayed to a newly attached view in
     * attachView.
     */
    private var state: ProfileView.State = ProfileView.State.Idle

    init {
        // Runs first, so the state is already Loading when the bus subscriptions below start, and
        // reload triggers arriving during that load are dropped by its guard.
        loadProfile()
        // Collected in viewModelScope, so the collection ends when the presenter's scope is
        // cancelled.
        viewModelScope.launch {
            profileBus.map {
                // The pin flag is read on IO for each emitted profile, so the rebuilt list
                // always carries the current pin state. A failed read is treated as false.
                it to try {
                    withContext(Dispatchers.IO) { authInteractor.isPinEnabled().blockingGet() }
                } catch (ex: Exception) {
                    false
                }
            }.collect { (profileWrapper, isPinEnabled) ->
                setState(ProfileView.State.Data(getListData(profileWrapper, isPinEnabled)))
            }
        }
        // Rebuilds the list only when the current Data list has an ENABLE_PIN switch whose checked
        // value differs from the emitted status. For example, a switch at false and an emission of
        // true rebuild the list with the pin rows, while a second true emission changes nothing.
        compositeDisposable += pinBus
            .subscribeOn(backgroundScheduler)
            .observeOn(mainScheduler)
            .subscribeBy(
                onError = emptyOnErrorStub,
                onNext = { status ->
                    (state as? ProfileView.State.Data)?.items?.let { list ->
                        list.firstOrNull { it is ProfileListItem.Switch && it.id == ProfileItemId.ENABLE_PIN && it.checked != status } ?: return@subscribeBy
                        // The wrapper is read back from the UserInfo row, so a guest list (null
                        // wrapper) or a non-Data state ignores pin changes.
                        val wrapper = getProfileWrapper() ?: return@subscribeBy
                        setState(ProfileView.State.Data(getListData(wrapper, status)))
                    }
                }
            )
        // Each WfaState emission reloads the profile so that the 2FA row's subtitle reflects the
        // new method.
        viewModelScope.launch {
            wFaBus.collect {
                loadProfile()
            }
        }
        // The emitted Boolean is not inspected; every emission triggers a reload.
        compositeDisposable += updateProfileBus
            .observeOn(mainScheduler)
            .subscribeOn(backgroundScheduler)
            .subscribeBy(
                onError = emptyOnErrorStub,
                onNext = {
                    loadProfile()
                }
            )
    }

    /**
     * The view may be null while detached; the stored state is then delivered by attachView.
     */
    private fun setState(value: ProfileView.State) {
        state = value
        view?.setState(state)
    }

    override fun attachView(view: ProfileView) {
        super.attachView(view)
        // Replays the stored state so a re-created view shows the same Loading, Data or Error
        // content without a new request.
        view.setState(state)
    }

    /**
     * Ignored while Loading, so repeated taps send only one logout request.
     */
    fun onLogout() {
        if (state == ProfileView.State.Loading) return
        // In demo mode only the local flag is cleared and the app returns to the start screen,
        // with no server call.
        if (_demoBus.value) {
            _demoBus.value = false
            router.newRootScreen(StartScreen)
            return
        }
        setState(ProfileView.State.Loading)
        // A failure goes to handleError, which either sends the user to the start screen or swaps
        // Loading for an Error state.
        compositeDisposable += authInteractor.logout(true)
            .observeOn(mainScheduler)
            .subscribeOn(backgroundScheduler)
            .doOnComplete {
                LoginManager.getInstance().logOut()
                authStatusBus.onNext(AuthStatus.LOGGED_OUT)
            }
            .subscribeBy(
                onError = { handleError(it) },
                onComplete = {
                    router.newRootScreen(StartScreen)
                }
            )
    }


    fun onChangeSwitch(switch: ProfileListItem.Switch, status: Boolean) {
        when (switch.id) {
            ProfileItemId.ENABLE_PIN -> {
                // The switch's current checked value picks the flow: a checked switch opens CLEAR
                // to turn the pin off, and an unchecked one opens CREATION to set one up.
                val pinScreenType =
                    if (switch.checked) PinCodeView.PinCodeScreenType.CLEAR
                    else PinCodeView.PinCodeScreenType.CREATION
                router.navigateTo(PinCodeScreen(pinScreenType, true, PinCodePresenter.UserFlow.OTHER))
            }
            else -> return
        }
    }

    fun onSelect(selector: ProfileListItem.Selector) {
        when (selector.id) {
            ProfileItemId.CHANGE_2FA -> {
                router.navigateTo(Select2FaScreen)
            }
            ProfileItemId.PASS_KYC -> {
                // PASS_KYC goes to the view rather than the router, because initKyc below needs an
                // Activity that the presenter does not hold.
                view?.initKyc()
            }
            ProfileItemId.APPEARANCE -> {
                router.navigateTo(AppearanceScreen)
            }
            ProfileItemId.CHANGE_PASSWORD -> {
                router.navigateTo(ChangePasswordScreen)
            }
            ProfileItemId.LIMITS -> {
                router.navigateTo(ProfileLimitsScreen)
            }
            ProfileItemId.SUPPORT -> {
                // Opens the support page in the in-app web screen, with the title and the URL both
                // taken from resources.
                router.navigateTo(WebScreen(R.string.support, context.getString(R.string.support_url)))
            }
            ProfileItemId.CHANGE_PIN -> {
                // Changing the pin goes through a verification screen first.
                router.navigateTo(PinCodeScreen(PinCodeView.PinCodeScreenType.VERIFICATION_BEFORE_CHANGE, true, PinCodePresenter.UserFlow.OTHER))
            }
            ProfileItemId.ABOUT_US -> {
                router.navigateTo(AboutFragmentScreen())
            }
            else -> Unit
        }
    }

    fun openEditProfile() {
        router.navigateTo(EditProfileScreen)
    }

    fun onShowAllSessions() {
    }

    fun onSignUp() {
        router.navigateTo(SignUpWithEmailScreen)
    }

    fun onSignIn() {
        router.navigateTo(SignInWithEmailScreen)
    }

    /**
     * Depends on getListData always putting UserInfo at index 0; the later inserts use indexes 1
     * and 4, so they never displace it.
     */
    private fun getProfileWrapper(): ProfileWrapper? {
        val data = state as? ProfileView.State.Data
        val items = data?.items
        val first = items?.firstOrNull()
        return (first as? ProfileListItem.UserInfo)?.profileWrapper
    }

    /**
     * The guard makes overlapping triggers from init and the buses collapse into one load until it
     * ends in a Data state.
     */
    private fun loadProfile() {
        if (state == ProfileView.State.Loading) return

        setState(ProfileView.State.Loading)
        viewModelScope.launch(Dispatchers.IO) {
            // A failed profile read becomes null, which produces the guest list with no security
            // section, and a failed pin read counts as false.
            val localData = try {
                profileInteractor.getProfile().blockingGet()
            } catch (ex: Exception) {
                null
            }
            val isPinEnabled = try {
                authInteractor.isPinEnabled().blockingGet()
            } catch (ex: Exception) {
                null
            }
            val data = if (localData == null) {
                ProfileView.State.Data(
                    getListData(null, isPinEnabled ?: false)
                )
            } else {
                // The country is looked up by the registration id as a string, and the wrapper
                // keeps its own country when the lookup returns null.
                val country = countryRepository.getCountryById(localData.profile.registrationCountryId.toString())
                val data = if (country != null) localData.copy(country = country) else localData
                // Switched to Main because checkKyc talks to the view, and it runs before the list
                // is published.
                withContext(Dispatchers.Main) { checkKyc(data.profile) }
                ProfileView.State.Data(
                    getListData(data, isPinEnabled ?: false)
                )
            }
            // State changes happen on Main, matching the threads used by the bus subscribers.
            withContext(Dispatchers.Main) {
                setState(data)
            }
        }
    }

    private fun checkKyc(profile: Profile) {
        // Only an explicit true triggers the prompt; null counts as not restricted. Both the
        // action and the dismiss callbacks lead to editing the profile.
        if (profile.isCountryRestricted == true) {
            view?.showMessage(
                null,
                R.string.kyc_not_success_country_restricted_msg,
                ::openEditProfile,
                { openEditProfile() }
            )
        }
    }

    /**
     * Builds the rows in order, then inserts the Kyc banner at 1 and Limits at 4. Trace for a
     * status other than GREEN and INIT, with confirmed email, no ban and no restriction: the base
     * list is UserInfo, Account header, Appearance, Support; Kyc at 1 gives UserInfo, Kyc, Account
     * header, Appearance, Support; Limits at 4 then lands between Appearance and Support.
     */
    private fun getListData(profileWrapper: ProfileWrapper?, isPinEnabled: Boolean): List<ProfileListItem> {
        return buildList<ProfileListItem> {
            add(UserInfo(profileWrapper))
            add(Header(context.getString(R.string.account)))
            // Requires status INIT and a restriction flag of exactly false. The row stays enabled
            // unless isEmailConfirmed is false, which also adds the confirm-email action label.
            if (profileWrapper?.profile?.kycStatus == KycStatus.INIT && profileWrapper.profile.isCountryRestricted == false) {
                add(
                    Selector(
                        id = ProfileItemId.PASS_KYC,
                        title = context.getString(R.string.pass_kyc),
                        drawable = R.drawable.ic_profile_kyc,
                        actionTitle = if (profileWrapper.profile.isEmailConfirmed == false) R.string.kyc_confirm_email_selector else null,
                        enabled = profileWrapper.profile.isEmailConfirmed ?: true
                    )
                )
            }
            add(Selector(ProfileItemId.APPEARANCE, context.getString(R.string.appearance), R.drawable.ic_moon))
            add(Selector(ProfileItemId.SUPPORT, context.getString(R.string.support), R.drawable.ic_support))
            // The security section and the pin rows appear only for a loaded profile, never for a
            // guest.
            if (profileWrapper != null) {
                add(Header(context.getString(R.string.security)))
                add(
                    Selector(
                        ProfileItemId.CHANGE_2FA,
                        context.getString(R.string.title_2fa),
                        subTitle = profileWrapper.profile.wfaType?.titleRes
                    )
                )
                add(Selector(ProfileItemId.CHANGE_PASSWORD, context.getString(R.string.change_password)))
                add(Switch(ProfileItemId.ENABLE_PIN, R.string.enable_pin, checked = isPinEnabled))
                // Change PIN is offered only when a pin already exists.
                if (isPinEnabled) {
                    add(Selector(ProfileItemId.CHANGE_PIN, context.getString(R.string.change_pin)))
                }
            }
            add(Header(context.getString(R.string.profile_information)))
            add(Selector(ProfileItemId.ABOUT_US, context.getString(R.string.profile_about_us), R.drawable.ic_attention_blue))
            add(Button(context.getString(R.string.logout)))

            if (profileWrapper != null) {
                val isGreen = profileWrapper.profile.kycStatus == KycStatus.GREEN
                // A null kycStatus counts as neither GREEN nor INIT, so it shows the banner with
                // INIT as the status it passes.
                if ((!isGreen && profileWrapper.profile.kycStatus != KycStatus.INIT) || profileWrapper.profile.isEmailConfirmed == false ||
                    profileWrapper.profile.isKycBanned == true || profileWrapper.profile.isCountryRestricted == true
                ) {
                    add(
                        1,
                        Kyc(
                            profileWrapper.profile.kycStatus ?: KycStatus.INIT,
                            profileWrapper.profile.kycReason,
                            profileWrapper.profile.kycRejectType,
                            profileWrapper.profile.kycRetry,
                            profileWrapper.profile.kycRejectLabels,
                            profileWrapper.profile.isCountryRestricted ?: false,
                            profileWrapper.profile.isCountryRestricted ?: false,
                            profileWrapper.profile.isKycBanned ?: false,
                            profileWrapper.profile.isEmailConfirmed ?: false
                        )
                    )
                }
                // Limits is shown for every non-GREEN status, including INIT and null, and also
                // for a GREEN profile that is country-restricted.
                if (!isGreen || profileWrapper.profile.isCountryRestricted == true) {
                    add(4, Selector(ProfileItemId.LIMITS, context.getString(R.string.limits), R.drawable.ic_limits))
                }
            }
        }
    }

    fun initKyc(activity: Activity) {
        viewModelScope.launch {
            // KYC starts only after the list is in Data state; during Idle, Loading or Error the
            // call does nothing.
            if ((state as? ProfileView.State.Data)?.items == null) return@launch

            val handler = object : TokenExpirationHandler {
                // onTokenExpired must return a String synchronously, so the suspend token fetch is
                // run with runBlocking on IO, and a failed fetch is swallowed.
                override fun onTokenExpired(): String = runBlocking(Dispatchers.IO) {
                    try {
                        kycRepository.getKycToken()
                    } catch (err: Exception) {
                        ""
                    }
                }
            }

            // A failure fetching the session or the cached profile goes to handleError and aborts
            // before the SDK is built.
            val kycSession = try {
                kycRepository.getKycSession()
            } catch (e: Exception) {
                handleError(e)
                return@launch
            }
            val profile = try {
                withContext(Dispatchers.IO) {
                    profileInteractor.getCachedProfile().blockingGet()
                }
            } catch (e: Exception) {
                handleError(e)
                return@launch
            }
            // The SDK is started with the session token, the device's default locale and the
            // profile email, and the token handler above supplies later tokens.
            SNSMobileSDK.Builder(activity)
                .withAccessToken(kycSession.attributes.token, onTokenExpiration = handler)
                .withLocale(Locale.getDefault())
                .withConf(
                    SNSInitConfig(profile.profile.email)
                )
                .build().launch()
        }
    }

    /**
     * For an HttpException, any mapped error with the unauthenticated code sends the user to the
     * start screen without changing state. Otherwise the message is the first error's detail, and
     * it is null for other exceptions or an empty error list, in which case the view falls back to
     * the generic error resource.
     */
    private fun handleError(throwable: Throwable) {
        val msg = if (throwable is HttpException) {
            val errors = errorMapper.mapHttpErrors(throwable)
            if (errors.find { it.code == HttpErrorMapper.HTTP_UNAUTHENTICATED } != null) {
                openAuth()
                return
            }
            errors.firstOrNull()?.detail
        } else {
            null
        }
        setState(ProfileView.State.Error(msg, R.string.error_generic))
    }

    private fun openAuth() {
        // Replaces the whole back stack, so the profile screen cannot be reached with Back.
        router.newRootScreen(StartScreen)
    }

    fun openTerms(url: String) {
        // Opens the given terms URL in the in-app web screen under the agreement-terms title.
        router.navigateTo(WebScreen(R.string.agreement_terms, url))
    }

    fun confirmEmail() {
        router.navigateTo(ConfirmEmailScreen)
    }

}
