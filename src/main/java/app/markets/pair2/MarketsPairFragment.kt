/*
 * Shows one trading pair's market screen: a price header, a chart or depth tab area, an order
 * book, trades and my-orders area, and a bottom sheet with a limit-order form or demo content.
 * onCreate builds the repositories and the view model factory by hand from the app component.
 * onViewCreated wraps the binding in controllers, then dispatches Init with the item argument.
 * Each MarketsState then goes through onStateChanged, which writes into those controllers and adds
 * the chart, depth and order book child fragments the first time they are needed. The controllers
 * exist only between onViewCreated and onDestroyView, and a state that arrives while they are null
 * is skipped.
 */
package app.markets.pair2

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import java.math.BigDecimal
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import com.evdatec.android.R
import com.evdatec.android.databinding.FragmentMarketsPairBinding
import market.MarketItem
import accounting.AccountingRepository
import accounting.AccountingRepositoryImpl
import accounts.AccountMapper
import app.accounting.data.AccountingRemoteDataSourceImpl
import accounting.updates2.AccountingUpdatesRepository
import app.withdraw.ui.ButtonClickListener
import app.actions.ViewClickListener
import ru.zentano.android.view.base.ui.extension.argument
import app.auth2.ModuleFactory
import app.zaldabex.ui.BurningViewModel
import app.callbacks.HolderAdapter
import app.callbacks.TaskAdapter
import chartview.ChartViewFragment
import app.currencypairs.CurrencyPairsRepository
import app.depth.DepthFragment
import app.di.AppComponent2
import app.di.DispatcherProvider
import app.di.SchedulerProvider
import app.di.factories.IndexedFactory
import app.exchange.ExchangeDelegate
import app.favorites.data.FavoritesRepositoryImpl
import app.favorites.domain.FavoritesInteractor
import app.favorites.mapper.FavoriteMapper
import app.history.HistoryDelegate
import app.items.ItemSource
import markets.orderbook.ChartState
import app.markets.chart.ProviderFactory
import app.market.MarketTab
import app.markets.market.MarketTabChange
import app.markets.model.BookContent
import app.markets.model.PairUiModel
import app.markets.myorders.MyOrdersTab
import app.markets.pair.HeaderState
import app.markets.pair.MarketsAction
import app.markets.pair.MarketsEffect
import app.markets.pair.MarketsState
import app.markets.pair.PairsSource
import app.markets.pairs.CurrencyPairState
import app.markets.tabs.PairTab
import app.markets.chart.TradeState
import app.menu.MenuClickListener
import app.navigation.NavigationListener
import app.factory2.OrderBookFragment
import app.orders.data.OrdersFetcher
import app.orders.provider.OrdersFetcherProvider
import app.orders.repository.OrdersRepositoryFactory
import app.results.ItemListener
import app.rx.DisposableBag
import app.services.OrdersState
import ru.terrakok.cicerone.Router
import app.theme.AppTheme
import app.withdraw.ui.ActionClickListener
import app.trade2.MarketsPairTradeDelegate
import app.trade2.OrderRowDelegate
import app.trade2.PairTabsBindingHolder
import app.trade2.PairTabsController
import app.trade2.PairTradeDelegate
import model.TradingPair
import app.ui.util.formatCurrency
import app.ui.util.getAppComponent
import ui.util.setBackgroundTintFromAttr
import ui.util.getThemeAttrData as themeColor
import ui.viewmodel.ViewModelDelegate
import ru.zentano.android.view.injection.base.presentation.DaggerViewModelFactory as ViewModelFactory
import app.viewmodel.state.StateObserver
import app.watchlist.CurrencyExtraRepository

/**
 * Fields that reach into views are nullable and reset in onDestroyView, so no reference to a
 * destroyed view hierarchy stays behind.
 */
class MarketsPairFragment : Fragment() {
    companion object

    /**
     * Set in onCreateView and cleared in onDestroyView; onViewCreated uses !! because it runs
     * between those two.
     */
    private var binding: FragmentMarketsPairBinding? = null
    /**
     * Stays null when demo mode was on at view creation, since no limit-order form is bound then.
     */
    private var tradeDelegate: PairTradeDelegate? = null
    /**
     * Set from the latest state that has pair, orders and trades data; null until the first such
     * state.
     */
    private var selectedTradePair: TradingPair? = null
    /**
     * Copied from the pair's price and quantity scales together with selectedTradePair; null while
     * the pair info is null.
     */
    private var pricePrecision: Int? = null
    private var quantityPrecision: Int? = null

