/*
 * Backs a profile-editing screen by keeping two copies of the profile: profileWrapper is the last
 * version from the server and updatedProfile collects the user's pending edits. Country, photo and
 * profile-changed events arrive through the constructor streams and are folded into that state by
 * updateField or by resetting both copies. Content and loading states are cached in fields, pushed
 * to the view when one is present and replayed on attach. Clearing a social link sends an update
 * through AccountService, and the result either replaces the server copy or restores the earlier
 * state and shows an error.
 */
package editprofile

import io.reactivex.subjects.PublishSubject
import androidx.lifecycle.l_2
import app.error2.ErrorParser
import base.BasePresenter
import app.model.country.Country
import country.repository.CountryRepository
import io.reactivex.Scheduler
import editprofile.EditProfileView.LoadingState
import editprofile.EditProfileView.ProfileState
import errors.ErrorHandler
import events.EventBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import connect.LoginMode
import account.Profile
import model.ProfileChanged
import account.ProfileWrapper
import model.hasSameData
import app.photo.PhotoData
import account2.AccountService
import app.profile2.ProfileField
import retrofit2.HttpException
import social.SocialNetwork
import app.auth.social.SocialSignInFragmentFactory

class EditProfilePresenter(
    private val eventBus: EventBus,
    private val accountService: AccountService,
    private val countryMapper: CountryRepository,
    private val profileState: MutableSharedFlow<ProfileWrapper>,
    private val errorParser: ErrorParser,
    profileEvent: PublishSubject<ProfileChanged>,
    photoEvent: PublishSubject<PhotoData>,
    countryEvent: MutableSharedFlow<Country>,
    private val subscribeScheduler: Scheduler,
    private val observeScheduler: Scheduler,
) : BasePresenter<EditProfileView>(null) {

    /**
     * Holds the country resolved from the latest country event and is exposed read-only through
     * country, so only the collector in init writes it.
     */
    private val _country: MutableStateFlow<Country?> = MutableStateFlow(null)
    val country = _country.asStateFlow()

    /**
     * Both states are cached here so that attach can replay them to a view that connects after
     * they changed.
     */
    private var loadingState: LoadingState = LoadingState.Hidden
    private var contentState: ProfileState = ProfileState.Empty

    init {
        l_2.a(this).launch {
            // Each country event first updates the resolved country and then records a COUNTRY
            // edit, which updateField drops if no profile data is loaded yet.
            countryEvent
                .collect { value ->
                    _country.value = countryMapper.getCountryById(value)

                    updateField(
                        field = ProfileField.COUNTRY,
                        country = value
                    )
                }
        }

        // Each picked photo is passed as its base64 text to updateField as an AVATAR edit, with
        // ErrorHandler.logError given as the error handler.
        disposables.add(
            y30.a_2.g(
                photoEvent
                    .observeOn(observeScheduler)
                    .subscribeOn(subscribeScheduler),
                ErrorHandler.logError,
                { photo: PhotoData ->
                    updateField(
                        field = ProfileField.AVATAR,
                        value = photo.base64
                    )
                },
                // mask of the defaulted arguments
                2
            )
        )

        // A profile-changed event ends any loading and resets both copies to the current profile,
        // so any pending edits are discarded.
        disposables.add(
            y30.a_2.g(
                profileEvent
                    .observeOn(observeScheduler)
                    .subscribeOn(subscribeScheduler),
                ErrorHandler.logError,
                { _: ProfileChanged ->
                    setLoading(LoadingState.Hidden)

                    l_2.a(this@EditProfilePresenter).launch(Dispatchers.Main) {
                        // first() suspends until profileState has a value and then takes only that
                        // one, so later emissions are not collected here.
                        val profile = profileState.first()
                        setContent(
                            ProfileState.ProfileData(
                                profileWrapper = profile,
                                updatedProfile = profile
                            )
                        )
                    }
                },
                // mask of the defaulted arguments
                2
            )
        )
    }

    /**
     * Applies one field edit to updatedProfile while leaving profileWrapper untouched, then
     * decides whether the view must be redrawn; value is used by the text and avatar fields and
     * country only by COUNTRY.
     */
    private fun updateField(
        field: ProfileField,
        value: String? = null,
        country: Country? = null
    ) {
        // Edits are dropped while contentState is not ProfileData, and dataState keeps the
        // pre-edit snapshot for the comparison further down.
        val dataState = contentState as? ProfileState.ProfileData ?: return
        var newState: ProfileState = contentState

        when (field) {
            ProfileField.NICKNAME -> newState = (newState as? ProfileState.ProfileData)?.let { state ->
                val wrapper = state.updatedProfile.copy(
                    profile = state.updatedProfile.profile.copy(nickname = value)
                )
                ProfileState.ProfileData(
                    profileWrapper = state.profileWrapper,
                    updatedProfile = wrapper
                )
            } ?: newState

            ProfileField.FIRST_NAME -> newState = (newState as? ProfileState.ProfileData)?.let { state ->
                val wrapper = state.updatedProfile.copy(
                    profile = state.updatedProfile.profile.copy(firstName = value)
                )
                ProfileState.ProfileData(
                    profileWrapper = state.profileWrapper,
                    updatedProfile = wrapper
                )
            } ?: newState

            ProfileField.LAST_NAME -> newState = (newState as? ProfileState.ProfileData)?.let { state ->
                val wrapper = state.updatedProfile.copy(
                    profile = state.updatedProfile.profile.copy(lastName = value)
                )
                ProfileState.ProfileData(
                    profileWrapper = state.profileWrapper,
                    updatedProfile = wrapper
                )
            } ?: newState

            // A null email is stored as an empty string, while the other text fields store null as
            // it is.
            ProfileField.EMAIL -> newState = (newState as? ProfileState.ProfileData)?.let { state ->
                val wrapper = state.updatedProfile.copy(
                    profile = state.updatedProfile.profile.copy(email = value ?: "")
                )
                ProfileState.ProfileData(
                    profileWrapper = state.profileWrapper,
                    updatedProfile = wrapper
                )
            } ?: newState

            // Besides the profile's avatar string, the wrapper gets a PhotoData built from the
            // same value and avatarChanged is set to true.
            ProfileField.AVATAR -> newState = (newState as? ProfileState.ProfileData)?.let { state ->
                val wrapper = state.updatedProfile.copy(
                    profile = state.updatedProfile.profile.copy(avatar = value),
                    avatar = PhotoData(base64 = value),
                    avatarChanged = true
                )
                ProfileState.ProfileData(
                    profileWrapper = state.profileWrapper,
                    updatedProfile = wrapper
                )
            } ?: newState

            // Compared against the pending edit, so picking the country already pending returns
            // without touching state; a null country compares as a null id.
            ProfileField.COUNTRY -> newState = if (dataState.updatedProfile.profile.registrationCountryId != country?.id?.toLong()) {
                (newState as? ProfileState.ProfileData)?.let { state ->
                    val wrapper = state.updatedProfile.copy(
                        profile = state.updatedProfile.profile.copy(registrationCountryId = country?.id?.toLong()),
                        country = country
                    )
                    ProfileState.ProfileData(
                        profileWrapper = state.profileWrapper,
                        updatedProfile = wrapper
                    )
                } ?: newState
            } else {
                // Example: with a pending registrationCountryId of 5, a country with id 5 returns
                // here, while id 7 stores 7 together with the Country object.
                return
            }
        }

        if (newState is ProfileState.ProfileData) {
            // A null updated profile counts as a change, so it is redrawn.
            val updated = newState.updatedProfile?.profile

            // Only re-render when the edited profile no longer matches the previous one
            if (field == ProfileField.AVATAR ||
                !(updated != null && hasSameData(updated, dataState.updatedProfile.profile))
            ) {
                setContent(newState)
                return
            }
        }

        // Reached when the edit leaves the data unchanged by hasSameData, so the new state is
        // stored without redrawing the view.
        contentState = newState
    }

    override fun attach(view: EditProfileView) {
        super.attach(view)

        // A newly attached view receives the cached content and loading states, so it shows
        // whatever changed while no view was attached.
        view.setState(contentState)
        view.setLoadingState(loadingState)
    }

    /**
     * setContent and setLoading update the cache even when no view is attached, so that attach can
     * replay the state later.
     */
    fun setContent(state: ProfileState) {
        contentState = state

        view?.setState(state)
    }

    fun setLoading(state: LoadingState) {
        loadingState = state

        view?.setLoadingState(state)
    }

    /**
     * With isLinked true, FACEBOOK and GOOGLE post a sign-in factory in CONNECT mode to the event
     * bus and other networks do nothing; with false, the network's id is cleared through
     * linkProfile.
     */
    fun onSocialLogin(type: SocialNetwork, isLinked: Boolean) {
        if (isLinked) {
            when (type) {
                SocialNetwork.FACEBOOK -> {
                    eventBus.post(SocialSignInFragmentFactory(
                        type = type,
                        mode = LoginMode.CONNECT
                    ))
                }

                SocialNetwork.GOOGLE -> {
                    eventBus.post(SocialSignInFragmentFactory(
                        type = type,
                        mode = LoginMode.CONNECT
                    ))
                }

                else -> Unit
            }
        } else {
            val dataState = contentState as? ProfileState.ProfileData ?: return
            // Requires loaded profile data and ignores the call while an update is loading, so a
            // repeated tap does not start a second request.
            if (loadingState is LoadingState.Loading) return

            setLoading(
                LoadingState.Loading(true)
            )

            linkProfile(
                type = type,
                oldProfile = dataState.profileWrapper,
                newProfile = dataState.updatedProfile
            )
        }
    }

    /**
     * Sends updateProfile a Profile given only fbId and googleId, and on either outcome clears the
     * loading state started by onSocialLogin.
     */
    private fun linkProfile(
        type: SocialNetwork,
        oldProfile: ProfileWrapper,
        newProfile: ProfileWrapper,
    ) {
        // The network being unlinked loses its id, the other one keeps it
        val faceBookId = if (type == SocialNetwork.FACEBOOK) null else oldProfile.profile.fbId
        // Example: type GOOGLE with both ids set in the old profile sends the old fbId and a null
        // googleId.
        val googleId = if (type != SocialNetwork.GOOGLE) oldProfile.profile.googleId else null

        disposables.add(
            y30.a_2.e(
                accountService.updateProfile(Profile(fbId = faceBookId, googleId = googleId))
                    .subscribeOn(subscribeScheduler)
                    .observeOn(observeScheduler),
                { error: Throwable ->
                    setLoading(LoadingState.Hidden)
                    // On failure the snapshot taken before the request is restored, so the user's
                    // pending edits are kept.
                    setContent(
                        ProfileState.ProfileData(
                            profileWrapper = oldProfile,
                            updatedProfile = newProfile
                        )
                    )

                    // Only an HttpException yields a message, taken from the detail of the first
                    // parsed error; other errors or an empty parse result pass null to showError.
                    view?.showError(
                        (error as? HttpException)?.let { httpError ->
                            errorParser
                                .parseErrors(httpError)
                                .firstOrNull()
                                ?.detail
                        }
                    )
                },
                { profile: ProfileWrapper ->
                    setLoading(LoadingState.Hidden)
                    // The server's result is offered to profileState without suspending, and the
                    // Boolean that tryEmit returns is ignored.
                    profileState.tryEmit(profile)
                    // The server result becomes profileWrapper while the pending edits stay, with
                    // the same two ids that were sent written into them.
                    setContent(
                        ProfileState.ProfileData(
                            profileWrapper = profile,
                            updatedProfile = newProfile.copy(
                                profile = newProfile
                                    .profile
                                    .copy(
                                        fbId = faceBookId,
                                        googleId = googleId
                                    )
                            )
                        )
                    )
                }
            )
        )
    }
}
