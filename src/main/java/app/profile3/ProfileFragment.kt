/*
 * Shows the profile screen as one RecyclerView whose rows come from a ProfilePresenter that is
 * obtained through ViewModelProvider. onCreate builds the presenter dependencies and the factory
 * that creates the presenter. onCreateView binds three required child views. onViewCreated wires
 * item delegates to presenter callbacks and records which views belong to each view-state class.
 * The fragment is attached as the presenter's view only between onStart and onStop, so render and
 * the snackbar methods are expected to run in that window.
 */
package app.profile3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import api.ApiFactory
import app.zaldabex.ui.BurningViewModel
import app.captcha.factory.CaptchaFragmentFactory
import app.di.AppComponent2
import app.di.ConfigSubjectProvider
import app.di.DispatcherProvider
import app.di.SchedulerProvider
import app.profile.KycItemDelegate
import app.profile.ProfileButtonAdapter
import app.profile.ProfileHeaderAdapter
import app.profile.ProfileSelectorAdapter
import app.profile.ProfileSessionAdapter
import app.profile.ProfileSwitchAdapter
import app.profile.UserInfoAdapter
import app.profile.presenter.OpenEditProfileHandler
import app.profile.presenter.OpenEditProfileReceiver
import app.profile.presenter.ProfilePresenter
import app.profile.presenter.ProfilePresenterProvider
import app.profile.presenter.ProfileView
import app.evribex.ProfileLimitsPresenter
import app.evribex.ProfileLimitsPresenterProvider
import app.security.model.SecurityListItem
import app.ui.util.getAppComponent
import app.ui.util.showSnackbar
import app.wallet5.NavigationClickListener
import com.google.android.gms.measurement.internal.c3_2
import com.evdatec.android.R
import com.evdatec.android.view.loading.ui.view.LoadingView
import databinding.ProfileBinding
import editprofile.EditProfilePresenter
import editprofile.EditProfilePresenterProvider
import inject.ServiceProvider
import listadapter.ListAdapter
import privotia.PrivoTiaDecoration
import repository.RepositoryFactory
import compat.ResourceCompat
import ui.util.attachElevationScroll
import androidx.viewbinding.ViewBindings
import ru.zentano.android.view.injection.base.presentation.DaggerViewModelFactory as ViewModelFactory
import ru.zentano.android.view.base.ui.delegate.ViewStateDelegate

class ProfileFragment : Fragment(), ProfileView {

    /**
     * Assigned in onCreate, so any use before then throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: ProfilePresenter

    /**
     * Non-null only from the end of onCreateView until onDestroyView, which is why every binding!!
     * use here needs the view to exist.
     */
    var binding: ProfileBinding? = null

    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Assigned in onViewCreated, so render before that point throws because switchState runs
     * first.
     */
    lateinit var viewStateHandler: ViewStateDelegate<ProfileView.ViewState>

    /**
     * Held by the fragment rather than by the view, so the adapter and its registered delegates
     * survive view re-creation while the fragment stays on the back stack.
     */
    val adapter = ListAdapter<SecurityListItem>(0)

    /**
     * Lets the state delegate swap visible views first, then applies per-state work. Data replaces
     * the list items. Error prefers the state's text and falls back to its textResId string.
     */
    override fun render(viewState: ProfileView.ViewState) {
        viewStateHandler.switchState(viewState)

        when (viewState) {
            is ProfileView.ViewState.Data -> {
                adapter.setItems(viewState.items)
            }
            is ProfileView.ViewState.ViewStateLoading -> {
                binding!!.profileToolbar.elevation = 0f
            }
            is ProfileView.ViewState.Error -> {
                // The message is already non-null here, so showDialog never falls back to
                // R.string.error_generic for this call.
                showDialog(viewState.text ?: getString(viewState.textResId), R.string.error_generic, null, null)
            }
            else -> {}
        }
    }

