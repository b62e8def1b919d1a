/*
 * Shows a searchable, tabbed list of market pairs and routes a tapped pair either to a search
 * callback, to the view model's router, or to an exchange screen. onCreate wires the view-model
 * factory and the pair lookup by hand, and onCreateView builds the binding that every later
 * callback reads through binding!!. onViewCreated attaches listeners and collects the view model's
 * tabs, auth state, search query and markets into the views. Markets are refreshed in onStart and
 * on downward scrolling. Pending pair lookups are kept in one CompositeDisposable that onStop
 * clears.
 */
package markets.ui

import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.l_2
import ui.binding.ScreenLayoutBinding
import app.bridge.PairRepositoryAdapter
import com.google.android.gms.measurement.internal.c3_2
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.e
import com.evdatec.android.R
import com.evdatec.android.view.loading.ui.view.LoadingView
import creators.MarketsViewModelProvider
import ru.zentano.android.view.base.ui.extension.argument
import inject.AppComponentImpl
import inject.MarketsDataModuleFactory
import inject.TradingDataModuleFactory
import events.ShowExchangeWithPair
import formats.NumberFormatFactory
import formatters.PriceFormatterFactory
import app.fragments2.FragmentVisibilityListener
import injection.ComponentHolder
import interactors.MarketsInteractorFactory
import kotlinx.coroutines.launch
import mappers.PairMapper
import market.MarketItem
import markets.MarketsViewModel
import app.market.pairs.MarketPairAdapter
import app.market.pairs.MarketPairAdapter.MarketPairDiffCallback
import app.providers.base.TradePairRepository
import selection.PairSelectionViewModel
import usecases.MarketsUseCaseFactory
import viewmodels.MarketsViewModelFactory
import app.wrap.WrappedValue
import androidx.viewbinding.ViewBindings
import androidx.core.content.ContextCompat
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class MarketsFragment : Fragment(), FragmentVisibilityListener {

    /**
     * Read from the fragment arguments; true means the fragment is embedded as a tab, which hides
     * the toolbar and sends taps to the router instead of navigating.
     */
    private val isTab by argument<Boolean>()

    /**
     * Non-null only between onCreateView and onDestroyView; the tab listener and onViewCreated
     * dereference it with !!, so they must not run outside that window.
     */
    private var binding: ScreenLayoutBinding? = null

    /**
     * Assigned in onCreate; the viewModels delegate is lazy, so viewModel must not be touched
     * before onCreate has set this factory.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel: MarketsViewModel by viewModels { viewModelFactory }
    lateinit var coinSearcher: WrappedValue
    /**
     * When set, tapping a pair or closing the search reports a string here instead of opening
     * anything; closing reports "".
     */
    var onSearchChanged: ((String) -> Unit)? = null

    /**
     * Initial search text from the arguments; when non-empty it is applied before the query
     * listener is attached.
     */
    private val searchStringString by argument<String>()

    /**
     * clear() in onStop disposes the pending lookups but leaves the container usable, so taps
     * after a restart can still add to it.
     */
    private val disposables = io.reactivex.disposables.CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The dependency graph is assembled by hand from the application component; the trailing
        // numeric arguments are passed through as given.
        val appComponent = (ComponentHolder.get(requireContext()) as AppComponentImpl).appComponent
        val marketsDataModule = MarketsDataModuleFactory.InstanceHolder.INSTANCE
        val marketsUseCase = MarketsUseCaseFactory(appComponent.marketsRepositoryProvider, marketsDataModule, 1)
        val marketsInteractor = MarketsInteractorFactory(
            marketsUseCase,
            marketsDataModule,
            NumberFormatFactory.InstanceHolder.INSTANCE,
            1
        )
        val resourceManager = appComponent.resourceManager
        val tradingFormatter = PriceFormatterFactory(TradingDataModuleFactory.InstanceHolder.INSTANCE, resourceManager, 3)
        val marketsViewModelProvider = MarketsViewModelProvider(
            appComponent.eventBusProvider,
            appComponent.preferences,
            appComponent.settingsProvider,
            appComponent.userManager,
            appComponent.ratesStore,
            resourceManager,
            appComponent.priceFormatter,
            marketsInteractor,
            tradingFormatter,
            appComponent.connectedStateProvider,
            1
        )
        // Two view-model providers are registered keyed by their classes, and the result of b()
        // feeds MarketsViewModelFactory, so viewModels can build either PairSelectionViewModel or
        // MarketsViewModel.
        val mapBuilder = c3_2(2)
        mapBuilder.d(PairSelectionViewModel::class.java, appComponent.pairsViewModelProvider)
        mapBuilder.d(MarketsViewModel::class.java, marketsViewModelProvider)
        viewModelFactory = MarketsViewModelFactory(mapBuilder.b())
        val pairDao = appComponent.appDatabase.get().pairDao()
        ec0.c_2.h(pairDao)
        // Pair lookups for non-tab taps go through this wrapper: adapter over TradePairRepository
        // over the database's pairDao with a PairMapper.
        coinSearcher = WrappedValue(PairRepositoryAdapter(TradePairRepository(pairDao, PairMapper())))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view = inflater.inflate(R.layout.fragment_markets, container, false)
        // Each required child is looked up in turn; the first missing id is reported
        var missingId = R.id.chip_deep
        // Each later lookup sits inside the previous null check, so missingId always holds the id
        // of the first view not found; if chips were absent, missingId would be R.id.chips.
        val chipDeep = ViewBindings.findChildViewById(view, R.id.chip_deep) as Chip?
        if (chipDeep != null) {
            missingId = R.id.chip_gainers
            val chipGainers = ViewBindings.findChildViewById(view, R.id.chip_gainers) as Chip?
            if (chipGainers != null) {
                missingId = R.id.chip_losers
                val chipLosers = ViewBindings.findChildViewById(view, R.id.chip_losers) as Chip?
                if (chipLosers != null) {
                    missingId = R.id.chip_volume
                    val chipVolume = ViewBindings.findChildViewById(view, R.id.chip_volume) as Chip?
                    if (chipVolume != null) {
                        missingId = R.id.chips
                        val chips = ViewBindings.findChildViewById(view, R.id.chips) as ChipGroup?
                        if (chips != null) {
                            missingId = R.id.data_container
                            val dataContainer = ViewBindings.findChildViewById(view, R.id.data_container) as LinearLayout?
                            if (dataContainer != null) {
                                missingId = R.id.fab_sort
                                val fabSort = ViewBindings.findChildViewById(view, R.id.fab_sort) as FloatingActionButton?
                                if (fabSort != null) {
                                    missingId = R.id.header_container
                                    val headerContainer = ViewBindings.findChildViewById(view, R.id.header_container) as LinearLayout?
                                    if (headerContainer != null) {
                                        missingId = R.id.item_coin_search
                                        val coinSearch = ViewBindings.findChildViewById(view, R.id.item_coin_search) as SearchView?
                                        if (coinSearch != null) {
                                            missingId = R.id.markets_filter
                                            val marketsFilter =
                                                ViewBindings.findChildViewById(view, R.id.markets_filter) as HorizontalScrollView?
                                            if (marketsFilter != null) {
                                                missingId = R.id.markets_list
                                                val marketsList = ViewBindings.findChildViewById(view, R.id.markets_list) as RecyclerView?
                                                if (marketsList != null) {
                                                    missingId = R.id.markets_progress
                                                    val marketsProgress =
                                                        ViewBindings.findChildViewById(view, R.id.markets_progress) as LoadingView?
                                                    if (marketsProgress != null) {
                                                        missingId = R.id.markets_tab_layout
                                                        val marketsTabLayout =
                                                            ViewBindings.findChildViewById(view, R.id.markets_tab_layout) as TabLayout?
                                                        if (marketsTabLayout != null) {
                                                            missingId = R.id.markets_tabs
                                                            val marketsTabs =
                                                                ViewBindings.findChildViewById(view, R.id.markets_tabs) as FrameLayout?
                                                            if (marketsTabs != null) {
                                                                missingId = R.id.pair_selection_toolbar
                                                                val toolbar = ViewBindings.findChildViewById(
                                                                    view,
                                                                    R.id.pair_selection_toolbar
                                                                ) as Toolbar?
                                                                if (toolbar != null) {
                                                                    // Reached only when all fifteen children exist; the
                                                                    // root is cast to FrameLayout, so a layout with
                                                                    // another root type would fail here with a
                                                                    // ClassCastException.
                                                                    val root = view as FrameLayout
                                                                    binding = ScreenLayoutBinding(
                                                                        root, chipDeep, chipGainers, chipLosers,
                                                                        chipVolume, chips, dataContainer, fabSort,
                                                                        headerContainer, coinSearch, marketsFilter,
                                                                        marketsList, marketsProgress,
                                                                        marketsTabLayout, marketsTabs, toolbar
                                                                    )
                                                                    return root
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reports the resource name of the first missing id rather than returning a partial
        // binding.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroyView() {
        // The listener reads binding!!, so it is detached before binding is nulled; reversing
        // these two lines would leave a listener that throws if the tab layout fires afterwards.
        binding!!.tabLayout.removeOnTabSelectedListener(tabSelectedListener)
        binding = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Markets are refreshed each time the fragment becomes started, not only on first
        // creation.
        viewModel.refreshMarkets()
    }

    override fun onStop() {
        super.onStop()
        disposables.clear()
    }

    @Suppress("RestrictedApi")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = this.binding!!

        if (isTab) {
            // As a tab the toolbar is hidden; standalone, it shows a tinted navigation icon whose
            // click pops the back stack.
            binding.toolbarOrChart.visibility = View.GONE
        } else {
            binding.toolbarOrChart.visibility = View.VISIBLE
            binding.toolbarOrChart.navigationIcon?.setTintList(
                ContextCompat.getColorStateList(requireContext(), R.color.color_on_background)
            )
            binding.toolbarOrChart.setNavigationOnClickListener {
                findNavController().popBackStack()
            }
        }

        val searchView = binding.searchView.apply {
            // The hint is cleared, and the magnifier and close icons both get a color filter taken
            // from the defaultColor of the value returned for color_on_surface_emphasis_medium.
            setQueryHint("")

            val views: List<ImageView> = listOf(
                findViewById(R.id.search_mag_icon),
                findViewById(R.id.search_close_btn)
            )

            for (v in views) {
                v.setColorFilter(
                    k3.a_2.c(
                        requireContext(),
                        R.color.color_on_surface_emphasis_medium
                    ).defaultColor
                )
            }

            setOnCloseListener {
                // Returning false lets SearchView carry out its own close handling after the empty
                // string is reported.
                onSearchChanged?.invoke("")
                false
            }
        }

        // View.setOnScrollChangeListener exists only from API 23, so older devices get no
        // scroll-triggered refresh; any downward move (scrollY greater than oldScrollY) calls
        // refreshMarkets again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.recyclerView.setOnScrollChangeListener { _, scrollX, scrollY, oldScrollX, oldScrollY ->
                if (scrollY > oldScrollY) {
                    viewModel.refreshMarkets()
                }
            }
        }

        // No item animator is set, so updates dispatched from marketsFlow are applied without
        // change animations.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.adapter = MarketPairAdapter(
            { item ->
                onSearchChanged?.invoke(item.pairSymbol()) ?: run {
                    if (isTab) {
                        // As a tab the tap is passed on as a ShowExchangeWithPair event to
                        // viewModel.router.d instead of navigating from here.
                        viewModel.router.d(ShowExchangeWithPair(item))
                    } else {
                        // Standalone, the pair is looked up by base and quote currency with the io
                        // and main-thread schedulers in the chain; the returned value is held in
                        // disposables so onStop can clear it.
                        disposables.add(
                            y30.a_2.d(
                                coinSearcher
                                    .wrapped
                                    .getPair(item.baseCurrency, item.quoteCurrency)
                                    .h(Schedulers.io())
                                    .f(AndroidSchedulers.mainThread()),
                                {},
                                {
                                    // Only the base currency of the looked-up pair is used to
                                    // build the navigation target.
                                    findNavController().navigate(exchangeNavigation(it.baseCurrency))
                                }
                            )
                        )
                    }
                }
            },
            this@MarketsFragment::onFavoriteClick
        )

        // searchState is set directly because the query listener is attached only afterwards, so
        // setQuery here does not reach onQueryTextChange.
        if (searchStringString.isNotEmpty()) {
            viewModel.searchState.value = searchStringString
            searchView.setQuery(searchStringString, true)
        }

        searchView.setOnQueryTextListener(object: SearchView.OnQueryTextListener {
            override fun onQueryTextChange(query: String?): Boolean {
                // A null query is stored as "", so searchState never holds null.
                viewModel.searchState.value = query ?: ""
                return false
            }

            // Returning false leaves submit handling to SearchView; filtering is driven only by
            // text changes.
            override fun onQueryTextSubmit(query: String?) = false
        })

        // Detached again in onDestroyView.
        binding.tabLayout.addOnTabSelectedListener(tabSelectedListener)

        viewLifecycleOwner.lifecycleScope.c {
            // Every emission rebuilds the whole tab row: existing tabs are removed and one tab is
            // added per item, selected only when it equals currentTab.
            viewModel.tabs.collect { tabs ->
                binding.tabLayout.removeAllTabs()
                for (item in tabs) {
                    val tab = binding.tabLayout.newTab()
                    if (item == MarketsViewModel.MarketTab.FavoritesTab) {
                        // The favorites tab uses an inflated custom layout instead of a text
                        // label.
                        tab.setCustomView(layoutInflater.inflate(R.layout.market_tab_item, null))
                        tab.view?.e()
                    } else {
                        val label = item.label
                        // A freshly created tab has no text, so in practice the description is set
                        // whenever the label is non-empty; an empty label leaves it unset.
                        if (TextUtils.isEmpty(tab.text) && !TextUtils.isEmpty(label)) {
                            tab.view.setContentDescription(label)
                        }
                        tab.setText(label)
                        tab.view?.e()
                    }
                    binding.tabLayout.addTab(
                        tab,
                        item == viewModel.currentTab.value
                    )
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.c {
            viewModel.authState.collect { state ->
                if (state == MarketsViewModel.AuthState.Unauthorized) {
                    binding.loadingView.visibility = View.GONE
                } else if (state == MarketsViewModel.AuthState.Authorized) {
                    binding.loadingView.visibility = View.VISIBLE
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.c {
            viewModel.searchQuery.collect { query ->
                binding.contentFrame.visibility = if (query.isEmpty()) View.VISIBLE else View.GONE
                binding.scrollView.visibility = if (query.isEmpty()) View.VISIBLE else View.GONE
            }
        }

        viewLifecycleOwner.lifecycleScope.c {
            viewModel.marketsFlow.collect { markets ->
                (binding.recyclerView.adapter as? MarketPairAdapter)?.apply {
                    // The incoming list is sorted with ItemComparator before comparison, so
                    // MarketPairDiffCallback compares the adapter's current items with the sorted
                    // list.
                    val t = markets.sortedWith(ItemComparator())
                    val diff = l_2.a(
                        MarketPairDiffCallback(items, t)
                    )
                    // items is replaced before dispatchUpdatesTo so the adapter already holds the
                    // new list when the update notifications bind rows.
                    items = t
                    diff.dispatchUpdatesTo(this)
                }
            }
        }
    }

    /**
     * Visibility callbacks do no work; refreshes come from onStart and scrolling.
     */
    override fun onFragmentShown() {
        // Do Nothing
    }

    override fun onFragmentHidden() {
        // Do Nothing
    }

    /**
     * Initialised at construction, before any view exists, so it can be attached in onViewCreated;
     * its callbacks rely on binding being non-null.
     */
    private val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab?) {}

        override fun onTabSelected(tab: TabLayout.Tab?) {
            val selectedPosition = binding!!.tabLayout.selectedTabPosition
            // selectedTabPosition is -1 when nothing is selected and can exceed the current tabs
            // list while tabs are being rebuilt; e.g. with 3 tabs, position 3 is ignored and
            // selectedTab keeps its value.
            if (selectedPosition >= 0 && selectedPosition < viewModel.tabs.value.size) {
                val selectedFilter = viewModel.tabs.value[selectedPosition]
                viewModel.selectedTab.value = selectedFilter
            }
            // The list scrolls back to the top on every selection, even when the position check
            // failed.
            binding!!.recyclerView.layoutManager?.scrollToPosition(0)
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {}
    }

    /**
     * Tapping the favorite control flips isFavorite on the result of item.copy() rather than on
     * the adapter's item, and the list shows the change only when marketsFlow emits again.
     */
    private fun onFavoriteClick(item: MarketItem) {
        val updated = item.copy().apply { isFavorite = !isFavorite }
        // Runs in viewModelScope, so the update continues even if the fragment's view is destroyed
        // meanwhile.
        viewModel.viewModelScope.launch {
            viewModel.updateFavoriteItem(updated)
        }
    }

    companion object
}
