/*
 * Holds the edit-profile screen's state and connects the view, the profile and country
 * repositories, and the buses that deliver chosen countries, photos and social-connection results.
 * Two states are kept: a content state (Idle, Loading, or Data) and an update state that marks a
 * save or disconnect in progress. Data pairs the profile as loaded or saved with a copy that holds
 * pending edits. Assigning either state through its property pushes it to any attached view. Edits
 * are applied only once Data exists, so getData must load the profile first; saveData then sends
 * the diff between the two profiles and publishes the result on profileBus.
 */
package com.evdatec.android.presentation.edit_profile

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.evdatec.android.domain.photo.model.PhotoData
import com.evdatec.android.domain.profile.interactor.ProfileInteractor
import com.evdatec.android.domain.profile.model.Profile
import com.evdatec.android.domain.profile.model.ProfileWrapper
import com.evdatec.android.domain.profile.model.SocialConnectionWrapper
import com.evdatec.android.domain.profile.model.getDiff
import com.evdatec.android.domain.profile.model.isSame
import com.evdatec.android.remote.auth.model.RedirectUrlName
import com.evdatec.android.remote.base.mapper.HttpErrorMapper
import com.evdatec.android.v2.api.rest.country.model.Country
import com.evdatec.android.v2.api.rest.country.repository.CountryRepository
import com.evdatec.android.view.auth_with_social.data.SocialAuthType
import com.evdatec.android.view.auth_with_social.navigation.AuthWithSocialScreen
import com.evdatec.android.view.country.navigation.CountryScreen
import com.evdatec.android.view.edit_profile.model.EditProfileDataType
import io.reactivex.Scheduler
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import ru.zentano.android.domain.rx.emptyOnErrorStub
import ru.zentano.android.presentation.base.PresenterBase
import ru.zentano.android.view.injection.base.RxScheduler
import ru.terrakok.cicerone.Router