    override fun clearError() {
        viewModel.router.navigate(CaptchaFragmentFactory)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The cast throws ClassCastException if the app component is not an AppComponent2.
        val appComponent = (getAppComponent(requireContext()) as AppComponent2).component

        // Service dependencies shared by the profile and edit-profile presenters
        val apiFactory = ApiFactory(appComponent.settings, 3)
        val configSubject = ConfigSubjectProvider.InstanceHolder.instance
        val repositoryFactory = RepositoryFactory(apiFactory, configSubject, 0)
        val serviceProvider = ServiceProvider(repositoryFactory, configSubject, appComponent.clock, 2)

        // Pairs each presenter class with the object that supplies it, and this map is the only
        // input to the factory. ProfilePresenter must have an entry, because onCreate then asks
        // the factory for that class.
        val serviceMap = c3_2(4)
            .d(BurningViewModel::class.java, appComponent.imageLoader)
            .d(ProfilePresenter::class.java, ProfilePresenterProvider(
                appComponent.eventBus,
                appComponent.appInfo,
                appComponent.profileDelegate,
                appComponent.promoManager,
                serviceProvider,
                appComponent.gsonConverter,
                appComponent.settingsProvider,
                appComponent.searchProvider,
                appComponent.legalProvider,
                appComponent.featureFlags,
                appComponent.permissionProvider,
                appComponent.configProvider
            ))
            .d(EditProfilePresenter::class.java, EditProfilePresenterProvider(
                appComponent.eventBus,
                appComponent.profileDelegate,
                serviceProvider,
                appComponent.searchProvider,
                appComponent.gsonConverter,
                appComponent.couponProvider,
                appComponent.consentProvider,
                appComponent.tagProvider,
                SchedulerProvider.InstanceHolder.instance,
                DispatcherProvider.InstanceHolder.instance,
                0
            ))
            .d(ProfileLimitsPresenter::class.java, ProfileLimitsPresenterProvider(
                appComponent.eventBus,
                appComponent.promoManager,
                appComponent.wishlistProvider,
                appComponent.gsonConverter,
                appComponent.clock,
                appComponent.analyticsTracker,
                appComponent.notificationHelper,
                appComponent.profileDelegate
            ))
            .b()

        viewModelFactory = ViewModelFactory(serviceMap)

        // ViewModelProvider returns the instance already kept in this fragment's store when one
        // exists, so the factory only creates a presenter the first time.
        viewModel = ViewModelProvider(this, viewModelFactory)[ProfilePresenter::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_profile, container, false)

        // Tracks the id of the view being looked up so a missing one can be reported
        var missingId = R.id.profile_list
        // Each successful lookup advances missingId to the next required view, so missingId always
        // names the first view not found. For example, if the list is found but the progress view
        // is not, the error reads "Missing required view with ID: <package>:id/profile_progress".
        val profileList = ViewBindings.findChildViewById(view, R.id.profile_list) as RecyclerView?
        if (profileList != null) {
            missingId = R.id.profile_progress
            val profileProgress = ViewBindings.findChildViewById(view, R.id.profile_progress) as LoadingView?
            if (profileProgress != null) {
                missingId = R.id.profile_toolbar
                val profileToolbar = ViewBindings.findChildViewById(view, R.id.profile_toolbar) as Toolbar?
                if (profileToolbar != null) {
                    // Assumes the layout root is a ConstraintLayout. Any other root throws
                    // ClassCastException.
                    val root = view as ConstraintLayout
                    binding = ProfileBinding(root, profileList, profileProgress, profileToolbar)

                    return root
                }
            }
        }

        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        // Releases the views while the fragment itself may stay alive, for example on the back
        // stack.
        binding = null

        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()

        // Paired with detachView in onStop, so the presenter pushes state only while the fragment
        // is started.
        viewModel.attachView(this)
    }

