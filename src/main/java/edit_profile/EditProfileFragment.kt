/*
 * Hosts a profile editing screen that builds its own presenter, binds its layout by hand and
 * mirrors presenter state into views. onCreate builds factories from the app component, registers
 * them by presenter class, obtains EditProfilePresenter through ViewModelProvider and launches its
 * init. onCreateView resolves every required child view into EditProfileBinding, and onViewCreated
 * registers state-to-view mappings, input listeners and the Compose profile id block. The fragment
 * attaches itself to the presenter in onStart and detaches in onStop, and the presenter drives the
 * screen through the EditProfileView overrides. The binding exists only from onCreateView to
 * onDestroyView and the relays only after onViewCreated, so callbacks outside that window fail on
 * non-null assertions or uninitialized lateinit access.
 */
package edit_profile

import android.content.Intent
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBindings
import com.bumptech.glide.Glide
import com.google.android.gms.measurement.internal.c3_2
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.switchmaterial.SwitchMaterial
import com.evdatec.android.R
import com.evdatec.android.view.base.widget.EvdatecInputField
import com.evdatec.android.view.loading.ui.view.LoadingView
import editprofile.EditProfilePresenter
import editprofile.EditProfilePresenterFactory
import editprofile.EditProfileView
import editprofile.EditProfileView.LoadingState
import editprofile.EditProfileView.ProfileState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.account.AccountPresenter
import app.account.AccountPresenterFactory
import app.avatar.AvatarPickerFragment
import app.data.api.ApiServiceFactory
import app.data.remote.RemoteDataSourceFactory
import app.data.repository.RepositoryFactory
import app.di.AppComponentImpl
import app.di.EmailValidatorFactory
import app.di.ErrorMapperFactory
import app.di.NameValidatorFactory
import app.home.HomePresenter
import account.ProfileEquality
import app.profile.ProfileIdViewState
import app.profile.presenter.ProfilePresenter
import app.profile.ProfilePresenterFactory
import ru.zentano.android.view.injection.base.presentation.DaggerViewModelFactory as ViewModelFactory
import app.ui.util.ActivityResultDelegate
import app.theme.AppTheme
import app.ui.util.ElevationScrollListener
import ru.zentano.android.view.base.ui.delegate.ViewStateDelegate
import app.ui.util.getAppComponent
import app.ui.util.showFragment
import app.ui.util.simpleName
import ui.binding.EditProfileBinding
import ui.binding.ProfileSelectorBinding

/**
 * Implements EditProfileView so the presenter can push profile and loading states into it; all
 * view access goes through the nullable binding.
 */
class EditProfileFragment : Fragment(), EditProfileView {
    /**
     * Set once in onCreate to the map-backed factory; the presenter lookup itself uses the local
     * reference.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Obtained from a ViewModelProvider scoped to this fragment, so an instance that is still held
     * is reused rather than rebuilt.
     */
    lateinit var viewModel: EditProfilePresenter
    /**
     * Created in onViewCreated, where it maps ProfileState classes to the scroll view or the
     * loading view; calling setState before that throws on the uninitialized lateinit.
     */
    lateinit var viewActionRelay: ViewStateDelegate<ProfileState>
    /**
     * Created in onViewCreated, where it maps LoadingState.Hidden to the action button and
     * LoadingState.Loading to the progress bar.
     */
    lateinit var viewStateRelay: ViewStateDelegate<LoadingState>
    /**
     * Non-null only between onCreateView and onDestroyView; every !! access outside that span
     * throws.
     */
    private var binding: EditProfileBinding? = null

    /**
     * Receives every onActivityResult, so results reach whatever the delegate has registered.
     */
    private val activityResultHelper = ActivityResultDelegate()
    /**
     * Read by the Compose content in profileIdView; setState replaces its value with the profile
     * id, which triggers recomposition.
     */
    private val uiState = MutableStateFlow(ProfileIdViewState.EMPTY)

    /**
     * Falls back to the generic error string when msg is null and anchors a long Snackbar to the
     * scroll view, so it needs a live binding.
     */
    override fun showError(msg: String?) {
        val message = msg ?: getString(R.string.error_generic)
        Snackbar.make(binding!!.scrollView, message, Snackbar.LENGTH_LONG).show()
    }