    /**
     * The three controllers are built from the binding in onViewCreated and dropped in
     * onDestroyView.
     */
    private var tabsController: PairTabsController? = null
    private var headerController: PairTabsBindingHolder? = null
    private var orderBookController: MarketsPairTradeDelegate? = null
    /**
     * Captured right after inflateMenu so updateFavoriteIcon can find the favorite item; while it
     * is null that method does nothing.
     */
    private var toolbarMenu: Menu? = null

    /**
     * These lateinit dependencies are assigned in onCreate; reading any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var router: Router
    lateinit var orderRepository: AccountingRepository
    lateinit var tradeRepository: AccountingUpdatesRepository
    lateinit var balanceRepository: CurrencyPairsRepository
    lateinit var watchlistRepository: CurrencyExtraRepository
    /**
     * Its value is read once in onViewCreated, so a later change does not switch between the demo
     * and limit-order layouts.
     */
    lateinit var demoModeFlow: StateFlow<Boolean>

    /**
     * The market item shown; onViewCreated uses it for Init, the delisted badge, the trade button
     * label, the favorite icon and the limit-order form.
     */
    private var item: MarketItem by argument()

    /**
     * The trailing lambda returns viewModelFactory, which onCreate assigns before onViewCreated
     * first reads viewModel. ExchangeDelegate here must match the key registered in that factory's
     * map.
     */
    private val viewModel by ViewModelDelegate(
        lifecycle,
        object : StateObserver<MarketsState, MarketsEffect.None> {
            // Renders three independent parts: the header, the chart area and the trade area. Each
            // is written only when its own state pieces are Data, so a part that is still loading
            // leaves the others untouched.
            override fun onStateChanged(state: MarketsState) {
                val header = state.header
                if (header is HeaderState.Data) {
                    binding?.tvTitle?.text = "${header.item.baseCurrency}/${header.item.quoteCurrency}"
                    val controller = headerController
                    if (controller != null) {
                        val model = PairUiModel.Header(header.item)
                        val marketItem = model.item
                        with(controller.binding) {
                            // The quote currency is appended after the formatted price, giving
                            // text such as "<price> USDT" for a USDT quote.
                            tvPrice.text = "${formatCurrency(marketItem.price, true, 0, 6)} ${marketItem.quoteCurrency}"
                            tvUsdtPrice.text = formatCurrency(marketItem.usdtPrice, false, marketItem.priceScale, 4)
                            tvPriceTitle.text = root.context.getString(R.string.markets_price_title, marketItem.baseCurrency)
                            tv24hVol.text = formatCurrency(marketItem.volume, false, 0, 4)
                            tv24hLow.text = formatCurrency(marketItem.lowPrice24h, true, 0, 6)
                            tv24hHigh.text = formatCurrency(marketItem.highPrice24h, true, 0, 6)
                            val priceVariation = marketItem.priceVariation
                            // Locale.ENGLISH keeps a dot as the decimal separator on any device,
                            // and %.02f rounds to two places. For example, 1.234 gives "1.23" and
                            // -0.5 gives "-0.50".
                            val variation = String.format(Locale.ENGLISH, "%.02f", priceVariation)
                            // Only positive values get an explicit "+", because negative values
                            // already carry "-" from formatting. So 2.5 shows "+2.50%" on green,
                            // -0.5 shows "-0.50%" on red and zero shows "0.00%" on gray. A tiny
                            // positive value such as 0.001 still shows green "+0.00%".
                            val (color, sign) = when {
                                priceVariation > BigDecimal.ZERO -> R.color.color_overlay_green to "+"
                                priceVariation < BigDecimal.ZERO -> R.color.color_overlay_red to ""
                                else -> R.color.color_overlay_gray to ""
                            }
                            tvPriceVariation.setBackgroundTintFromAttr(color)
                            tvPriceVariation.text = "$sign$variation%"
                            // The arrow goes at the end of the 24h volume text rather than the
                            // variation badge, and for zero the null icon removes any earlier
                            // arrow.
                            val icon = when {
                                priceVariation > BigDecimal.ZERO -> R.drawable.ic_arrow_up
                                priceVariation < BigDecimal.ZERO -> R.drawable.ic_arrow_down_red
                                else -> null
                            }
                            tv24hVol.setCompoundDrawablesWithIntrinsicBounds(
                                null,
                                null,
                                icon?.let { ContextCompat.getDrawable(root.context, it) },
                                null
                            )
                        }
                    }
                }
                val chart = state.chart
                val pairState = state.currencyPair
                // The chart part needs only chart data; the pair may be null, and the chart tab
                // falls back to 0 when the header is not yet Data.
                if (chart is ChartState.Data) {
                    val pair = if (pairState is CurrencyPairState.Data) pairState.pair else null
                    val headerData = if (header is HeaderState.Data) header else null
                    val model = PairUiModel.Chart(
                        chart.item,
                        chart.interval,
                        chart.chartType,
                        headerData?.chartTab ?: 0,
                        pair
                    )
                    val controller = tabsController
                    if (controller != null) {
                        val tabBinding = controller.binding
                        val tab = model.tab
                        // Tab 0 shows the chart container, and any other index shows the depth
                        // container.
                        if (tab == 0) {
                            tabBinding.chartContainer.visibility = View.VISIBLE
                            tabBinding.depthContainer.visibility = View.GONE
                        } else {
                            tabBinding.chartContainer.visibility = View.GONE
                            tabBinding.depthContainer.visibility = View.VISIBLE
                        }
                        val tabs = tabBinding.chartsTabLayout
                        val listener = controller.tabSelectedListener
                        // The listener is detached so that selecting the tab here doesn't report back
                        tabs.removeOnTabSelectedListener(listener)
                        // Selecting only when the position differs avoids reselecting the current
                        // tab on every state.
                        if (tabs.selectedTabPosition != tab) {
                            tabs.selectTab(tabs.getTabAt(tab), true)
                        }
                        tabs.addOnTabSelectedListener(listener)
                        // The arguments go quote first, then base, in the same order used for the
                        // order book pair below.
                        val tradingPair = TradingPair(model.item.quoteCurrency, model.item.baseCurrency)
                        val fragmentManager = controller.parentFragmentManager
                        // Each child fragment is added once per controller into
                        // childFragmentManager; a new view gets a new controller, so its fragments
                        // are added again.
                        if (controller.chartFragment == null) {
                            val args = Bundle()
                            args.putParcelable("TRADE_PAIR_KEY", tradingPair)
                            args.putBoolean("IS_FULLSCREEN_KEY", false)
                            val chartFragment = ChartViewFragment()
                            chartFragment.arguments = args
                            fragmentManager.beginTransaction()
                                .replace(R.id.fragment_container_chart_view, chartFragment)
                                .commit()
                            controller.chartFragment = chartFragment
                        }
                        if (controller.depthFragment == null) {
                            val args = Bundle()
                            args.putParcelable("TRADE_PAIR_KEY", tradingPair)
                            val depthFragment = DepthFragment()
                            depthFragment.arguments = args
                            fragmentManager.beginTransaction()
                                .replace(R.id.fragment_container_depth_view, depthFragment)
                                .commit()
                            controller.depthFragment = depthFragment
                        }
                    }
                }
                // The trade area is drawn only when pair, orders and trades are all Data;
                // otherwise selectedTradePair and the precisions keep their previous values too.
                if (pairState is CurrencyPairState.Data) {
                    val ordersState = state.orders
                    if (ordersState is OrdersState.Data) {
                        val tradeState = state.trades
                        if (tradeState is TradeState.Data) {
                            val tab = state.tab
                            // Used as a value over the PairTab enum, this when must cover every
                            // entry, so adding a tab fails to compile until it is mapped here.
                            val content = when (tab) {
                                PairTab.ORDER_BOOK -> BookContent.OrderBook
                                PairTab.TRADES -> BookContent.Trades
                                PairTab.MY_ORDERS -> BookContent.MyOrders
                            }
                            val model = PairUiModel.Trade(
                                content,
                                pairState.pair,
                                ordersState.orders,
                                tradeState.openOrders,
                                tradeState.historyOrders,
                                tradeState.myOrdersTab,
                                tab
                            )
                            val pairInfo = model.pair
                            orderBookController?.apply {
                                contentSwitcher.show(model.content)
                                binding.layoutTrades.tvTradePrice.text =
                                    "${requireContext().getString(R.string.trade_price)} ${pairInfo?.quoteCurrency}"
                                val tabs = binding.orderBookTabLayout
                                tabs.removeOnTabSelectedListener(tabSelectedListener)
                                // Tabs are matched by ordinal, so the order of PairTab entries
                                // must match the tab order in orderBookTabLayout.
                                if (tabs.selectedTabPosition != model.tab.ordinal) {
                                    tabs.selectTab(tabs.getTabAt(model.tab.ordinal), true)
                                }
                                tabs.addOnTabSelectedListener(tabSelectedListener)
                                // onPause clears bookFragment, so after resuming, the next
                                // trade-ready state adds a fresh order book. The fixed strings
                                // below are used only when the model carries no pair info.
                                if (bookFragment == null) {
                                    val tradingPair = TradingPair(
                                        pairInfo?.quoteCurrency ?: "KICK",
                                        pairInfo?.baseCurrency ?: "USDT"
                                    )
                                    val fragment = OrderBookFragment.newInstance(
                                        tradingPair,
                                        pairInfo?.priceScale,
                                        pairInfo?.quantityScale,
                                        10,
                                        false
                                    )
                                    fragmentManager.beginTransaction()
                                        .replace(R.id.book_view_container, fragment)
                                        .commit()
                                    bookFragment = fragment
                                }
                                // Order book rows format prices and amounts with the pair's scales
                                for (delegate in orderBookAdapter.delegates) {
                                    // When pairInfo is null the row delegates keep whatever scales
                                    // they had before.
                                    if (delegate is OrderRowDelegate && pairInfo != null) {
                                        delegate.priceScale = pairInfo.priceScale
                                        delegate.quantityScale = pairInfo.quantityScale
                                    }
                                }
                                // Each setItems call replaces the whole list with the latest
                                // state's rows.
                                orderBookAdapter.setItems(model.orders)
                                openOrdersAdapter.setItems(model.openOrders)
                                historyOrdersAdapter.setItems(model.historyOrders)
                                val myOrders = binding.layoutMyOrders
                                val switcher = myOrders.layoutTradeIntentSwitcher
                                switcher.tvOpen.setText(R.string.myOrders_open)
                                switcher.tvHistory.setText(R.string.myOrders_history)
                                // The colors and indicator are resolved from the current context
                                // on every state rather than cached.
                                val transparent = ContextCompat.getColorStateList(requireContext(), android.R.color.transparent)
                                val secondary = ColorStateList.valueOf(requireContext().themeColor(R.attr.colorSecondary))
                                val indicator = ContextCompat.getDrawable(requireContext(), R.drawable.shape_chain_circle)
                                val myOrdersTab = model.myOrdersTab
                                // The circle indicator sits beside the selected label only; the
                                // other label gets null, which removes an earlier indicator.
                                val openIndicator = if (myOrdersTab == MyOrdersTab.Open) indicator else null
                                val historyIndicator = if (myOrdersTab == MyOrdersTab.History) indicator else null
                                switcher.tvOpen.setCompoundDrawablesWithIntrinsicBounds(openIndicator, null, null, null)
                                switcher.tvHistory.setCompoundDrawablesWithIntrinsicBounds(historyIndicator, null, null, null)
                                myOrders.myOrdersListOpen.visibility =
                                    if (myOrdersTab == MyOrdersTab.Open) View.VISIBLE else View.GONE
                                myOrders.myOrdersListHistory.visibility =
                                    if (myOrdersTab == MyOrdersTab.History) View.VISIBLE else View.GONE
                                // The selected side gets a transparent tint and the unselected
                                // side the theme's secondary color. isActivated mirrors the
                                // selection for any state-based background.
                                switcher.openContainer.backgroundTintList =
                                    if (myOrdersTab == MyOrdersTab.Open) transparent else secondary
                                switcher.historyContainer.backgroundTintList =
                                    if (myOrdersTab == MyOrdersTab.History) transparent else secondary
                                switcher.openContainer.isActivated = myOrdersTab == MyOrdersTab.Open
                                switcher.historyContainer.isActivated = myOrdersTab == MyOrdersTab.History
                            }
                            // The same fallback pair as the order book is kept when the pair info
                            // is null.
                            selectedTradePair = TradingPair(
                                pairInfo?.quoteCurrency ?: "KICK",
                                pairInfo?.baseCurrency ?: "USDT"
                            )
                            pricePrecision = pairInfo?.priceScale
                            quantityPrecision = pairInfo?.quantityScale
                        }
                    }
                }
            }

            // The effect type is MarketsEffect.None, so there is nothing to react to.
            override fun onEffect(effect: MarketsEffect.None) {
            }
        },
        ExchangeDelegate::class,
        this
    ) { viewModelFactory }