    override fun onStop() {
        // Detaching before super.onStop keeps render from reaching the fragment once it is
        // stopping.
        viewModel.detachView(this)

        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bound references target this fragment's single viewModel, so a delegate registered on an
        // earlier view still calls the same presenter.
        val userInfoAdapter = UserInfoAdapter(viewModel::openEditProfile, viewModel::signIn, viewModel::signUp)

        // Each delegate type is registered at most once. On view re-creation the freshly built
        // adapters are discarded, and the ones registered first stay in use.
        if (adapter.delegates.none { it is UserInfoAdapter }) adapter.registerDelegate(userInfoAdapter)

        val buttonAdapter = ProfileButtonAdapter(ProfileButtonClickHandler(this))

        if (adapter.delegates.none { it is ProfileButtonAdapter }) adapter.registerDelegate(buttonAdapter)

        val selectorAdapter = ProfileSelectorAdapter(viewModel::selectItem)

        if (adapter.delegates.none { it is ProfileSelectorAdapter }) adapter.registerDelegate(selectorAdapter)

        val switchAdapter = ProfileSwitchAdapter(viewModel::fee)

        if (adapter.delegates.none { it is ProfileSwitchAdapter }) adapter.registerDelegate(switchAdapter)

        val headerAdapter = ProfileHeaderAdapter(viewModel::showAllSessions)

        if (adapter.delegates.none { it is ProfileHeaderAdapter }) adapter.registerDelegate(headerAdapter)

        val sessionAdapter = ProfileSessionAdapter(0)

        if (adapter.delegates.none { it is ProfileSessionAdapter }) adapter.registerDelegate(sessionAdapter)

        // KycItemDelegate receives the handler even when a KycItemDelegate is already registered
        // and the new one is dropped.
        val agreementHandler = AgreementHandler(this)

        val kycItemDelegate = KycItemDelegate(viewModel::kycErrorReason, agreementHandler)

        if (adapter.delegates.none { it is KycItemDelegate }) adapter.registerDelegate(kycItemDelegate)

        binding!!.profileToolbar.setNavigationOnClickListener(NavigationClickListener(4, this))

        binding!!.profileToolbar.navigationIcon?.setTintList(ResourceCompat.getColorStateList(
            requireContext(), R.color.color_on_background))

        // Rebuilt on every onViewCreated so the mapping points at the current view instances
        // rather than destroyed ones.
        viewStateHandler = ViewStateDelegate()
        // Data and Error both list only profileList, and ViewStateLoading adds profileProgress.
        viewStateHandler.addState(ProfileView.ViewState.Data::class.java, *arrayOf<View>(binding!!.profileList))
        viewStateHandler.addState(ProfileView.ViewState.ViewStateLoading::class.java, *arrayOf<View>(binding!!.profileList,
            binding!!.profileProgress))
        viewStateHandler.addState(ProfileView.ViewState.Error::class.java, *arrayOf<View>(binding!!.profileList))

        // Attaching the long-lived adapter means items from an earlier Data state reappear at once
        // on a re-created view.
        binding!!.profileList.adapter = adapter

        val dividerColor = ResourceCompat.getColorStateList(requireContext(), R.color.color_divider)
            .defaultColor

        // Added once per new RecyclerView, so decorations don't pile up across view re-creation.
        binding!!.profileList.addItemDecoration(PrivoTiaDecoration(dividerColor))

        // Links the toolbar's elevation to the list's scroll position.
        binding!!.profileList.attachElevationScroll(binding!!.profileToolbar)
    }

    /**
     * The resource string is loaded only when message is null. When the fragment has no view, no
     * snackbar is shown and the callbacks are never offered.
     */
    override fun showDialog(message: String?, messageResId: Int, onPositive: (() -> Unit)?, onNegative: (() -> Unit)?) {
        val safeMessage = message ?: getString(messageResId)
        val duration = 8000

        view?.showSnackbar(
            message = safeMessage,
            icon = R.drawable.ic_error,
            duration = duration,
            onDismiss = {},
            onPositive = onPositive,
            onNegative = onNegative
        )
    }

    /**
     * Joins the restriction text and its link text with a space into one snackbar message, and
     * passes the two actions through as its positive and negative callbacks.
     */
    override fun bindEditActions(positiveAction: OpenEditProfileHandler?, negativeAction: OpenEditProfileReceiver?) {
        val mainMessage = getString(R.string.kyc_status_restricted_alert_error)
        val subMessage = getString(R.string.kyc_status_restricted_alert_link)
        val message = "$mainMessage $subMessage"
        val duration = 8000

        view?.showSnackbar(
            message = message,
            icon = R.drawable.ic_error,
            duration = duration,
            onDismiss = {},
            onPositive = positiveAction,
            onNegative = negativeAction
        )
    }

    companion object {

        const val defaultIndex = 0
    }
}