class EditProfilePresenter @Inject constructor(
    private val router: Router,
    val profileInteractor: ProfileInteractor,
    val countryRepository: CountryRepository,
    val profileBus: MutableSharedFlow<ProfileWrapper>,
    val errorMapper: HttpErrorMapper,
    private val socialConnectionWrapperBus: PublishSubject<SocialConnectionWrapper>,
    photoBus: PublishSubject<PhotoData>,
    countrySharedFlow: MutableSharedFlow<Country>,
    @RxScheduler.Background private val backgroundScheduler: Scheduler,
    @RxScheduler.Main private val mainScheduler: Scheduler
) : PresenterBase<EditProfileView>() {
    /**
     * The update state reaches views only through this setter. Loading also acts as a guard that
     * makes saveData and disconnectSocialNetworks return early while a request is running.
     */
    private var updateState: EditProfileView.UpdateState = EditProfileView.UpdateState.Idle
        set(value) {
            field = value
            view?.setState(value)
        }

    /**
     * This backing field lets updateProfileData store a new state without re-rendering, while
     * assigning through the state property always pushes to the view.
     */
    private var _state: EditProfileView.State = EditProfileView.State.Idle
    private var state: EditProfileView.State
        get() = _state
        set(value) {
            _state = value
            view?.setState(value)
        }

    /**
     * Holds the flag image address for the current country. It is set when a country arrives on
     * countrySharedFlow and when getProfile finds the profile's registered country.
     */
    val _flagURL = MutableStateFlow<String?> (null)
    var flagURL : StateFlow<String?> = _flagURL.asStateFlow()

    /**
     * All three subscriptions start at construction, before any view is attached. Anything they
     * deliver before the profile loads is dropped by updateProfileData, because state is not yet
     * Data.
     */
    init {
        viewModelScope.launch {
            // The flag is updated before the edit is attempted. It therefore changes even when the
            // edit is ignored, either because that country is already pending or because no
            // profile is loaded.
            countrySharedFlow.collect {
                _flagURL.value = countryRepository.getFlagUrl(it)
                updateProfileData(EditProfileDataType.COUNTRY, country = it)
            }
        }

        // Picked photos arrive as base64 and become AVATAR edits; stream errors are swallowed by
        // the stub.
        compositeDisposable += photoBus
            .observeOn(mainScheduler)
            .subscribeOn(backgroundScheduler)
            .subscribeBy(
                onError = emptyOnErrorStub,
                onNext = {
                    updateProfileData(EditProfileDataType.AVATAR, data = it.base64)
                }
            )

        // A social-connection result clears the update state and reloads the profile. If the
        // reload succeeds, the pending copy is rebuilt from fresh data, so unsaved edits are
        // replaced.
        compositeDisposable += socialConnectionWrapperBus
            .observeOn(mainScheduler)
            .subscribeOn(backgroundScheduler)
            .subscribeBy(
                onError = emptyOnErrorStub,
                onNext = {
                    updateState = EditProfileView.UpdateState.Idle
                    getProfile()
                }
            )
    }

    /**
     * The setters only reach a view attached at the moment of assignment, so a newly attached view
     * is given both current states here.
     */
    override fun attachView(view: EditProfileView) {
        super.attachView(view)
        view.setState(state)
        view.setState(updateState)
    }

    fun getData() {
        getProfile()
    }

    /**
     * Returns without effect unless a profile is loaded. Each type copies only the pending
     * profile; the loaded profile in the Data pair is never changed here.
     */
    fun updateProfileData(type: EditProfileDataType, data: String? = null, country: Country? = null) {
        val state = state as? EditProfileView.State.Data ?: return

        val newState = when (type) {
            EditProfileDataType.NICKNAME -> {
                state.copy(
                    updatedProfile = state.updatedProfile.copy(
                        profile = state.updatedProfile.profile.copy(nickname = data)
                    )
                )
            }
            EditProfileDataType.FIRST_NAME -> {
                state.copy(
                    updatedProfile = state.updatedProfile.copy(
                        profile = state.updatedProfile.profile.copy(firstName = data)
                    )
                )
            }
            EditProfileDataType.LAST_NAME -> {
                state.copy(
                    updatedProfile = state.updatedProfile.copy(
                        profile = state.updatedProfile.profile.copy(lastName = data)
                    )
                )
            }
            // The email field is stored as non-null, so a null value becomes an empty string,
            // whereas the name fields keep null.
            EditProfileDataType.EMAIL -> {
                state.copy(
                    updatedProfile = state.updatedProfile.copy(
                        profile = state.updatedProfile.profile.copy(email = data ?: "")
                    )
                )
            }
            // An avatar edit sets both the profile's avatar string and the PhotoData wrapper and
            // marks avatarChanged, which saveData resets to false after a successful save.
            EditProfileDataType.AVATAR -> {
                state.copy(
                    updatedProfile = state.updatedProfile.copy(
                        profile = state.updatedProfile.profile.copy(
                            avatar = data
                        ),
                        avatar = PhotoData(data),
                        avatarChanged = true
                    )
                )
            }
            EditProfileDataType.COUNTRY -> {
                // This compares against the pending edits, not the saved profile. Choosing the
                // country already pending returns here and leaves the state untouched.
                if (state.updatedProfile.profile.registrationCountryId == country?.id?.toLong()) {
                    return
                }

                state.copy(
                    updatedProfile = state.updatedProfile.copy(
                        profile = state.updatedProfile.profile.copy(
                            registrationCountryId = country?.id?.toLong()
                        ),
                        country = country
                    )
                )
            }
        }

        // The view is only refreshed for avatar changes or when the edited profile really differs
        val oldData = (newState as? EditProfileView.State.Data)?.updatedProfile?.profile
        // For example, a NICKNAME edit that sets the same text already pending makes isSame true,
        // so the state is stored without redrawing the view. An AVATAR edit always redraws.
        if (newState is EditProfileView.State.Data &&
            (type == EditProfileDataType.AVATAR || (oldData == null || !oldData.isSame(state.updatedProfile.profile)))) {
            _state = newState
            view?.setState(_state)
        } else {
            _state = newState
        }
    }

    fun openCountry() {
        router.navigateTo(CountryScreen)
    }

    /**
     * The call does nothing when no profile is loaded or a request is already running, so repeated
     * taps send one request.
     */
    fun saveData() {
        val state = state as? EditProfileView.State.Data ?: return

        if (updateState is EditProfileView.UpdateState.Loading) return

        updateState = EditProfileView.UpdateState.Loading()
        compositeDisposable +=
            profileInteractor
                .updateProfile(
                    state.profileWrapper.getDiff(
                        newProfile = state.updatedProfile
                    )
                )
                .subscribeOn(backgroundScheduler)
                .observeOn(mainScheduler)
                .subscribeBy(
                    onError = {
                        updateState = EditProfileView.UpdateState.Idle
                        view?.showError((it as? HttpException)?.let { errorMapper.mapHttpErrors(it)?.firstOrNull()?.detail })
                    },
                    onSuccess = {
                        updateState = EditProfileView.UpdateState.Idle
                        val newProfile = state.updatedProfile.copy(
                            profile = it.profile.copy(avatar = state.updatedProfile.profile.avatar),
                            avatarChanged = false
                        )
                        profileBus.tryEmit(newProfile)
                        this.state = EditProfileView.State.Data(newProfile, newProfile)
                    }
                )
    }

    /**
     * Returns a Data state whose pending profile is passed through mutate; any other state is
     * returned unchanged.
     */
    private fun mutateState(mutate: (ProfileWrapper) -> ProfileWrapper = { it }): EditProfileView.State =
        (state as? EditProfileView.State.Data)?.copy(updatedProfile = mutate((state as EditProfileView.State.Data).updatedProfile)) ?: state

    /**
     * Connecting and disconnecting take different paths. A connect only navigates, and its outcome
     * returns later through socialConnectionWrapperBus; a disconnect calls the server directly.
     */
    fun updateSocialNetworks(name: RedirectUrlName, connect: Boolean) {
        if (connect) {
            connectSocialNetworks(name)
        } else {
            disconnectSocialNetworks(name)
        }
    }

    /**
     * Only FACEBOOK and GOOGLE open the social auth screen; any other name is ignored.
     */
    private fun connectSocialNetworks(name: RedirectUrlName) {
        when (name) {
            RedirectUrlName.FACEBOOK -> router.navigateTo(AuthWithSocialScreen(RedirectUrlName.FACEBOOK, SocialAuthType.CONNECT))
            RedirectUrlName.GOOGLE -> router.navigateTo(AuthWithSocialScreen(RedirectUrlName.GOOGLE, SocialAuthType.CONNECT))
            else -> Unit
        }
    }

    private fun disconnectSocialNetworks(name: RedirectUrlName) {
        val state = state as? EditProfileView.State.Data ?: return

        if (updateState is EditProfileView.UpdateState.Loading) return

        updateState = EditProfileView.UpdateState.Loading(true)

        val oldProfile = state.profileWrapper
        val newProfile = state.updatedProfile
        // Only the chosen network's id is cleared, and the other keeps its loaded value. For
        // example, disconnecting GOOGLE sends the loaded fbId with a null googleId.
        val fbId = if (name == RedirectUrlName.FACEBOOK) {
            null
        } else {
            oldProfile.profile.fbId
        }
        val googleId = if (name == RedirectUrlName.GOOGLE) {
            null
        } else {
            oldProfile.profile.googleId
        }

        // The two profiles were captured before the request. Both callbacks build the new state
        // from them, so edits made while the request runs are replaced.
        compositeDisposable +=
            profileInteractor
                .disconnectSocialNetwork(
                    Profile(fbId = fbId, googleId = googleId)
                )
                .subscribeOn(backgroundScheduler)
                .observeOn(mainScheduler)
                .subscribeBy(
                    onError = {
                        updateState = EditProfileView.UpdateState.Idle
                        this.state = EditProfileView.State.Data(oldProfile, newProfile)
                        view?.showError((it as? HttpException)?.let { errorMapper.mapHttpErrors(it)?.firstOrNull()?.detail })
                    },
                    onSuccess = {
                        updateState = EditProfileView.UpdateState.Idle
                        profileBus.tryEmit(it)
                        this.state = EditProfileView.State.Data(
                            it,
                            newProfile.copy(
                                profile = newProfile.profile.copy(
                                    fbId = fbId,
                                    googleId = googleId
                                )
                            )
                        )
                    }
                )
    }

    /**
     * Runs on the main dispatcher, so the Loading check and the state changes are ordered with the
     * other main-thread updates; a call made while loading is ignored. The blocking fetch and the
     * country lookup run on IO. Any exception restores the state held before loading and shows the
     * mapped HTTP error detail, if any.
     */
    private fun getProfile(): Job = viewModelScope.launch(Dispatchers.Main) {
        if (state == EditProfileView.State.Loading) return@launch
        val previousState = state

        state = EditProfileView.State.Loading
        withContext(Dispatchers.IO) {
            try {
                val profile = profileInteractor.getProfile().blockingGet()
                val country = countryRepository.getCountryById(profile.profile.registrationCountryId.toString())
                var profileWithCountry = profile
                if (country != null) {
                    _flagURL.value = countryRepository.getFlagUrl(country)
                    // Only the pending copy gets the country. The loaded profile keeps none, and
                    // the flag is left unchanged when no country is found.
                    profileWithCountry = profile.copy(country = country)
                }
                withContext(Dispatchers.Main) {
                    state = EditProfileView.State.Data(profile, profileWithCountry)
                    profileBus.tryEmit(profileWithCountry)
                }
            } catch (e: Exception) {
                val errorMessage = (e as? HttpException)?.let { errorMapper.mapHttpErrors(it)?.firstOrNull()?.detail }
                withContext(Dispatchers.Main) {
                    state = previousState
                    view?.showError(errorMessage)
                }
            }
        }
    }

    /**
     * Passes the loaded profile's avatar URL, not a pending avatar edit.
     */
    fun openPhotoChooser() {
        val data = state as? EditProfileView.State.Data ?: return
        view?.openPhotoChooser(data.profileWrapper.profile.avatarUrl)
    }

    /**
     * Suspends until the Facebook callback fires, resuming with the access token on success, null
     * on cancel, or the thrown error. The callback is registered before logIn so the result is not
     * missed. Only the email permission is requested, and the result is delivered through the
     * given CallbackManager.
     */
    private suspend fun connectFacebook(fragment: Fragment, callbackManager: CallbackManager) = suspendCoroutine<String?> { continuation ->
        LoginManager
            .getInstance()
            .registerCallback(
                callbackManager,
                object : FacebookCallback<LoginResult> {
                    override fun onSuccess(result: LoginResult) {
                        continuation.resume(result.accessToken.token)
                    }

                    override fun onCancel() {
                        continuation.resume(null)
                    }

                    override fun onError(error: FacebookException) {
                        continuation.resumeWithException(error)
                    }
                }
            )
        LoginManager
            .getInstance()
            .logIn(
                fragment,
                listOf("email")
            )
    }
}