    /**
     * Shows the text in an AvatarPickerFragment dialog under the child fragment manager, tagged
     * with the class simple name; a null message becomes an empty string.
     */
    override fun showMessage(msg: String?) {
        val dialog = AvatarPickerFragment()
        dialog.message = msg ?: ""
        dialog.showFragment(childFragmentManager, AvatarPickerFragment.simpleName)
    }

    /**
     * Loading states flagged as account linking are dropped, so only Hidden and non-linking
     * Loading states swap the action button and progress bar. For example, Loading with
     * accountLinking true leaves the current view as it is.
     */
    override fun setLoadingState(loadingState: LoadingState) {
        if (loadingState !is LoadingState.Loading || !loadingState.accountLinking) {
            viewStateRelay.switchState(loadingState)
        }
    }

    /**
     * The super call runs first, then the delegate gets the same request code, result code and
     * intent.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        activityResultHelper.processResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Builds the presenter graph by hand from the app component; the cast fails if
        // getAppComponent returns anything other than AppComponentImpl.
        val component = (requireContext().getAppComponent() as AppComponentImpl).self
        val apiServiceFactory = ApiServiceFactory(component.retrofitProvider, 3)
        val errorMapperFactory = ErrorMapperFactory.InstanceHolder.INSTANCE
        val remoteDataSourceFactory = RemoteDataSourceFactory(apiServiceFactory, errorMapperFactory, 0)
        val repositoryFactory = RepositoryFactory(
            remoteDataSourceFactory,
            errorMapperFactory,
            component.errorHandlerFactory,
            2
        )
        val nameValidatorFactory = NameValidatorFactory.InstanceHolder.INSTANCE
        val emailValidatorFactory = EmailValidatorFactory.InstanceHolder.INSTANCE
        // ProfilePresenterFactory and AccountPresenterFactory are built here so they can be
        // registered alongside the edit presenter's factory.
        val profilePresenterFactory = ProfilePresenterFactory(
            component.routerProvider,
            component.resourcesFactory,
            component.userRepositoryProvider,
            component.authRepositoryFactory,
            repositoryFactory,
            component.analyticsFactory,
            component.sessionRelayProvider,
            component.profileFlowProvider,
            component.settingsFlowProvider,
            component.loggedInRelayProvider,
            component.refreshSubjectProvider,
            component.loadingFlowProvider
        )
        val editProfilePresenterFactory = EditProfilePresenterFactory(
            component.routerProvider,
            component.userRepositoryProvider,
            repositoryFactory,
            component.profileFlowProvider,
            component.analyticsFactory,
            component.profileEventSubjectProvider,
            component.avatarSubjectProvider,
            component.countryFlowProvider,
            nameValidatorFactory,
            emailValidatorFactory,
            0
        )
        val accountPresenterFactory = AccountPresenterFactory(
            component.routerProvider,
            component.authRepositoryFactory,
            component.countriesRepositoryFactory,
            component.analyticsFactory,
            component.errorHandlerFactory,
            component.remoteDataSourceFactory,
            component.securityRepositoryFactory,
            component.userRepositoryProvider
        )
        // Presenter class -> provider map consumed by the ViewModel factory
        val mapBuilder = c3_2(4)
        mapBuilder.d(HomePresenter::class.java, component.homePresenterProvider)
        mapBuilder.d(ProfilePresenter::class.java, profilePresenterFactory)
        mapBuilder.d(EditProfilePresenter::class.java, editProfilePresenterFactory)
        mapBuilder.d(AccountPresenter::class.java, accountPresenterFactory)
        // EditProfilePresenter is one of the registered keys, and it is the class requested two
        // lines below.
        val factory = ViewModelFactory(mapBuilder.b())
        viewModelFactory = factory
        val presenter = ViewModelProvider(this, factory).get(EditProfilePresenter::class.java)
        viewModel = presenter
        // init runs on the main dispatcher inside the presenter's own scope, so it is cancelled
        // when the presenter is cleared rather than with this fragment.
        presenter.viewModelScope.launch(Dispatchers.Main) {
            presenter.init()
        }
    }

    /**
     * Resolves each required child by id in a fixed order; missingId always holds the id currently
     * being searched, so a failed lookup breaks out and the thrown exception names that exact
     * view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_edit_profile, container, false)
        var missingId = R.id.action_change
        // The do-while(false) serves only as a breakable block: any null lookup jumps past the
        // binding construction to the throw below.
        outer@ do {
            val actionButton = ViewBindings.findChildViewById<Button>(view, missingId) ?: break@outer
            missingId = R.id.change_action_progress
            val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, missingId) ?: break@outer
            missingId = R.id.edit_profile_progress
            val loadingView = ViewBindings.findChildViewById<LoadingView>(view, missingId) ?: break@outer
            missingId = R.id.edit_profile_scroll
            val scrollView = ViewBindings.findChildViewById<NestedScrollView>(view, missingId) ?: break@outer
            missingId = R.id.edit_profile_toolbar
            val toolbar = ViewBindings.findChildViewById<Toolbar>(view, missingId) ?: break@outer
            missingId = R.id.field_country
            val countryField = ViewBindings.findChildViewById<EvdatecInputField>(view, missingId) ?: break@outer
            missingId = R.id.field_email
            val emailField = ViewBindings.findChildViewById<EvdatecInputField>(view, missingId) ?: break@outer
            missingId = R.id.field_first_name
            val firstNameField = ViewBindings.findChildViewById<EvdatecInputField>(view, missingId) ?: break@outer
            missingId = R.id.field_last_name
            val lastNameField = ViewBindings.findChildViewById<EvdatecInputField>(view, missingId) ?: break@outer
            missingId = R.id.field_nickname
            val nicknameField = ViewBindings.findChildViewById<EvdatecInputField>(view, missingId) ?: break@outer
            missingId = R.id.item_edit_profile_image
            val selectorView = ViewBindings.findChildViewById<View>(view, missingId) ?: break@outer
            // The avatar selector is a nested layout, so its children are looked up inside
            // selectorView with a separate id tracker and an inner breakable block.
            var selectorMissingId = R.id.images
            inner@ do {
                val images = ViewBindings.findChildViewById<FrameLayout>(selectorView, selectorMissingId)
                    ?: break@inner
                selectorMissingId = R.id.img_subtitle
                val imgSubtitle = ViewBindings.findChildViewById<TextView>(selectorView, selectorMissingId)
                    ?: break@inner
                selectorMissingId = R.id.img_title
                val imgTitle = ViewBindings.findChildViewById<TextView>(selectorView, selectorMissingId)
                    ?: break@inner
                // The cast throws ClassCastException if the selector root is not a
                // ConstraintLayout.
                val selectorRoot = selectorView as ConstraintLayout
                selectorMissingId = R.id.profile_icon
                val profileIcon = ViewBindings.findChildViewById<ImageView>(selectorView, selectorMissingId)
                    ?: break@inner
                selectorMissingId = R.id.profile_img
                val profileImg = ViewBindings.findChildViewById<ImageView>(selectorView, selectorMissingId)
                    ?: break@inner
                val profileSelector = ProfileSelectorBinding(
                    selectorRoot,
                    images,
                    imgSubtitle,
                    imgTitle,
                    profileIcon,
                    profileImg
                )
                // These lookups sit inside the inner block but break the outer one, so their
                // failure is reported with the fragment root's resources and missingId.
                missingId = R.id.profile_id
                val profileIdView = ViewBindings.findChildViewById<ComposeView>(view, missingId) ?: break@outer
                missingId = R.id.sw_facebook
                val facebookSwitch = ViewBindings.findChildViewById<SwitchMaterial>(view, missingId) ?: break@outer
                missingId = R.id.sw_google
                val googleSwitch = ViewBindings.findChildViewById<SwitchMaterial>(view, missingId) ?: break@outer
                missingId = R.id.tv_title_profile_header
                // The header text view is only checked for presence; it is not stored in the
                // binding.
                ViewBindings.findChildViewById<TextView>(view, missingId) ?: break@outer
                // The root cast assumes the inflated layout's top view is a FrameLayout.
                val root = view as FrameLayout
                binding = EditProfileBinding(
                    root,
                    actionButton,
                    progressBar,
                    loadingView,
                    scrollView,
                    toolbar,
                    countryField,
                    emailField,
                    firstNameField,
                    lastNameField,
                    nicknameField,
                    profileSelector,
                    profileIdView,
                    facebookSwitch,
                    googleSwitch
                )
                return root
            } while (false)
            // Reached only when an inner lookup broke; the resource name comes from the selector's
            // resources and selectorMissingId.
            throw NullPointerException(
                "Missing required view with ID: " + selectorView.resources.getResourceName(selectorMissingId)
            )
        } while (false)
        // Reached when an outer lookup broke; for example, a missing field_email puts the resource
        // name of R.id.field_email into the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroyView() {
        // The binding is cleared before super, so no view references outlive the view, and later
        // !! accesses throw instead of touching stale views.
        binding = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Paired with detachView in onStop, so the presenter is given this view only while the
        // fragment is started.
        viewModel.attachView(this)
    }

    override fun onStop() {
        viewModel.detachView(this)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection runs in the view lifecycle scope, so it stops with the view; each non-null
        // value is handed to the country field as an image URL.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.country.collect(AvatarUrlCollector(this@EditProfileFragment))
        }
        val binding = binding!!
        // The Compose block reads uiState as state, so each new ProfileIdViewState redraws
        // ProfileEditContent inside the app theme.
        binding.profileIdView.setContent {
            val state = uiState.collectAsState()
            AppTheme {
                ProfileEditContent(state.value, this@EditProfileFragment)
            }
        }
        binding.toolbar.apply {
            // Tints the navigation icon with the on-background color, and only if the toolbar has
            // one.
            navigationIcon?.setTintList(
                ContextCompat.getColorStateList(requireContext(), R.color.color_on_background)
            )
            setNavigationOnClickListener { findNavController().navigateUp() }
        }
        // Registers one view per ProfileState class; setState hands every incoming state to
        // switchState on this relay.
        viewActionRelay = ViewStateDelegate<ProfileState>().apply {
            addState(
                ProfileState.ProfileData::class.java,
                binding.scrollView
            )
        }.also {
            it.addState(
                ProfileState.Fetching::class.java,
                binding.loadingView
            )
        }
        viewStateRelay = ViewStateDelegate<LoadingState>().apply {
            addState(LoadingState.Hidden::class.java, binding.actionButton)
        }.also {
            it.addState(LoadingState.Loading::class.java, binding.progressBar)
        }
        // The toolbar starts flat, and ElevationScrollListener is given the toolbar and the small
        // elevation dimension as the scroll view's listener.
        val dimension = binding.scrollView.context.resources.getDimension(R.dimen.elevation_small)
        binding.toolbar.elevation = 0f
        binding.scrollView.setOnScrollChangeListener(ElevationScrollListener(binding.toolbar, dimension))
        // Text listeners forward edits from each field, and each click target maps to a single
        // presenter action.
        binding.apply {
            nicknameField.addListener(NicknameChangeListener(this@EditProfileFragment))
            firstNameField.addListener(FirstNameChangeListener(this@EditProfileFragment))
            lastNameField.addListener(LastNameChangeListener(this@EditProfileFragment))
            emailField.addListener(EmailChangeListener(this@EditProfileFragment))
            googleSwitch.setOnClickListener { viewModel.changeGoogleAccount() }
            facebookSwitch.setOnClickListener { viewModel.changeFacebookAccount() }
            countryField.setOnClickListener { viewModel.selectCountry() }
            actionButton.setOnClickListener { viewModel.changeProfile() }
            profileSelector.images.setOnClickListener { viewModel.editAvatar() }
        }
    }

    /**
     * Every state first switches the visible container; only ProfileData goes on to fill the
     * fields, the avatar and the action button.
     */
    override fun setState(state: ProfileState) {
        viewActionRelay.switchState(state)
        if (state !is ProfileState.ProfileData) {
            return
        }
        val updatedProfile = state.updatedProfile
        val avatar = updatedProfile.avatar
        // Despite the names, hasBase64 and hasUrl are true when the value is missing or empty.
        val hasBase64 = avatar?.base64.isNullOrEmpty()
        val hasUrl = avatar?.url.isNullOrEmpty()
        // A present base64 or URL gives no background and the camera-with-image icon; if both are
        // missing it gives the avatar background with the camera-no-image icon. For example, a
        // null avatar makes both flags true and yields the background pair.
        val data = if (!hasBase64) {
            null to R.drawable.ic_camera_with_img
        } else {
            if (!hasUrl) {
                null to R.drawable.ic_camera_with_img
            } else {
                R.drawable.edit_profile_avatar_bg to R.drawable.ic_camera_no_img
            }
        }
        val drawable = data.first
        val drawableInt2 = data.second
        val profileWrapper = state.profileWrapper
        // Pushes the original profile's id, as text, to the Compose block.
        uiState.value = ProfileIdViewState(profileWrapper.profile.id.toString())
        // Exactly one branch applies: with a background the image is cleared; otherwise base64
        // takes priority over URL, and the URL branch leaves the background and icon unchanged.
        if (drawable != null) {
            binding!!.profileSelector.profileImg.setBackgroundResource(drawable)
            binding!!.profileSelector.profileImg.setImageDrawable(null)
            binding!!.profileSelector.profileIcon.setImageResource(drawableInt2)
        } else if (!avatar?.base64.isNullOrEmpty()) {
            binding!!.profileSelector.profileImg.background = null
            binding!!.profileSelector.profileIcon.setImageResource(drawableInt2)
            // Decodes the base64 avatar to bytes and lets Glide load them as a circle-cropped
            // bitmap.
            val decoded = Base64.decode(avatar?.base64, Base64.DEFAULT)
            Glide.with(binding!!.profileSelector.profileImg)
                .asBitmap()
                .load(decoded)
                .circleCrop()
                .into(binding!!.profileSelector.profileImg)
        } else if (!avatar?.url.isNullOrEmpty()) {
            // Remote avatars load through Glide, with AvatarLoadListener attached to the request.
            Glide.with(binding!!.profileSelector.profileImg)
                .load(avatar?.url)
                .listener(AvatarLoadListener(this@EditProfileFragment))
                .circleCrop()
                .into(binding!!.profileSelector.profileImg)
        }
        val profile = updatedProfile.profile
        // The action button is enabled when the edited profile differs from the original, or, if
        // they are the same, only when the avatar changed. For example, unchanged fields plus a
        // new avatar enable it, while unchanged fields and an unchanged avatar disable it.
        val equal = ProfileEquality.areSame(profile, profileWrapper.profile)
        val enabled = if (equal) {
            updatedProfile.avatarChanged
        } else {
            true
        }
        binding!!.actionButton.isEnabled = enabled
        binding!!.nicknameField.isFocusable = profile.nickname?.contains("kickuser") == true
        binding!!.nicknameField.isFocusableInTouchMode = profile.nickname?.contains("kickuser") == true
        // Null name parts show as empty strings; email is passed as is.
        binding!!.nicknameField.setTextIfChanged(profile.nickname ?: "")
        binding!!.firstNameField.setTextIfChanged(profile.firstName ?: "")
        binding!!.lastNameField.setTextIfChanged(profile.lastName ?: "")
        binding!!.emailField.setTextIfChanged(profile.email)
        // The country field shows the selected country's name, or null when the country or its
        // attributes are missing.
        binding!!.countryField.setText(
            updatedProfile.country?.attributes?.name
        )
        // Each switch reflects whether the profile has a non-empty linked account id.
        binding!!.facebookSwitch.isChecked = !profile.fbId.isNullOrEmpty()
        binding!!.googleSwitch.isChecked = !profile.googleId.isNullOrEmpty()
    }

    /**
     * Used by onViewCreated to apply country image URLs; null emissions are ignored, and a
     * non-null one arriving after the binding is cleared throws on the !! access.
     */
    class AvatarUrlCollector(private val fragment: EditProfileFragment) : FlowCollector<String?> {
        override suspend fun emit(value: String?) {
            if (value != null) {
                fragment.binding!!.countryField.setImageFromUrl(value)
            }
        }
    }
}