    /**
     * Cleared in onStop, so anything added to it lasts at most until the fragment stops.
     */
    val disposables = DisposableBag()

    /**
     * Builds every dependency by hand from the app component. The cast throws ClassCastException
     * if the component is not an AppComponent2.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val appComponent = (requireContext().getAppComponent() as AppComponent2).appComponent
        // Maps view model classes to what the factory builds them from; the ExchangeDelegate entry
        // is the one the viewModel delegate asks for.
        viewModelFactory = ViewModelFactory(
            viewModels = mapOf(
                BurningViewModel::class.java to appComponent.imageLoader,
                ExchangeDelegate::class.java to ItemSource(
                    paging = PairsSource(),
                    identifierProvider = IndexedFactory(appComponent.geoCoder, 2),
                    userProvider = ProviderFactory(
                        appComponent.rewardProvider,
                        DispatcherProvider.InstanceHolder.INSTANCE,
                        SchedulerProvider.InstanceHolder.INSTANCE,
                        0
                    ),
                    orderProvider = HistoryDelegate(1, appComponent.addressProvider),
                    tradeProvider = OrdersFetcherProvider(1, appComponent.historyProvider),
                    demoProvider = ModuleFactory(
                        appComponent.geoCoder,
                        OrdersRepositoryFactory.create(
                            OrdersFetcher.create(
                                appComponent.apiService
                            )
                        ),
                        1
                    )
                )
            )
        )
        router = appComponent.eventBus.get()
        // The order repository runs its remote calls and mapping on Dispatchers.Default.
        orderRepository = AccountingRepositoryImpl(
            remoteDataSource = AccountingRemoteDataSourceImpl(
                apiService = appComponent.apiService.get(),
                dispatcher = Dispatchers.Default
            ),
            mapper = AccountMapper(),
            dispatcher = Dispatchers.Default
        )
        tradeRepository = appComponent.reviewProvider.get()
        balanceRepository = appComponent.addressProvider.get()

        // The watchlist repository sits on the favorites interactor, which reads and writes
        // through the app database's favorites DAO.
        watchlistRepository = CurrencyExtraRepository(
            FavoritesInteractor(
                FavoritesRepositoryImpl(
                    appComponent.appDatabase.get().favoritesDao(),
                    FavoriteMapper()
                )
            )
        )

        demoModeFlow = appComponent.configProvider.get()
    }

    /**
     * Inflates without attaching to the container, since the fragment returns the root for the
     * framework to attach.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentMarketsPairBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onViewCreated(inflatedView: View, savedInstanceState: Bundle?) {
        super.onViewCreated(inflatedView, savedInstanceState)
        // The controllers are built before Init is dispatched, so the first state can already find
        // them non-null.
        headerController = PairTabsBindingHolder(binding!!)
        tabsController = PairTabsController(
            binding = binding!!,
            marketTabSelectionListener = ItemIndexClickHandler(this),
            parentFragmentManager = childFragmentManager
        )
        orderBookController = MarketsPairTradeDelegate(
            fragment = this,
            binding = binding!!,
            ordersProvider = ItemClickHandler(this),
            tradesProvider = ItemDataClickHandler(this),
            fragmentManager = childFragmentManager,
            pairTabSelectionListener = ItemTransactionClickHandler(this)
        )
        viewModel.dispatch(MarketsAction.Init(item))
        with(binding!!.marketsPairToolbar) {
            navigationIcon?.setTintList(ContextCompat.getColorStateList(requireContext(), R.color.color_on_background))
        }
        // The delisted badge shows only when the item's extra is non-null.
        with(binding!!.isDelisted) {
            visibility = if (item.extra != null) View.VISIBLE else View.GONE
            setOnClickListener(ViewClickListener(5, this@MarketsPairFragment))
        }
        with(binding!!.marketsPairToolbar) {
            setNavigationOnClickListener(NavigationListener(4, this@MarketsPairFragment))
            inflateMenu(R.menu.market_pairs_menu)
            setOnMenuItemClickListener(MenuClickListener(9, this@MarketsPairFragment))
            // The menu is stored only after inflateMenu; updateFavoriteIcon, called further down,
            // needs it to find the favorite item.
            toolbarMenu = menu
        }
        with(binding!!.layoutMarketsPairBottomSheet) {
            // Demo content and the real limit-order form are shown exclusively, both decided by
            // one read of demoModeFlow.value.
            itemTradeNewOrderLimitDemo.visibility = if (demoModeFlow.value) View.VISIBLE else View.GONE
            itemTradeNewOrderLimitDemo.setContent {
                AppTheme {
                    // A trade click first goes back to the markets tab screen, then navigates to
                    // the trade tab.
                    CoinListComposable(
                        onTradeClick = {
                            router.backTo(MarketTabChange(MarketTab.MARKETS))
                            router.navigateTo(MarketTabChange(MarketTab.TRADE))
                        },
                        onError = { it.printStackTrace() }
                    )
                }
            }
            val limitOrderView = itemTradeNewOrderLimit.root
            var limitOrderVisibility = View.GONE
            // In demo mode no PairTradeDelegate is created and the limit-order form stays GONE.
            // Otherwise the delegate is bound on Dispatchers.IO inside lifecycleScope, which
            // belongs to the fragment rather than its view, so that work is cancelled only when
            // the fragment is destroyed.
            if (demoModeFlow.value) {
                tradeDelegate = null
            } else {
                val scope = lifecycleScope
                val delegate = PairTradeDelegate(
                    binding = itemTradeNewOrderLimit,
                    balanceRepository = balanceRepository,
                    orderRepository = orderRepository,
                    tradeRepository = tradeRepository,
                    scope = scope
                )
                tradeDelegate = delegate
                val marketItem = item
                scope.launch(Dispatchers.IO) {
                    delegate.bind(marketItem)
                }
                limitOrderVisibility = View.VISIBLE
            }
            limitOrderView.visibility = limitOrderVisibility
            tvTrade.text = getString(R.string.marketCoin_button_trade, "${item.baseCurrency}/${item.quoteCurrency}")
            tvTrade.setOnClickListener(ActionClickListener(6, this@MarketsPairFragment))
            tvLimitOrder.setOnClickListener(ButtonClickListener(4, this@MarketsPairFragment))
        }
        // Runs after the toolbar menu is inflated, so the icon reflects the item's saved favorite
        // flag at once.
        updateFavoriteIcon(item.isFavorite)
        // Listeners are tied to viewLifecycleOwner, so they are removed with the view. Registering
        // again for the same key on the same manager replaces the earlier listener.
        requireActivity().supportFragmentManager.setFragmentResultListener("ON_ITEM_CLICK_KEY", viewLifecycleOwner, ItemListener(this))
        childFragmentManager.setFragmentResultListener("ON_ITEM_CLICK_KEY", viewLifecycleOwner, HolderAdapter(this))
        childFragmentManager.setFragmentResultListener("ON_ITEM_DOUBLE_CLICK_KEY", viewLifecycleOwner, TaskAdapter(10, this))
    }

    /**
     * Removes the order book child fragment on every pause; the commit runs asynchronously, and
     * the next trade-ready state adds a new one.
     */
    override fun onPause() {
        super.onPause()
        orderBookController?.apply {
            bookFragment?.let { fragmentManager.beginTransaction().remove(it).commit() }
            bookFragment = null
        }
    }

    /**
     * Drops every view-bound reference; later states then skip rendering through the null checks.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        toolbarMenu = null
        tradeDelegate = null
        orderBookController = null
        tabsController = null
        headerController = null
        binding = null
    }

    override fun onStop() {
        super.onStop()
        disposables.clear()
    }

    /**
     * Finds the favorite item by its title text being exactly "favorite", so a renamed or
     * translated title is no longer found. Does nothing before the menu exists or after the view
     * is destroyed.
     */
    fun updateFavoriteIcon(isFavorite: Boolean) {
        toolbarMenu?.apply {
            for (i in 0 until this.size()) {
                val menuItem = this.getItem(i)
                if (menuItem.title == "favorite") {
                    val drawable = AppCompatResources.getDrawable(
                        requireContext(),
                        if (isFavorite) R.drawable.ic_star else R.drawable.ic_outline_star
                    )
                    // The star is tinted with the on-background color, the same one the navigation
                    // icon uses.
                    drawable?.setTintList(ContextCompat.getColorStateList(requireContext(), R.color.color_on_background))
                    menuItem.icon = drawable
                }
            }
        }
    }
}
