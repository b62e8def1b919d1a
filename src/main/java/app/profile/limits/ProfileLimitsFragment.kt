/*
 * Shows transfer limits, with an explanation built from the deposit and withdraw limits. onCreate
 * assembles the presenters by hand from the app component and obtains a ProfileLimitsPresenter
 * through a fragment-scoped ViewModelProvider. onCreateView inflates the layout and fills binding.
 * onViewCreated wires the adapter, view-state switching and toolbar, and starts a load. onStart
 * and onStop attach and detach this fragment as the presenter's view. The presenter pushes states
 * back through render, which switches the visible panel, fills the explanation and list on Data,
 * and shows a Snackbar on Error. binding is non-null only between onCreateView and onDestroyView.
 */
package app.profile.limits

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.zaldabex.ui.BurningViewModel
import app.captcha.factory.CaptchaFragmentFactory
import app.di.AppComponent
import app.di.ConfigSubjectProvider
import app.di.DispatcherProvider
import app.di.SchedulerProvider
import app.limits.TransferLimit
import app.limits2.ProfileLimitsAdapter
import app.profile.presenter.ProfilePresenter
import app.profile.presenter.ProfilePresenterImpl
import app.evribex.ProfileLimitsPresenter
import app.evribex.ProfileLimitsPresenterImpl
import app.evribex.ProfileLimitsView
import app.ui.ClickListener
import app.ui.util.formatCurrencyDouble
import app.ui.util.getAppComponent
import com.google.android.gms.measurement.internal.c3_2
import com.google.android.material.snackbar.Snackbar
import com.evdatec.android.R
import compat.ViewCompatibility
import country.CoroutineDispatchers
import inject.ServiceFactory
import editprofile.EditProfilePresenter
import editprofile.EditProfilePresenterImpl
import inject.ServiceProvider
import kotlinx.coroutines.launch
import listadapter.ListAdapter
import listeners.NavigationClickListener
import ru.zentano.android.view.base.ui.delegate.ViewStateDelegate
import ui.binding.ProfileLimitsBinding
import viewfinder.ViewFinder
import ru.zentano.android.view.injection.base.presentation.DaggerViewModelFactory as ViewModelFactory

/**
 * Implements ProfileLimitsView so the presenter can call render on this fragment while it is
 * attached.
 */
class ProfileLimitsFragment : Fragment(), ProfileLimitsView {
    /**
     * Set in onCreate from the hand-assembled presenters and handed to ViewModelProvider there.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Holds the ViewModel obtained in onCreate; every lifecycle method after onCreate assumes it
     * is set.
     */
    lateinit var viewModel: ProfileLimitsPresenter
    lateinit var viewStateDelegate: ViewStateDelegate<ProfileLimitsView.ViewState>
    /**
     * Set in onCreateView and cleared in onDestroyView. The !! uses elsewhere assume a live view.
     */
    var binding: ProfileLimitsBinding? = null

    /**
     * Created once per fragment instance, so it survives view recreation; onViewCreated adds its
     * delegate only the first time.
     */
    val limitsAdapter = ListAdapter<TransferLimit>(0)

    override fun render(viewState: ProfileLimitsView.ViewState) {
        // viewStateDelegate is lateinit and set in onViewCreated; render before that throws
        // UninitializedPropertyAccessException.
        viewStateDelegate.switchState(viewState)

        // Only Data and Error produce a message; Loading and any other state give null.
        val message = when (viewState) {
            is ProfileLimitsView.ViewState.Data -> {
                // Each limit is converted to Double, formatted with formatCurrencyDouble, and
                // prefixed with the euro sign. The two strings then fill the placeholders of the
                // explanation template.
                val depositLimitText = "€" + viewState.data.depositLimit.toDouble().formatCurrencyDouble(true, 2, 4)
                val withdrawLimitText = "€" + viewState.data.withdrawLimit.toDouble().formatCurrencyDouble(true, 2, 4)

                getString(
                        R.string.profile_limits_explanation,
                        depositLimitText,
                        withdrawLimitText
                )
            }
            is ProfileLimitsView.ViewState.Error ->
                viewState.message ?: viewState.messageResId?.let { getString(it.toInt()) }
            else -> null
        }

        // A direct message wins over messageResId. If both are null, no Snackbar appears. The view
        // != null check keeps requireView from throwing when no view exists.
        if (viewState is ProfileLimitsView.ViewState.Error && message != null && view != null) {
            Snackbar.make(requireView(), message, Snackbar.LENGTH_LONG)
                    .show()
        }
        // Relies on the fragment being attached only between onStart and onStop, which lies inside
        // the binding's lifetime.
        if (viewState is ProfileLimitsView.ViewState.Data) {
            binding!!.explanation.text = message
            limitsAdapter.setItems(viewState.items)
        }
    }

