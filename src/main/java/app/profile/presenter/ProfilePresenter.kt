/*
 * Keeps the profile screen's current ViewState and builds its list of account, security and
 * information entries from a loaded profile. loadProfile switches to Loading and fetches the
 * profile and the current-user value on Dispatchers.IO, turning failures into null. It then
 * attaches a country found by registration country id, builds the entries with buildMenuItems and
 * stores the result through setState on Dispatchers.Main. Construction starts that load, launches
 * two coroutines and adds two Rx subscriptions, each handed this presenter. b gives the stored
 * state to the view it receives, and getProfile reads the wrapper back out of that state.
 */
package app.profile.presenter

import android.content.Context
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import app.auth.AuthInteractor
import app.login.LoginState
import account2.AccountService
import app.security.model.SecurityItem
import app.security.model.SecurityListItem
import account.ProfileWrapper
import account.VerificationStatus
import com.evdatec.android.R
import country.repository.CountryRepository
import io.reactivex.Scheduler
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import io.reactivex.subjects.BehaviorSubject

class ProfilePresenter(
    val router: sa0.e_2,
    val context: Context,
    val profileRepository: AccountService,
    val securityRepository: AuthInteractor,
    val avatarRepository: CountryRepository,
    val settingsStore: BehaviorSubject<LoginState>,
    profileFlow: StateFlow<ProfileWrapper>,
    flow: StateFlow<auth.provider.WfaState>,
    accountStore: BehaviorSubject<*>,
    resultHolder: io.reactivex.subjects.PublishSubject<*>,
    val backgroundScheduler: Scheduler,
    val mainScheduler: Scheduler,
    val pinEnabledFlow: MutableStateFlow<Boolean>,
) : aa0.c_2<ProfileView>(null) {

    /**
     * Starts as the shared ViewStateInitial instance; setState writes it in this code,
     * loadProfile's guard and getProfile read it, and b renders it to the view it is given.
     */
    var state: ProfileView.ViewState = ProfileView.ViewState.ViewStateInitial.instance

    init {
        // Loading starts before the coroutines and subscriptions below are set up; because it sets
        // Loading at once, a second loadProfile call during this load returns early.
        loadProfile()
        androidx.lifecycle.l_2.a(this).launch(block = ProfileInitCoroutine(profileFlow, this))
        // accountStore is subscribed on backgroundScheduler and its items are delivered on
        // mainScheduler to PinStateChangeHandler, which receives this presenter.
        d.add(
            y30.a_2.h(
                accountStore.subscribeOn(backgroundScheduler).observeOn(mainScheduler),
                z90.a_2.b,
                PinStateChangeHandler(this),
                2
            )
        )
        androidx.lifecycle.l_2.a(this).launch(block = ProfileMessagesCoroutine(flow, this))
        // Same wiring for resultHolder with ProfileRefreshHandler; calling observeOn before
        // subscribeOn still delivers items through mainScheduler.
        d.add(
            y30.a_2.g(
                resultHolder.observeOn(mainScheduler).subscribeOn(backgroundScheduler),
                z90.a_2.b,
                ProfileRefreshHandler(this),
                2
            )
        )
    }

    /**
     * After the superclass handles the view, the stored state is rendered at once, so a view given
     * after a load finished shows Data without waiting for the next setState.
     */
    override fun b(view: ProfileView) {
        super.b(view)
        view.render(state)
    }

    /**
     * Returns null unless the state is Data whose first item is a UserInfoItem. buildMenuItems
     * puts UserInfoItem at index 0 and later inserts only at indexes 1 and 4, so Data from
     * loadProfile reaches the wrapper, which is itself null when the profile fetch failed.
     */
    fun getProfile(): ProfileWrapper? {
        val viewState = this.state as? ProfileView.ViewState.Data ?: return null
        val firstItem = viewState.items.firstOrNull() as? SecurityListItem.UserInfoItem ?: return null
        return firstItem.profileWrapper
    }

    fun loadProfile() {
        // Equality falls back to identity because ViewStateLoading is not a data class, so only
        // the shared instance stops a second load.
        if (state == ProfileView.ViewState.ViewStateLoading.instance) return

        setState(ProfileView.ViewState.ViewStateLoading.instance)
        androidx.lifecycle.l_2.a(this).launch(Dispatchers.IO) {
            // blockingGet waits on the IO dispatcher; any Exception becomes null and leads to the
            // profile-less menu below.
            val profileResult = try {
                profileRepository.getProfile().blockingGet()
            } catch (e: Exception) {
                null
            }

            // The getCurrentUser value serves as the PIN flag; a failure or a null result counts
            // as false, which hides CHANGE_PIN.
            val isPinEnabled = try {
                securityRepository.getCurrentUser().blockingGet()
            } catch (e: Exception) {
                null
            }

            // With no profile the list holds only the user-info item with null, the account
            // header, appearance, support, the information header, about us and log out: no
            // security section, KYC card or limits entry.
            val loadedState = when (profileResult) {
                null -> ProfileView.ViewState.Data(buildMenuItems(null, isPinEnabled ?: false))
                else -> {
                    // The id is passed as a string; when no country comes back the original
                    // wrapper is kept, so a missing country does not fail the load.
                    val updatedProfile = avatarRepository.getCountryById(profileResult.profile.registrationCountryId.toString())
                        ?.let { profileResult.copy(country = it) }
                        ?: profileResult
                    // Only an exact true binds the two edit actions, both holding this presenter;
                    // null or false binds nothing. This call runs inside the IO block, before the
                    // switch to Main.
                    if (updatedProfile.profile.isCountryRestricted == true) {
                        d()?.bindEditActions(
                            OpenEditProfileHandler(this@ProfilePresenter),
                            OpenEditProfileReceiver(this@ProfilePresenter)
                        )
                    }
                    ProfileView.ViewState.Data(
                        buildMenuItems(
                            profileWrapper = updatedProfile,
                            isPinEnabled = isPinEnabled ?: false
                        )
                    )
                }
            }

            // The state is stored and rendered inside withContext(Dispatchers.Main), not on Dispatchers.IO.
            withContext(Dispatchers.Main) {
                setState(loadedState)
            }
        }
    }

    /**
     * The state is kept even when d() gives null, so b can render it later; render receives
     * exactly the stored value.
     */
    fun setState(newState: ProfileView.ViewState) {
        state = newState
        d()?.render(newState)
    }

    /**
     * Entries are added in a fixed order, then the KYC card goes in at index 1 and LIMITS at index
     * 4 of the list as it then stands. Example: a GREEN, email-confirmed, unrestricted profile not
     * yet marked shown starts as UserInfo, account header, APPEARANCE, SUPPORT and so on.
     * isRequired is false, so the card is inserted at 1 and LIMITS at 4, giving UserInfo, KYC,
     * account header, APPEARANCE, LIMITS, SUPPORT.
     */
    fun buildMenuItems(profileWrapper: ProfileWrapper?, isPinEnabled: Boolean) = buildList<SecurityListItem> {
        add(SecurityListItem.UserInfoItem(profileWrapper))
        add(SecurityListItem.HeaderItem(context.getString(R.string.profile_item_account)))
        profileWrapper?.profile?.let { profile ->
            if (profile.kycStatus == VerificationStatus.INIT && profile.isCountryRestricted == false) {
                add(
                    SecurityListItem.SelectorItem(
                        type = SecurityItem.PASS_KYC,
                        title = context.getString(R.string.profile_item_passKYC),
                        iconId = R.drawable.ic_profile_kyc,
                        actionTitle = if (profile.isEmailConfirmed == false) R.string.profile_kyc_confirmEmail else null,
                        enabled = profile.isEmailConfirmed ?: true
                    )
                )
            }
        }
        add(
            SecurityListItem.SelectorItem(
                type = SecurityItem.APPEARANCE,
                title = context.getString(R.string.profile_appearance),
                iconId = R.drawable.ic_moon
            )
        )
        add(
            SecurityListItem.SelectorItem(
                type = SecurityItem.SUPPORT,
                title = context.getString(R.string.profile_item_support),
                iconId = R.drawable.ic_support
            )
        )

        // The security header and its entries appear only when a profile wrapper was given.
        profileWrapper?.let {
            val profile = it.profile

            add(SecurityListItem.HeaderItem(context.getString(R.string.profile_item_security)))

            add(
                SecurityListItem.SelectorItem(
                    type = SecurityItem.CHANGE_2FA,
                    title = context.getString(R.string.twoFA_title),
                    subTitle = profile.wfaType?.titleRes
                )
            )

            add(
                SecurityListItem.SelectorItem(
                    type = SecurityItem.CHANGE_PASSWORD,
                    title = context.getString(R.string.profile_item_changePassword)
                )
            )

            add(
                SecurityListItem.SwitchItem(
                    type = SecurityItem.ENABLE_PIN,
                    isChecked = isPinEnabled
                )
            )

            // The list is one entry longer when isPinEnabled is true, since CHANGE_PIN then
            // follows the switch.
            if (isPinEnabled) {
                add(
                    SecurityListItem.SelectorItem(
                        type = SecurityItem.CHANGE_PIN,
                        title = context.getString(R.string.profile_item_changePinNumber)
                    )
                )
            }
        }

        add(SecurityListItem.HeaderItem(context.getString(R.string.profile_information)))

        add(
            SecurityListItem.SelectorItem(
                type = SecurityItem.ABOUT_US,
                title = context.getString(R.string.profile_aboutUs),
                iconId = R.drawable.ic_attention_blue
            )
        )

        add(SecurityListItem.ButtonItem(text = context.getString(R.string.profile_item_logOut)))

        // Both insertions run after every other entry is in place, so indexes 1 and 4 count from
        // the finished list. Example: INIT with isEmailConfirmed false fails the hide condition,
        // so the card lands at index 1, ahead of the account header and the disabled PASS_KYC
        // entry.
        profileWrapper?.profile?.let { profile ->
            val kycStatus = profile.kycStatus
            // isRequired holds only for GREEN profiles with isVerifiedStatusShown true. It also drops the
            // limits entry below unless the country is restricted.
            val isRequired = kycStatus == VerificationStatus.GREEN && profileRepository.isVerifiedStatusShown()

            // The KYC card is hidden only for an unblocked, confirmed profile that is verified or not yet started
            if (!((isRequired || kycStatus == VerificationStatus.INIT) && !(profile.isEmailConfirmed == false) && profile.isKycBanned != true && profile.isCountryRestricted != true)) {
                (1  to SecurityListItem.KycItem(
                    status = kycStatus ?: VerificationStatus.INIT,
                    reason = profile.kycReason,
                    rejectType = profile.kycRejectType,
                    kycRetry = profile.kycRetry,
                    rejectLabels = profile.kycRejectLabels,
                    isCountryRestricted = profile.isCountryRestricted ?: false,
                    isRestricted = profile.isCountryRestricted ?: false,
                    isKycBanned = profile.isKycBanned ?: false,
                    emailConfirmed = profile.isEmailConfirmed ?: false
                )).let { (index, item) -> add(index, item) }
            }

            // Each build marks the verified status shown for a GREEN profile not yet marked.
            if (kycStatus == VerificationStatus.GREEN && !profileRepository.isVerifiedStatusShown()) {
                // isRequired was read before this mark, so the first GREEN build still shows the
                // card and LIMITS and later builds hide them; building the menu therefore changes
                // repository state, and two builds of the same profile can differ.
                profileRepository.markVerifiedStatusShown()
            }

            // Example: an unrestricted GREEN profile already marked gives isRequired true and
            // skips LIMITS; a restricted one gets it anyway at index 4, right after APPEARANCE
            // once the card is in place.
            if (!isRequired || profile.isCountryRestricted == true) {
                (4 to SecurityListItem.SelectorItem(
                    type = SecurityItem.LIMITS,
                    title = context.getString(R.string.limits_title),
                    iconId = R.drawable.ic_limits
                )).let { (index, item) -> add(index, item) }
            }
        }
    }

}
