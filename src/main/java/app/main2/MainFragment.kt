/*
 * Hosts the app's bottom tab bar and a child fragment container where each tab's screen is shown.
 * onCreate builds the view-model factory from the application component, chooses the start tab
 * from saved state or arguments, and asks the router to open it. The FragmentStackNavigator
 * reports each shown screen back through onScreenChanged, which moves the tab highlight. While
 * started, the fragment is attached to a ProfilePresenter whose showState stores the profile and
 * disables the markets and trade tabs for unverified users. The binding exists only between
 * onCreateView and onDestroyView.
 */
package app.main2

import account.Profile
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBindings
import api.ApiServiceFactory
import api.MarketApiFactory
import app.fragments2.FragmentStackNavigator
import app.main.MainViewModel
import app.main.MainViewModelFactory
import app.main.ProfilePresenter
import app.main.ProfilePresenterFactory
import app.main.ProfileView
import app.main.ProfileView.State
import app.tabs.Tab
import app.ui.util.getAppComponent
import app.util3.BackNavigationHost
import com.google.android.gms.measurement.internal.c3_2
import com.evdatec.android.R
import com.evdatec.android.view.order_history.ui.view.DrawView
import com.evdatec.android.view.support.fragment.SupportActivity
import compat.ResourceCompat
import databinding.LayoutScreenMainFragmentBinding
import inject.AppComponentImpl
import inject.DispatchersFactory
import inject.ErrorMapperFactory
import eightbitlab.com.blurview.BlurView
import errors.ErrorHandlerFactory
import kotlinx.coroutines.flow.MutableStateFlow
import mappers.MarketMapperFactory
import mappers.ResponseMapperFactory
import navigation.BaseFragment
import repository.MarketRepositoryFactory
import repository.RepositoryFactory
import settings.SettingsFactory
import settings.SettingsViewModel
import ui.util.hideKeyboard
import usecase.MarketUseCaseFactory
import usecase.UseCaseFactory
import ru.zentano.android.view.injection.base.presentation.DaggerViewModelFactory as ViewModelFactory
import wallet.WalletViewModel