    /**
     * Wires the object graph manually: shared InstanceHolder singletons, a service stack built
     * from the app component's userCache and clock, then three presenters.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val appComponent = (requireContext().getAppComponent() as AppComponent).self

        // dispatchers feed serviceProvider, which feeds serviceFactory. Both presenters below that
        // take serviceFactory share this one instance.
        val dispatchers = CoroutineDispatchers(appComponent.userCache, 3)
        val configSubjectProvider = ConfigSubjectProvider.InstanceHolder.INSTANCE
        val serviceProvider = ServiceProvider(dispatchers, configSubjectProvider, 0)
        val serviceFactory = ServiceFactory(serviceProvider, configSubjectProvider, appComponent.clock, 2)
        val schedulerProvider = SchedulerProvider.InstanceHolder.INSTANCE
        val dispatcherProvider = DispatcherProvider.InstanceHolder.INSTANCE

        // The profile and edit-profile presenters are built only to go into viewModels; this
        // fragment itself requests only ProfileLimitsPresenter.
        val profilePresenter = ProfilePresenterImpl(
                appComponent.eventBus,
                appComponent.appInfo,
                appComponent.gsonConverter,
                appComponent.promoManager,
                serviceFactory,
                appComponent.paymentService,
                appComponent.settingsProvider,
                appComponent.searchProvider,
                appComponent.legalProvider,
                appComponent.featureFlags,
                appComponent.permissionProvider,
                appComponent.configProvider
        )
        val editProfilePresenter = EditProfilePresenterImpl(
                appComponent.eventBus,
                appComponent.gsonConverter,
                serviceFactory,
                appComponent.searchProvider,
                appComponent.paymentService,
                appComponent.couponProvider,
                appComponent.consentProvider,
                appComponent.tagProvider,
                schedulerProvider,
                dispatcherProvider,
                0
        )
        val profileLimitsPresenter = ProfileLimitsPresenterImpl(
                appComponent.eventBus,
                appComponent.promoManager,
                appComponent.wishlistProvider,
                appComponent.paymentService,
                appComponent.clock,
                appComponent.analyticsTracker,
                appComponent.notificationHelper,
                appComponent.gsonConverter
        )

        val mapBuilder = c3_2(4)
        mapBuilder.d(BurningViewModel::class.java, appComponent.imageLoader)
        mapBuilder.d(ProfilePresenter::class.java, profilePresenter)
        mapBuilder.d(EditProfilePresenter::class.java, editProfilePresenter)
        mapBuilder.d(ProfileLimitsPresenter::class.java, profileLimitsPresenter)
        val viewModels = mapBuilder.b()

        // viewModels, built from the four class and instance pairs above, is the only input to the
        // factory that ViewModelProvider consults.
        viewModelFactory = ViewModelFactory(viewModels)
        // A fragment-scoped ViewModelProvider returns the stored instance if one already exists
        // for ProfileLimitsPresenter. In that case the presenters built above go unused.
        viewModel = ViewModelProvider(this, viewModelFactory)
                .get(ProfileLimitsPresenter::class.java)
    }

    /**
     * Looks up each required child in a fixed order and builds ProfileLimitsBinding only when all
     * six are present. The root must be a LinearLayout, or the cast throws ClassCastException.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_profile_limits, container, false)

        // Tracks the id reported when a required child view is missing
        var missingId = R.id.action_kyc
        val actionKyc = ViewFinder.findChildView(view, R.id.action_kyc) as Button?
        if (actionKyc != null) {
            missingId = R.id.divider
            if (ViewFinder.findChildView(view, R.id.divider) != null) {
                missingId = R.id.profile_limits_content
                val content = ViewFinder.findChildView(view, R.id.profile_limits_content) as LinearLayout?
                if (content != null) {
                    missingId = R.id.profile_limits_kyc_explanation
                    val explanation = ViewFinder.findChildView(view, R.id.profile_limits_kyc_explanation) as TextView?
                    if (explanation != null) {
                        missingId = R.id.profile_limits_list
                        val list = ViewFinder.findChildView(view, R.id.profile_limits_list) as RecyclerView?
                        if (list != null) {
                            missingId = R.id.profile_limits_progress
                            val progress = ViewFinder.findChildView(view, R.id.profile_limits_progress) as ProgressBar?
                            if (progress != null) {
                                missingId = R.id.profile_limits_toolbar
                                val toolbar = ViewFinder.findChildView(view, R.id.profile_limits_toolbar) as Toolbar?
                                if (toolbar != null) {
                                    val root = view as LinearLayout
                                    binding = ProfileLimitsBinding(
                                            root,
                                            actionKyc,
                                            content,
                                            explanation,
                                            list,
                                            progress,
                                            toolbar
                                    )
                                    return root
                                }
                            }
                        }
                    }
                }
            }
        }
        // missingId names the first absent view in lookup order. For example, if only the
        // RecyclerView is missing, it reports profile_limits_list.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * Clears binding before super so no destroyed views are held. limitsAdapter stays and is
     * reattached to the new list in onViewCreated.
     */
    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // The presenter has this fragment as its view only between onStart and onStop.
        viewModel.attachView(this)
    }

    override fun onStop() {
        // Detaches before super.onStop, mirroring the attach after super.onStart.
        viewModel.detachView(this)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The delegate's KYC action navigates through the presenter's router to
        // CaptchaFragmentFactory.
        val limitsDelegate = ProfileLimitsAdapter(
                onOpenKycAction = {
                    viewModel.router.navigate(CaptchaFragmentFactory)
                }
        )
        // Because limitsAdapter outlives the view, this check stops a second delegate being added
        // each time the view is recreated.
        if (limitsAdapter.delegates.isEmpty()) limitsAdapter.addDelegate(limitsDelegate)

        // Start loading the limits unless a load is already in progress
        val presenter = viewModel
        // For example, after rotation the retained presenter may still be Loading, so no second
        // fetch starts. Any other state, including an earlier Data or Error, triggers a fresh
        // load.
        if (presenter.state !is ProfileLimitsView.ViewState.Loading) {
            presenter.updateState(ProfileLimitsView.ViewState.Loading)
            // fetchLimits runs in the presenter's viewModelScope, so it is tied to the presenter's
            // lifetime rather than this view's.
            presenter.viewModelScope.launch {
                presenter.fetchLimits()
            }
        }

        // Toolbar navigation taps are handled by a NavigationClickListener built with this
        // fragment.
        binding!!.toolbar.setNavigationOnClickListener(NavigationClickListener(5, this))

        // A new delegate is made for each view, since the registered views belong to the current
        // binding.
        viewStateDelegate = ViewStateDelegate()
        // Data registers content, Error registers actionKyc; Loading registers progress.
        viewStateDelegate.addState(ProfileLimitsView.ViewState.Data::class.java, binding!!.content)
        viewStateDelegate.addState(ProfileLimitsView.ViewState.Loading::class.java, binding!!.progress)
        viewStateDelegate.addState(ProfileLimitsView.ViewState.Error::class.java, binding!!.actionKyc)

        // Reattaches the same adapter to the new RecyclerView, so items set earlier remain.
        binding!!.list.adapter = limitsAdapter

        // Extend the list's bottom padding by the root's height when the list reaches below its top
        binding!!.root.run {
            // If the root is already laid out with no pending layout, its height is known and the
            // padding is applied now; otherwise the listener waits for the next layout pass.
            if (ViewCompatibility.Api19Impl.isLaidOut(this) && !isLayoutRequested) {
                if (binding!!.list.bottom > top) {
                    val list = binding!!.list
                    // For example, a root height of 800 and a list bottom padding of 16 give a new
                    // bottom padding of 816.
                    list.setPadding(list.paddingLeft, list.paddingTop, list.paddingRight, this.height + list.paddingBottom)
                }
            } else {
                this.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                            view: View, left: Int, top: Int, right: Int, bottom: Int,
                            oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                    ) {
                        // Removing itself first makes this listener fire once, so later layouts
                        // don't keep adding height to the padding.
                        view.removeOnLayoutChangeListener(this)
                        // view is the root the listener was added to, so its top and height match
                        // the immediate branch above.
                        if (binding!!.list.bottom > view.top) {
                            val list = binding!!.list
                            list.setPadding(list.paddingLeft, list.paddingTop, list.paddingRight, view.height + list.paddingBottom)
                        }
                    }
                })
            }
        }

        // Root clicks are handed to a ClickListener built with this fragment.
        binding!!.root.setOnClickListener(ClickListener(4, this))
    }
}
