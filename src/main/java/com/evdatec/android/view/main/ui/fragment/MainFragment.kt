/*
 * Hosts the bottom-tab flow. Tab buttons send screens to the router, and the navigator reports
 * each shown screen back through onScreenChanged, which updates selectedTab and the highlighted
 * button. The starting tab comes from saved state or the newInstance argument as a MainScreenTab
 * ordinal, and the demo flag is saved and restored with it. The presenter, attached from onStart
 * to onStop, pushes a profile through setState, which gates the Markets and Trade buttons.
 */
package com.evdatec.android.view.main.ui.fragment

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.evdatec.android.R
import com.evdatec.android.databinding.FragmentMainBinding
import com.evdatec.android.domain.profile.model.Profile
import com.evdatec.android.presentation.main.MainFragmentPresenter
import com.evdatec.android.presentation.main.MainView
import com.evdatec.android.view.base.extension.appComponent
import com.evdatec.android.view.injection.qualifiers.AppSharedPreferences
import com.evdatec.android.view.injection.qualifiers.DemoBus
import com.evdatec.android.view.main.navigation.screen.MainScreenTab
import com.evdatec.android.view.support.fragment.SupportActivity
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import ru.zentano.android.view.base.ui.extension.hideKeyboard
import ru.zentano.android.view.navigation.navigator.RetainedAppNavigator
import ru.zentano.android.view.navigation.ui.fragment.FlowFragment
import ru.zentano.android.view.navigation.ui.listener.BackNavigable

class MainFragment : FlowFragment(), MainView {
    companion object {
        /**
         * Holds a tab ordinal in both the arguments and the saved state, so reordering
         * MainScreenTab entries changes which tab a stored value restores.
         */
        private const val ARG_TAB = "selectedTab"
        private const val IS_DEMO_KEY = "IS_DEMO_KEY"

        fun newInstance(tab: MainScreenTab = MainScreenTab.DASHBOARD): Fragment =
            MainFragment().apply {
                arguments = bundleOf(ARG_TAB to tab.ordinal)
            }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @AppSharedPreferences
    @Inject
    lateinit var sharedPreferences: SharedPreferences

    @DemoBus
    @Inject
    lateinit var demoBus: MutableStateFlow<Boolean>

    private var _binding: FragmentMainBinding? = null

    override val containerId: Int = R.id.main_fragment_container
    /**
     * Built on first use; the navigator reports each new screen key to onScreenChanged and passes
     * back requests to onNeedNavigateBack.
     */
    override val navigator: RetainedAppNavigator by lazy { RetainedAppNavigator(childFragmentManager, containerId, ::onScreenChanged, ::onNeedNavigateBack) }

    private lateinit var mainPresenter: MainFragmentPresenter

    private var selectedTab: MainScreenTab = MainScreenTab.DEFAULT_SCREEN
        set(value) {
            setTab(field, false)
            setTab(value, true)
            field = value
        }

    private var profile: Profile? = null

    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    val binding: FragmentMainBinding
            get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injectComponent()
        // Saved state wins over arguments, and -1 marks a missing value. Any index outside the
        // enum, including -1, falls back to DASHBOARD below; for example, a saved 3 gives MARKETS.
        val selectedTabIndex = savedInstanceState?.getInt(ARG_TAB, -1)?.takeIf { it != -1 } ?: arguments?.getInt(ARG_TAB, -1) ?: -1
        // The shared demo flag is overwritten only on recreation; a fresh fragment leaves demoBus
        // as it is.
        if (savedInstanceState != null) {
            val isDemo: Boolean = savedInstanceState.getBoolean(IS_DEMO_KEY)
            demoBus.value = isDemo
        }
        router.replaceScreen((MainScreenTab.values().getOrNull(selectedTabIndex) ?: MainScreenTab.DASHBOARD).screen)
        mainPresenter = ViewModelProvider(this, viewModelFactory)[MainFragmentPresenter::class.java]
    }