class MainFragment : BaseFragment(),
    ProfileView {

    companion object Factory {
        private const val SELECTED_TAB = "selectedTab"
        private const val IS_DEMO_KEY = "IS_DEMO_KEY"
        private const val EMAIL_REQUEST_KEY = "EMAIL_REQUEST_KEY"
        private const val EMAIL_KEY = "EMAIL_KEY"

        /**
         * Only the tab's ordinal goes into the arguments, so a tab with ordinal 2 is stored as 2
         * and turned back into a Tab in onCreate.
         */
        fun newInstance(tab: Tab): MainFragment = MainFragment().apply {
            arguments = bundleOf(SELECTED_TAB to tab.ordinal)
        }
    }

    private val containerId: Int
        get() = R.id.main_fragment_container

    /**
     * Built lazily on first use and kept for the fragment's lifetime, so one navigator owns the
     * child fragment manager's stack inside containerId.
     */
    private val pagerAdapter: FragmentStackNavigator by lazy {
        FragmentStackNavigator(childFragmentManager,
            containerId, ::onScreenChanged, ::onNeedNavigateBack)
    }

    /**
     * Holds the tab that is currently highlighted; only onScreenChanged changes it, and
     * onSaveInstanceState writes its ordinal.
     */
    private var currentScreen = Tab.DEFAULT_SCREEN


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Builds the screen's dependencies from the application component
        val component = (requireContext().getAppComponent() as AppComponentImpl).appComponentImpl
        val resources = component.resourcesProvider
        val errorHandler = ErrorHandlerFactory(ErrorMapperFactory.InstanceHolder.INSTANCE, resources, 3)
        val retrofit = component.retrofitProvider
        val walletApi = ApiServiceFactory(2, retrofit)
        val dispatchers = DispatchersFactory.InstanceHolder.INSTANCE
        val walletRepository = RepositoryFactory(walletApi, dispatchers, 1)
        val walletUseCase = UseCaseFactory(walletRepository, ResponseMapperFactory.InstanceHolder.INSTANCE, 0)
        val marketApi = MarketApiFactory(0, retrofit)
        val marketRepository = MarketRepositoryFactory(marketApi, dispatchers, 1)
        val marketUseCase = MarketUseCaseFactory(marketRepository, MarketMapperFactory.InstanceHolder.INSTANCE, dispatchers, 0)
        val profileRelay = component.profileRelayProvider
        val mainViewModelFactory = MainViewModelFactory(
            component.routerProvider,
            resources,
            component.notificationHandlerProvider,
            component.sessionManagerProvider,
            component.accountProvider,
            profileRelay,
            component.settingsStoreProvider,
            errorHandler,
            component.tokenStoreProvider,
            component.deepLinkProvider,
            component.networkStateProvider,
            walletUseCase,
            marketUseCase
        )
        val profilePresenterFactory = ProfilePresenterFactory(profileRelay)
        val settingsFactory = SettingsFactory(component.sharedPreferencesProvider, 4)
        // Must be assigned before the restore below, which only overwrites the value of this same
        // flow.
        isDemo = component.demoModeProvider.get()
        component.sharedPreferencesProvider.get()
        val mapBuilder = c3_2(4)
        mapBuilder.d(WalletViewModel::class.java, component.walletViewModelProvider)
        mapBuilder.d(MainViewModel::class.java, mainViewModelFactory)
        mapBuilder.d(ProfilePresenter::class.java, profilePresenterFactory)
        mapBuilder.d(SettingsViewModel::class.java, settingsFactory)
        viewModelFactory = ViewModelFactory(mapBuilder.b())

        // Saved state wins unless it lacks the key; then the arguments are used, and -1 when
        // neither has one. For example, a fresh instance made with an ordinal of 3 has no saved
        // state, so startPos is 3.
        val startPos = savedInstanceState
            ?.getInt(SELECTED_TAB, -1)
            ?.takeIf { it != -1 }
            ?: (arguments
                ?.getInt(SELECTED_TAB, -1)
                ?: -1)

        if (savedInstanceState != null) {
            isDemo.value = savedInstanceState.getBoolean(IS_DEMO_KEY)
        }
        // getOrNull turns -1 or any out-of-range ordinal into null, so such values fall back to
        // the dashboard.
        val initScreen = (Tab.values().getOrNull(startPos) ?: Tab.DASHBOARD).screen
        // Runs on every onCreate, including recreation, so the router is asked again for the start
        // screen.
        router.navigateTo(initScreen)
        // ViewModelProvider scopes the presenter to this fragment, so the same instance survives
        // configuration changes.
        viewModel = ViewModelProvider(this, viewModelFactory)[ProfilePresenter::class.java]
        // A result without an email string is ignored; otherwise the support screen is opened with
        // that email as an extra.
        setFragmentResultListener(EMAIL_REQUEST_KEY) { requestKey, result ->
            result.getString(EMAIL_KEY)?.let {
                val context = requireContext()
                val intent = Intent(context, SupportActivity::class.java)
                intent.putExtra("KEY_CLIENT_EMAIL", it)
                context.startActivity(intent)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Not attached here, because the fragment framework adds the returned view itself.
        val layout = inflater.inflate(R.layout.fragment_main, container, false)

        // The layout must contain every one of these views; the first missing one is reported by name
        fun <T : View> findRequired(id: Int): T =
            ViewBindings.findChildViewById<T>(layout, id)
                ?: throw NullPointerException("Missing required view with ID: " + layout.resources.getResourceName(id))

        findRequired<FragmentContainerView>(R.id.main_fragment_container)
        val dashboardTab = findRequired<TextView>(R.id.main_tab_dashboard)
        val marketsTab = findRequired<TextView>(R.id.main_tab_markets)
        val supportTab = findRequired<TextView>(R.id.main_tab_support)
        val tradeTab = findRequired<TextView>(R.id.main_tab_trade)
        val walletTab = findRequired<TextView>(R.id.main_tab_wallet)
        findRequired<LinearLayout>(R.id.root_tab_bar)
        val vContextBg = findRequired<BlurView>(R.id.v_context_bg)
        val vDrawContextBg = findRequired<DrawView>(R.id.v_draw_context_bg)

        // The root must be a FrameLayout, or this cast throws; the container and tab bar were only
        // checked for presence above and are not kept.
        binding = LayoutScreenMainFragmentBinding(layout as FrameLayout,
            dashboardTab = dashboardTab,
            marketsTab = marketsTab,
            supportTab = supportTab,
            tradeTab = tradeTab,
            walletTab = walletTab,
            vContextBg = vContextBg,
            vDrawContextBg = vDrawContextBg,
            )
        return layout
    }

    override fun onDestroyView() {
        // Dropping the binding releases the old views; after this, updateTabsEnabled does nothing,
        // while setTabSelected would throw.
        binding = null
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Written under the same key that onCreate reads first, so the start tab survives
        // recreation.
        outState.putInt(SELECTED_TAB, currentScreen.ordinal)
        outState.putBoolean(IS_DEMO_KEY, isDemo.value)
    }

    override fun onStart() {
        super.onStart()
        // The fragment stays registered as the presenter's view only from onStart to onStop, so
        // showState is not expected while it is stopped.
        viewModel.attach(this)
    }

    override fun onStop() {
        viewModel.detach(this)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding!!) {
            dashboardTab.setOnClickListener { navigateToScreen(Tab.DASHBOARD) }
            walletTab.setOnClickListener { navigateToScreen(Tab.WALLET) }
            marketsTab.setOnClickListener { navigateToScreen(Tab.MARKETS) }
            tradeTab.setOnClickListener { navigateToScreen(Tab.TRADE) }
            supportTab.setOnClickListener { navigateToScreen(Tab.SUPPORT) }

            val btmNavStateListColor = ResourceCompat.getColorStateList(requireContext(), R.color.bottom_navigation_state_list)
            // Only the first non-null compound drawable of each tab is tinted; a tab without a
            // drawable is skipped.
            arrayOf(dashboardTab, walletTab, marketsTab, tradeTab, supportTab).forEach { 
                it.compoundDrawables.find { it != null}?.setTintList(btmNavStateListColor)
            }

            setTabSelected(currentScreen, false)
            setTabSelected(currentScreen, true)
            // The user may still be null here, which leaves both restricted tabs enabled until
            // showState arrives.
            updateTabsEnabled()
        }

    }

    override fun showState(state: State) {
        // Kept so that updateTabsEnabled, which is also called from onViewCreated, can read the
        // latest profile.
        user = state.profile
        updateTabsEnabled()
    }


    private fun onScreenChanged(key: String) {
        // Any key that matches no tab's screen throws IllegalStateException instead of leaving the
        // highlight stale.
        val newTab = Tab.values().find { it.screen.key == key }
            ?: error("Unexpected screen key = $key")

        // Deselecting before selecting keeps the wallet view selected when moving between WALLET
        // and DEMO, which share it.
        setTabSelected(currentScreen, false)
        setTabSelected(newTab, true)

        currentScreen = newTab
    }

    /**
     * A parent fragment that is a back-navigation host is preferred over the activity; if neither
     * qualifies, the request is dropped.
     */
    private fun onNeedNavigateBack() {
        when (val parent = parentFragment) {
            is BackNavigationHost -> parent.onNavigateBack()
            else -> (activity as? BackNavigationHost)?.onNavigateBack()
        }
    }

    fun navigateToScreen(tab: Tab) {
        // The highlight is not changed here; it moves only when the navigator reports the new
        // screen through onScreenChanged.
        view?.let { hideKeyboard(it) }

        router.navigateTo(tab.screen)
    }

    fun setTabSelected(tab: Tab, isSelected: Boolean) {
        binding!!.run {
            val tabIcon = when (tab) {
                Tab.DASHBOARD -> dashboardTab
                Tab.WALLET -> walletTab
                // The demo tab has no view of its own and is shown through the wallet tab.
                Tab.DEMO -> walletTab
                Tab.MARKETS -> marketsTab
                Tab.TRADE -> tradeTab
                Tab.SUPPORT -> supportTab
            }
            tabIcon.isSelected = isSelected
        }
    }

    fun updateTabsEnabled() {
        binding?.run {
            // Only a known, unverified profile yields false with the gray overlay; a null or
            // verified profile yields true with the normal state list.
            val pair = user?.takeIf { !it.isVerified }?.let {
                false to R.color.color_overlay_gray
            } ?: true to R.color.bottom_navigation_state_list
            val (isEnabled, listColor) = pair

            val btmNavStateListColor = ResourceCompat.getColorStateList(requireContext(), listColor)
            // Only markets and trade depend on verification; the other tabs stay enabled.
            arrayOf(marketsTab, tradeTab).forEach {
                it.isEnabled = isEnabled
                it.compoundDrawables.find { it != null }?.setTintList(btmNavStateListColor)
            }
        }
    }

    override fun fragmentContainerId(): Int {
        return containerId
    }

    override fun navigator() = pagerAdapter

    private lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Accessing it before onCreate assigns it throws UninitializedPropertyAccessException.
     */
    private lateinit var isDemo: MutableStateFlow<Boolean>

    /**
     * Stays null until the presenter first calls showState.
     */
    private var user: Profile? = null

    private lateinit var viewModel: ProfilePresenter

    private var binding: LayoutScreenMainFragmentBinding? = null
}