    private fun injectComponent() {
        requireContext().appComponent.mainComponentBuilder()
            .build()
            .inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentMainBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.mainTabDashboard.setOnClickListener { onTabClicked(MainScreenTab.DASHBOARD) }
        // One button serves both WALLET and DEMO, and demoBus at click time picks the screen.
        binding.mainTabWallet.setOnClickListener { if (demoBus.value) onTabClicked(MainScreenTab.DEMO) else onTabClicked(MainScreenTab.WALLET) }
        binding.mainTabMarkets.setOnClickListener { onTabClicked(MainScreenTab.MARKETS) }
        binding.mainTabTrade.setOnClickListener { onTabClicked(MainScreenTab.TRADE) }
        // Opens a separate activity with the last received profile, which may be null, instead of
        // routing inside this flow.
        binding.mainTabSupport.setOnClickListener {
            SupportActivity.open(requireContext(), profile)
        }

        val colorStateList = AppCompatResources.getColorStateList(requireContext(), R.color.bottom_navigation_state_list)
        listOf(binding.mainTabDashboard, binding.mainTabWallet, binding.mainTabMarkets, binding.mainTabTrade, binding.mainTabSupport).forEach {
            // Only the first non-null compound drawable of each button is tinted.
            it.compoundDrawables.filterNotNull().firstOrNull()?.setTintList(colorStateList)
        }

        // Self-assignment runs the setter so the newly inflated buttons show the current tab; the
        // same tab is set false and then true, leaving it selected.
        selectedTab = selectedTab

        // Applies a profile that arrived while there was no view.
        updateTabsState()
    }

    override fun onStart() {
        super.onStart()
        mainPresenter.attachView(this)
    }

    override fun onStop() {
        mainPresenter.detachView(this)
        super.onStop()
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    private fun onTabClicked(tab: MainScreenTab) {
        view?.hideKeyboard()
        // The highlight is not changed here; it follows from onScreenChanged.
        router.replaceScreen(tab.screen)
    }

    private fun setTab(mainScreenTab: MainScreenTab, isSelected: Boolean) {
        val view = when (mainScreenTab) {
            MainScreenTab.DASHBOARD -> binding.mainTabDashboard
            MainScreenTab.WALLET -> binding.mainTabWallet
            // DEMO shares the wallet button with WALLET.
            MainScreenTab.DEMO -> binding.mainTabWallet
            MainScreenTab.MARKETS -> binding.mainTabMarkets
            MainScreenTab.TRADE -> binding.mainTabTrade
            MainScreenTab.SUPPORT -> binding.mainTabSupport
        }
        view.isSelected = isSelected
    }

    private fun onScreenChanged(screenKey: String) {
        // The first matching tab wins; a key that matches no tab throws IllegalStateException.
        selectedTab = MainScreenTab.values().firstOrNull { it.screen.screenKey == screenKey }
            ?: error("Unexpected screen key = $screenKey")
    }

    /**
     * Hands the request to the parent fragment if it is BackNavigable, otherwise to the activity;
     * if neither is, nothing happens.
     */
    private fun onNeedNavigateBack() {
        (parentFragment as? BackNavigable ?: activity as? BackNavigable)?.onNavigateBack()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(ARG_TAB, selectedTab.ordinal)
        outState.putBoolean(IS_DEMO_KEY, demoBus.value)
    }

    override fun setState(state: MainView.State) {
        profile = state.profile
        updateTabsState()
    }

    private fun updateTabsState() {
        // The profile is already stored by setState, so onViewCreated applies it later.
        if (_binding == null) return

        // A null profile counts as not blocked.
        val isExchangeBlocked = profile?.let { !it.isExchangeAllowed() } ?: false
        val itemsColorId = if (isExchangeBlocked) R.color.color_overlay_gray else R.color.bottom_navigation_state_list
        val itemsColor = AppCompatResources.getColorStateList(requireContext(), itemsColorId)
        // When blocked, the gray tint replaces the state-list tint from onViewCreated; when
        // allowed, the state-list tint is set again.
        listOf(binding.mainTabMarkets, binding.mainTabTrade).forEach {
            it.isEnabled = !isExchangeBlocked
            it.compoundDrawables.filterNotNull().firstOrNull()?.setTintList(itemsColor)
        }
    }
}
