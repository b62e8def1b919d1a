/*
 * Android screen for one trading pair, made of a header with price and daily change, a tabbed
 * market-info area that hosts a child fragment, a tabbed new-order form, and a swipeable list of
 * open orders. TradeViewModel owns the state: the fragment attaches itself as the TradeView in
 * onStart, detaches in onStop, and is given each new TradeView.State through render. User actions
 * flow back the other way. Tab listeners rebuild the affected TradeItem and push it through
 * updateState, and the per-form controllers and text watchers report edits through
 * onOrderFormChanged and onOrderSubmit. onCreate must run before viewModel is first read, because
 * it sets the factory, and onViewCreated must run before render, because it builds the registries,
 * controllers, adapter and tabs that render and bindNewOrder use.
 */
package app.trade.viewmodel

import kotlinx.coroutines.flow.MutableStateFlow
import adapter.DelegationAdapter
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.ItemTouchHelper
import ru.zentano.android.view.base.ui.extension.argument
import chart.ChartFragment
import com.google.android.gms.measurement.internal.c3_2
import com.google.android.material.tabs.TabLayout
import com.evdatec.android.R
import databinding.FragmentTradeBinding
import delisting.DelistingDialog
import depth.DepthChartFragment
import app.di.AppComponent
import ru.zentano.android.view.injection.base.presentation.DaggerViewModelFactory as ViewModelFactory
import header.TradeHeader
import host.HostFragment
import injection.Injectable
import interactor.InteractorFactory
import items.OrderFormState
import items.TradeItem
import kotlinx.coroutines.launch
import list.ListItem
import model.MarketInfoState
import model.MarketInfoTab
import model.NewOrderType
import trading2.OrderField
import model.OrderForm
import model.PercentOption
import neworder.BaseOrderController
import neworder.DoubleStopOrderController
import neworder.LimitInputWatcher
import neworder.LimitOrderController
import neworder.LimitTotalWatcher
import app.trade.order.MarketOrderClickListener
import neworder.MarketOrderController
import neworder.StopTotalWatcher
import neworder.TrailingStopOrderController
import order.Order
import app.factory2.OrderBookFragment
import orderremote.OrdersSourceFactory
import orderrepository.OrdersRepositoryFactory
import orders.OrderDelegate
import pair.PairArgs
import popup.OrderPopup
import reducer.createOrderFormState
import reducer.replaceItem
import remote.RemoteSourceFactory
import repository.RepositoryFactory
import sharedtrade.SharedTradeViewModel
import ru.zentano.android.view.base.ui.delegate.ViewStateDelegate
import swipe.SwipeCallback
import trade.TradeView
import trade.TradeViewModel
import trade.TradeViewModelProvider
import tradeinfo.TradeInfoDialog
import trades.TradesFragment
import app.captcha2.hideSoftInput
import app.captcha2.setTextColorRes
import ui.util.getTextWidth as textWidth
import ui.util.getThemeAttrData as themeColor
import usecase.UseCaseFactory
import util.componentOf
import app.ui.util.formatCurrencyDouble as formatAmount
import util.isBelow
import app.ui.util.isZero
import util.showSnackbar
import java.util.Locale

/**
 * Serves as the TradeView the view model drives. Every lateinit reference below is assigned in
 * onCreate or onViewCreated, so callbacks that reach them earlier would throw.
 */
class TradeFragment : Fragment(), TradeView, Injectable {

    companion object

    /**
     * Read from the fragment arguments. When true, the back action is hidden in onViewCreated.
     */
    private val isTab: Boolean by argument()
    /**
     * Assigned in onCreate. The viewModels delegate below reads it only when viewModel is first
     * accessed, so viewModel must not be touched before onCreate has run.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Taken from the component in onCreate and passed only to the MarketOrderController built in
     * onViewCreated.
     */
    lateinit var loggedInState: MutableStateFlow<Boolean>
    val viewModel: TradeViewModel by viewModels { viewModelFactory }
    /**
     * Maps each TradeView.Content class to the views shown for it. Only Loaded and Loaded-style
     * Loading are registered, in onViewCreated, and render switches it on every call.
     */
    lateinit var contentTypeRegistry: ViewStateDelegate<TradeView.Content>
    /**
     * Maps each OrderForm class to its layout. bindNewOrder switches it after filling the matching
     * form.
     */
    lateinit var orderTypeRegistry: ViewStateDelegate<OrderForm>
    /**
     * Holds the LimitOrderController bound to the limit layout. bindNewOrder uses it for
     * OrderForm.Limit.
     */
    lateinit var marketOrderController: LimitOrderController
    /**
     * Holds the MarketOrderController bound to the market layout. bindNewOrder uses it for
     * OrderForm.Market.
     */
    lateinit var limitOrderController: MarketOrderController
    /**
     * Holds the MarketOrderClickListener bound to the stop layout. bindNewOrder uses it for
     * OrderForm.Stop.
     */
    lateinit var stopOrderController: MarketOrderClickListener
    /**
     * Holds the TrailingStopOrderController used for OrderForm.TrailingStop. It receives only the
     * change callback, not a submit callback.
     */
    lateinit var tpSlOrderController: TrailingStopOrderController
    /**
     * Holds the DoubleStopOrderController used for OrderForm.DoubleStop. Like the trailing-stop
     * controller, it is given no submit callback.
     */
    lateinit var bookDepthController: DoubleStopOrderController
    lateinit var header: TradeHeader
    /**
     * Holds only TradeItem.Order entries, because render filters the items before setting them.
     * The swipe handler reads its items by position.
     */
    lateinit var adapter: DelegationAdapter<ListItem>
    /**
     * Together with currentPair, this records the tab state and pair for which the market-info
     * child fragment was last created. render replaces that fragment only when either one differs.
     */
    var currentTab: MarketInfoState? = null
    var currentPair: PairArgs? = null
    /**
     * Non-null only between onCreateView and onDestroyView. The `!!` reads in the listeners,
     * render and bindNewOrder rely on being called inside that window.
     */
    var binding: FragmentTradeBinding? = null
    /**
     * Loaded on first use because requireContext needs the fragment to be attached. The semibold
     * face marks the selected tab label.
     */
    val semiboldTypeface by lazy {
        ResourcesCompat.getFont(requireContext(), R.font.gilroy_semibold)
    }
    /**
     * Marks tab labels that are not selected. It is applied in onTabUnselected.
     */
    val mediumTypeface by lazy {
        ResourcesCompat.getFont(requireContext(), R.font.gilroy_medium)
    }

    /**
     * Listens to the market-info TabLayout. When a tab is picked, it records the choice in the
     * view model, rebuilds the MarketInfo item with the matching tab state, and pushes the new
     * state back. Reselecting a tab does nothing, which keeps render's own selectTab call from
     * looping.
     */
    val marketInfoTabListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab?) {
        }

        override fun onTabSelected(tab: TabLayout.Tab?) {
            hideKeyboard()
            // The tab position can index values() directly because onViewCreated adds exactly one
            // tab per MarketInfoTab in enum order.
            val tabs = MarketInfoTab.values()
            val viewModel = viewModel
            val selectedTab = tabs[binding!!.itemTradeMarketInfo.marketInfoTabLayout.selectedTabPosition]
            // Only DEPTH and CHART get their own index. For example, CHART stores 1, DEPTH stores
            // 2, and both BOOK and TRADES store 0.
            viewModel.marketInfoTabIndex = when (selectedTab) {
                MarketInfoTab.DEPTH -> 2
                MarketInfoTab.CHART -> 1
                else -> 0
            }
            // Declared as var because, when a loaded MarketInfo item exists, replaceItem swaps in
            // a new state. Otherwise the current state is pushed unchanged.
            var state = viewModel.state
            val content = state.marketLogItemPagerUiState as? TradeView.Content.Loaded
            if (content != null) {
                val pair = state.tradePair
                if (pair != null) {
                    val marketInfo =
                        content.items.firstOrNull { it is TradeItem.MarketInfo } as? TradeItem.MarketInfo
                    if (marketInfo != null) {
                        // The new tab state carries a fresh OrderFormState built from the pair and
                        // both accounts of the current state.
                        val formState = OrderFormState(pair, state.baseAccount, state.quoteAccount)
                        // This when has no else branch, so MarketInfoTab has exactly these four
                        // values. Each one maps to the MarketInfoState of the same name.
                        val updated = when (selectedTab) {
                            MarketInfoTab.BOOK -> marketInfo.copy(tabState = MarketInfoState.Book(formState))
                            MarketInfoTab.DEPTH -> marketInfo.copy(tabState = MarketInfoState.Depth(formState))
                            MarketInfoTab.CHART -> marketInfo.copy(tabState = MarketInfoState.Chart(formState))
                            MarketInfoTab.TRADES -> marketInfo.copy(tabState = MarketInfoState.Trades(formState))
                        }
                        state = replaceItem(state, content, updated)
                    }
                }
            }
            // Runs even when nothing was replaced. In that case the existing state is
            // re-submitted.
            viewModel.updateState(state)
            // The label is taken to be the TextView at child index 1. If the tab view is laid out
            // differently, the safe cast yields null and the typeface is left unchanged.
            val textView = tab?.view?.getChildAt(1) as? TextView
            textView?.typeface = semiboldTypeface
        }

        // Puts the label back to the medium typeface. This mirrors the semibold set in
        // onTabSelected.
        override fun onTabUnselected(tab: TabLayout.Tab?) {
            val textView = tab!!.view?.getChildAt(1) as? TextView
            textView?.typeface = mediumTypeface
        }
    }

    /**
     * Listens to the new-order TabLayout. It records the chosen NewOrderType and switches the
     * NewOrder item's page to that type's form, reusing a page already kept on the item when there
     * is one.
     */
    val newOrderTabListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab?) {
        }

        override fun onTabSelected(tab: TabLayout.Tab?) {
            hideKeyboard()
            val viewModel = viewModel
            // Positions match NewOrderType ordinals because onViewCreated adds one tab per value
            // in order. The when below has no else branch, so there are exactly three types.
            val type = NewOrderType.values()[binding!!.itemTradeNewOrder.newOrderTabLayout.selectedTabPosition]
            viewModel.newOrderType = type
            var state = viewModel.state
            val content = state.marketLogItemPagerUiState as? TradeView.Content.Loaded
            if (content != null) {
                val pair = state.tradePair
                if (pair != null) {
                    val newOrder =
                        content.items.firstOrNull { it is TradeItem.NewOrder } as? TradeItem.NewOrder
                    if (newOrder != null) {
                        // Each type prefers the page already stored on the item, so switching back
                        // to a tab keeps what was entered. A new form is built from
                        // createOrderFormState only when that page is null.
                        val updated = when (type) {
                            NewOrderType.MARKET -> newOrder.copy(
                                page = newOrder.marketOrderPage
                                    ?: OrderForm.Market(createOrderFormState(pair, state, newOrder))
                            )

                            // The Stop tab takes its stored page from tpSlPage.
                            NewOrderType.STOP -> newOrder.copy(
                                page = newOrder.tpSlPage
                                    ?: OrderForm.Stop(createOrderFormState(pair, state, newOrder))
                            )

                            NewOrderType.LIMIT -> newOrder.copy(
                                page = newOrder.limitOrderPage
                                    ?: OrderForm.Limit(createOrderFormState(pair, state, newOrder))
                            )
                        }
                        // Replaces the NewOrder item inside the loaded content. The updated state
                        // then flows back through render, which calls bindNewOrder.
                        state = replaceItem(state, content, updated)
                    }
                }
            }
            // Re-submits the state even when no NewOrder item or pair was found.
            viewModel.updateState(state)
            // As with the market-info tabs, the label is always read from child index 1 of the
            // tab view.
            val textView = tab?.view?.getChildAt(1) as? TextView
            textView?.typeface = semiboldTypeface
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            val textView = tab!!.view?.getChildAt(1) as? TextView
            textView?.typeface = mediumTypeface
        }
    }

    /**
     * A non-null message wins over the string resource. No snackbar appears when the fragment has
     * no view.
     */
    override fun showError(messageRes: Int, message: String?) {
        val text = message ?: getString(messageRes)
        view?.showSnackbar(text, R.drawable.ic_error)
    }

    /**
     * Does the same as onStart, for callers that need to re-attach without a lifecycle change.
     */
    override fun resumeUpdates() {
        viewModel.attachView(this)
    }

    /**
     * Draws one TradeView.State. It switches the visible content group, and only for Loaded
     * content it fills the header, swaps the market-info child fragment when needed, binds the
     * new-order form, and refreshes the orders list.
     */
    override fun render(state: TradeView.State) {
        val content = state.marketLogItemPagerUiState
        // Shows the views registered for this content class in onViewCreated. Loaded shows the
        // toolbar and the scrolling content, and Loading shows the toolbar and the progress view.
        contentTypeRegistry.switchState(content)
        if (content is TradeView.Content.Loaded) {
            val pair = state.tradePair
            if (pair != null) {
                val headerBinding = header.binding
                // For example, base "BTC" and quote "USDT" give the title "BTC/USDT".
                headerBinding.tvTitle.text = pair.base + "/" + pair.quote
                val delistedIcon = headerBinding.isDelisted
                delistedIcon.visibility = if (state.delisting != null) View.VISIBLE else View.GONE
                // The click listener is rebound on every render, so the dialog shows the delisting
                // date from the most recent state.
                delistedIcon.setOnClickListener {
                    val date = state.delisting?.details?.date
                    val dialog = DelistingDialog()
                    dialog.title = null
                    dialog.date = date
                    dialog.message = null
                    dialog.show(childFragmentManager, null)
                }
                // If dailyChange cannot be parsed as a double, the value stays 0.0 and shows as
                // neutral.
                var dailyChange = 0.0
                try {
                    dailyChange = pair.dailyChange.toDouble()
                } catch (e: Exception) {
                    // the change stays 0.0 when it can't be read
                }
                // Locale.ENGLISH keeps a dot as the decimal separator. For example, 1.234 gives
                // "1.23" and -0.5 gives "-0.50".
                val changeText = String.format(Locale.ENGLISH, "%.02f", dailyChange)
                // Positive changes get an explicit "+" in the overlay_green color. Negative
                // changes already carry their minus sign from the formatting, so they get an empty
                // sign and overlay_red. Exactly 0.0 uses the neutral color.
                val (color, sign) = when {
                    dailyChange > 0.0 -> R.color.color_overlay_green to "+"
                    dailyChange < 0.0 -> R.color.color_overlay_red to ""
                    else -> R.color.color_overlay_neutral to ""
                }
                val variation = headerBinding.tvPriceVariation
                variation.setTextColorRes(color)
                variation.text = sign + changeText + "%"
                // The price is parsed to a double and formatted through formatAmount with the
                // arguments shown, then followed by the quote symbol.
                headerBinding.tvPrice.text =
                    "${formatAmount(pair.price.toDouble(), true, 8, 4)} ${pair.quote}"
            }
            val binding = binding!!
            val items = content.items
            // The "no orders" label shows only when none of the loaded items is a TradeItem.Order.
            binding.tvEmptyOrders.visibility =
                if (items.firstOrNull { it is TradeItem.Order } == null) View.VISIBLE else View.GONE
            val marketInfo = items.firstOrNull { it is TradeItem.MarketInfo } as? TradeItem.MarketInfo
            if (marketInfo != null) {
                val tabLayout = binding.itemTradeMarketInfo.marketInfoTabLayout
                val tabState = marketInfo.tabState
                // The tab is chosen by the tab state's ordinal. If the tab differs from the
                // current one, TabLayout calls marketInfoTabListener, which updates the state
                // again. If it is the same tab, onTabReselected does nothing.
                tabLayout.selectTab(tabLayout.getTabAt(tabState.tab.ordinal), true)
                if (pair != null) {
                    val quote = pair.quote
                    val base = pair.base
                    // PairArgs is built with the quote first and the base second. The same order
                    // is used for every child fragment below.
                    val pairArgs = PairArgs(quote, base)
                    // Replacing the child fragment only on a change keeps the book, chart, depth
                    // or trades screen from being rebuilt on every render. The tab state is
                    // compared with equals.
                    if (currentPair != pairArgs || tabState != currentTab) {
                        currentPair = pairArgs
                        currentTab = tabState
                        val amountScale = pair.amountScale
                        val priceScale = pair.priceScale
                        // Book uses OrderBookFragment.newInstance. The other three are built
                        // directly, with the pair stored under "TRADE_PAIR_KEY". Chart also gets a
                        // fullscreen flag of false, and Trades also gets both scales.
                        val fragment: Fragment = when (tabState) {
                            is MarketInfoState.Book -> OrderBookFragment.newInstance(
                                PairArgs(quote, base),
                                priceScale,
                                amountScale,
                                10,
                                false
                            )

                            is MarketInfoState.Depth -> {
                                val arguments = Bundle()
                                arguments.putParcelable("TRADE_PAIR_KEY", PairArgs(quote, base))
                                DepthChartFragment().also { it.arguments = arguments }
                            }

                            is MarketInfoState.Chart -> {
                                val arguments = Bundle()
                                arguments.putParcelable("TRADE_PAIR_KEY", PairArgs(quote, base))
                                arguments.putBoolean("IS_FULLSCREEN_KEY", false)
                                ChartFragment().also { it.arguments = arguments }
                            }

                            is MarketInfoState.Trades -> {
                                val arguments = Bundle()
                                arguments.putParcelable("TRADE_PAIR_KEY", PairArgs(quote, base))
                                arguments.putInt("TRADE_PRICE_SCALE", priceScale)
                                arguments.putInt("TRADE_AMOUNT_SCALE", amountScale)
                                TradesFragment().also { it.arguments = arguments }
                            }
                        }
                        // Replaces whatever fragment is in the container. The commit is
                        // asynchronous.
                        childFragmentManager.beginTransaction()
                            .replace(R.id.book_depth_chart_fragment_container, fragment, null)
                            .commit()
                    }
                }
            }
            // The form is rebound on every loaded render, so edits reflected in the state reach
            // the inputs.
            val newOrder = items.firstOrNull { it is TradeItem.NewOrder } as? TradeItem.NewOrder
            if (newOrder != null) {
                bindNewOrder(newOrder)
            }
            // Only order rows go to the adapter, so swipe positions line up with orders alone.
            val orders = items.filterIsInstance<TradeItem.Order>()
            adapter.setItems(orders)
        }
    }

    /**
     * Mirror of resumeUpdates. It stops the view model from calling render.
     */
    override fun pauseUpdates() {
        viewModel.detachView(this)
    }

    override fun showTradeInfoDialog() {
        TradeInfoDialog().show(childFragmentManager, null)
    }

    /**
     * Builds the dependencies for this screen by hand. Two factory chains are created, one from
     * the market API provider and one from the order API provider. They are combined with
     * component singletons into a TradeViewModelProvider, and the viewModel delegate's factory is
     * created from it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws if the context's component is not an AppComponent.
        val component = (componentOf(requireContext()) as AppComponent).root
        // The chain wraps the remote source in a repository, the repository in an interactor, and
        // the interactor in a use-case factory. The result is passed alongside
        // component.useCaseFactory, not instead of it.
        val useCaseFactory = UseCaseFactory.create(
            InteractorFactory.create(
                RepositoryFactory.create(RemoteSourceFactory.create(component.marketApiProvider))
            )
        )
        val ordersRepositoryFactory =
            OrdersRepositoryFactory.create(OrdersSourceFactory.create(component.orderApiProvider))
        val viewModelProvider = TradeViewModelProvider(
            component.schedulersProvider,
            component.interactorFactory,
            component.useCaseFactory,
            component.settingsRepository,
            component.errorMapper,
            useCaseFactory,
            component.analytics,
            ordersRepositoryFactory,
            component.pairsProvider,
            component.accountsProvider,
            component.authStateProvider
        )
        val mapBuilder = c3_2(2)
        mapBuilder.d(SharedTradeViewModel::class.java, component.sharedTradeViewModelProvider)
        mapBuilder.d(TradeViewModel::class.java, viewModelProvider)
        val providers = mapBuilder.b()
        // Must be assigned here, before anything reads viewModel, because the viewModels delegate
        // asks for this factory on first access.
        viewModelFactory = ViewModelFactory(providers)
        loggedInState = component.loggedInStateProvider.get()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        val binding = FragmentTradeBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        // Cleared before super so that nothing holds the old view hierarchy. The view-scoped
        // fragment result listeners are removed by viewLifecycleOwner.
        binding = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Attaches while the fragment is visible, paired with the detach in onStop.
        viewModel.attachView(this)
    }

    override fun onStop() {
        // Detaches before super.onStop so render is not called on a stopped fragment.
        viewModel.detachView(this)
        super.onStop()
    }

    /**
     * Wires the whole view. It creates the header helper, both view-state registries, all five
     * order controllers, both tab sets and their listeners, the orders adapter with popup and
     * swipe-to-cancel, and the fragment-result listeners. All of these must exist before the first
     * render.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        // render reaches the header views through this wrapper.
        header = TradeHeader(binding)
        binding.actionBack.visibility = if (!isTab) View.VISIBLE else View.GONE
        binding.actionBack.setOnClickListener { requireActivity().onBackPressed() }
        binding.actionOrders.setOnClickListener { viewModel.onOrdersClick() }
        // Tapping the new-order area outside an input drops focus and hides the keyboard.
        binding.itemTradeNewOrder.root.setOnClickListener { hideKeyboard() }
        val contentTypeRegistry = ViewStateDelegate<TradeView.Content>()
        this.contentTypeRegistry = contentTypeRegistry
        contentTypeRegistry.addState(
            TradeView.Content.Loaded::class.java,
            binding.tradeToolbar,
            binding.contentScrollBar
        )
        contentTypeRegistry.addState(
            TradeView.Content.Loading::class.java,
            binding.tradeToolbar,
            binding.tradeProgress
        )
        limitOrderController = MarketOrderController(
            binding.itemTradeNewOrder.itemTradeNewOrderMarket,
            viewModel::onOrderFormChanged,
            viewModel::onOrderSubmit,
            childFragmentManager,
            loggedInState
        )
        // Clearing first makes tab position 0 belong to the first enum value. The listeners and
        // render depend on that.
        binding.itemTradeMarketInfo.marketInfoTabLayout.removeAllTabs()
        for (marketInfoTab in MarketInfoTab.values()) {
            val tabLayout = binding.itemTradeMarketInfo.marketInfoTabLayout
            val newTab = tabLayout.newTab()
            newTab.setText(marketInfoTab.title)
            tabLayout.addTab(newTab)
        }
        // Added only after all tabs exist. TabLayout auto-selects the first added tab, and that
        // selection should not reach the listener or push state.
        binding.itemTradeMarketInfo.marketInfoTabLayout.addOnTabSelectedListener(marketInfoTabListener)
        // Like the other controllers, it reports edits through onOrderFormChanged and submissions
        // through onOrderSubmit.
        marketOrderController = LimitOrderController(
            binding.itemTradeNewOrder.itemTradeNewOrderLimit,
            viewModel::onOrderFormChanged,
            viewModel::onOrderSubmit
        )
        stopOrderController = MarketOrderClickListener(
            binding.itemTradeNewOrder.itemTradeNewOrderStop,
            viewModel::onOrderFormChanged,
            viewModel::onOrderSubmit
        )
        // Built with only the change callback.
        tpSlOrderController = TrailingStopOrderController(
            binding.itemTradeNewOrder.itemTradeNewOrderTrailingStop,
            viewModel::onOrderFormChanged
        )
        bookDepthController = DoubleStopOrderController(
            binding.itemTradeNewOrder.itemTradeNewOrderDoubleStop,
            viewModel::onOrderFormChanged
        )
        // Uses the same clear, add, then listen order as the market-info tabs, so positions equal
        // NewOrderType ordinals.
        binding.itemTradeNewOrder.newOrderTabLayout.removeAllTabs()
        for (type in NewOrderType.values()) {
            val tabLayout = binding.itemTradeNewOrder.newOrderTabLayout
            val newTab = tabLayout.newTab()
            newTab.setText(type.title)
            tabLayout.addTab(newTab)
        }
        binding.itemTradeNewOrder.newOrderTabLayout.addOnTabSelectedListener(newOrderTabListener)
        // Registers the five OrderForm kinds against their layouts. bindNewOrder's final
        // switchState shows the one matching the bound form.
        val orderTypeRegistry = ViewStateDelegate<OrderForm>()
        this.orderTypeRegistry = orderTypeRegistry
        orderTypeRegistry.addState(
            OrderForm.Limit::class.java,
            binding.itemTradeNewOrder.itemTradeNewOrderLimit.limitOrderLayout
        )
        orderTypeRegistry.addState(
            OrderForm.Stop::class.java,
            binding.itemTradeNewOrder.itemTradeNewOrderStop.stopOrderLayout
        )
        orderTypeRegistry.addState(
            OrderForm.TrailingStop::class.java,
            binding.itemTradeNewOrder.itemTradeNewOrderTrailingStop.trailingStopOrderLayout
        )
        orderTypeRegistry.addState(
            OrderForm.Market::class.java,
            binding.itemTradeNewOrder.itemTradeNewOrderMarket.marketOrderLayout
        )
        orderTypeRegistry.addState(
            OrderForm.DoubleStop::class.java,
            binding.itemTradeNewOrder.itemTradeNewOrderDoubleStop.doubleStopOrderLayout
        )
        binding.itemTradeOrders.tvOrdersHistory.setOnClickListener { viewModel.onOrdersHistoryClick() }
        // The first callback is empty. Order actions chosen in the popup go to onOrderAction.
        val popup = OrderPopup(requireActivity(), {}, viewModel::onOrderAction)
        val adapter = DelegationAdapter<ListItem>(0)
        this.adapter = adapter
        adapter.addDelegate(
            OrderDelegate(
                viewModel::onOrderClick,
                { itemView: View, item: ListItem ->
                    val host = parentFragment as? HostFragment
                    if (host != null) {
                        val hostBinding = host.binding
                        popup.show(itemView, hostBinding.drawView, hostBinding.blurView, item)
                    }
                },
                null
            )
        )
        binding.itemTradeOrdersRecyclerView.adapter = this.adapter
        ItemTouchHelper(
            SwipeCallback(binding.root.context, true) { position: Int ->
                val order = this.adapter.items.getOrNull(position) as? TradeItem.Order
                if (order != null) {
                    val viewModel = viewModel
                    // Runs in viewModelScope, so the cancel call is tied to the view model rather
                    // than to the fragment's view.
                    viewModel.viewModelScope.launch { viewModel.cancelOrder(order.id) }
                }
            }
        ).attachToRecyclerView(binding.itemTradeOrdersRecyclerView)
        // Tints both toolbar icons with color_on_background.
        val iconColor = ContextCompat.getColor(requireContext(), R.color.color_on_background)
        binding.actionBack.setColorFilter(iconColor)
        binding.actionOrders.setColorFilter(iconColor)
        // The item-click key is listened for both on the activity's fragment manager and on this
        // fragment's child manager, so results from either side reach onItemClick. Both listeners
        // are removed when the view's lifecycle ends.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "ON_ITEM_CLICK_KEY",
            viewLifecycleOwner
        ) { _, bundle -> viewModel.onItemClick(bundle) }
        childFragmentManager.setFragmentResultListener(
            "ON_ITEM_CLICK_KEY",
            viewLifecycleOwner
        ) { _, bundle -> viewModel.onItemClick(bundle) }
        // Double-click results are taken only from child fragments.
        childFragmentManager.setFragmentResultListener(
            "ON_ITEM_DOUBLE_CLICK_KEY",
            viewLifecycleOwner
        ) { _, bundle -> viewModel.onItemDoubleClick(bundle) }
    }

    /**
     * Focus is cleared before the keyboard is hidden, so no input keeps the cursor.
     */
    fun hideKeyboard() {
        view?.clearFocus()
        view?.hideSoftInput()
    }

    /**
     * Fills the form matching item.page from its form state, then shows that form's layout. For
     * each form, text watchers are removed before values are written and re-added afterwards, so
     * the programmatic writes do not travel back to the controllers as user edits.
     */
    fun bindNewOrder(item: TradeItem.NewOrder) {
        val tabLayout = binding!!.itemTradeNewOrder.newOrderTabLayout
        val form = item.page
        // Selecting the tab by the form type's ordinal relies on the tab order set in
        // onViewCreated. Reselecting the same tab is ignored by the listener.
        tabLayout.selectTab(tabLayout.getTabAt(form.type().ordinal), true)
        // Limit form: prices, amount and total, side toggles, availability, and percent chips.
        if (form is OrderForm.Limit) {
            val controller = marketOrderController
            // form() supplies the state that every field below is read from.
            val formState = form()
            val limitBinding = controller.binding
            // All three inputs lose their watchers before any text is set.
            limitBinding.inputAmount.clearTextWatchers()
            val priceInput = limitBinding.inputPrice
            priceInput.clearTextWatchers()
            val totalInput = limitBinding.inputTotal
            totalInput.clearTextWatchers()
            limitBinding.tvTotalCoin.text = formState.tradePair.quote
            val pair = formState.tradePair
            limitBinding.tvPriceCoin.text = pair.quote
            val base = pair.base
            limitBinding.tvAmountCoin.text = base
            val totalField = OrderField.TOTAL
            val typeField = formState.typeField
            val totalScale = pair.totalScale
            val total = formState.total
            // Unless typeField is the total field, a total below pair.minTotal is shown as an
            // empty input whose hint gives the minimum. The input then shrinks to wrap its hint.
            if (typeField != totalField && total.isBelow(pair.minTotal)) {
                totalInput.text?.clear()
                totalInput.hint = limitBinding.root.context.getString(R.string.fiatExchanger_error_min, pair.minTotal)
                totalInput.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            } else {
                // Otherwise the total is written at totalScale, and the input width is set to the
                // text width plus 16. For example, a text width of 100 gives 116.
                LimitOrderController.setValue(totalInput, total, totalScale)
                totalInput.layoutParams.width = totalInput.textWidth().toInt() + 16
            }
            // Each bindInput call pairs an input with its OrderField, the form value, and the
            // pair's scale for that field.
            LimitOrderController.bindInput(priceInput, formState, OrderField.PRICE, formState.price, pair.priceScale)
            val amountInput = limitBinding.inputAmount
            val amountScale = pair.amountScale
            LimitOrderController.bindInput(amountInput, formState, OrderField.AMOUNT, formState.amount, amountScale)
            val buy = Order.Side.BUY_BASE
            val action = formState.action
            // When buying, the figure comes from baseAccount, with totalScale and the quote
            // symbol. When selling, it comes from quoteAccount, with amountScale and the base
            // symbol.
            val (available, scale, currency) = if (action == buy) {
                Triple(formState.baseAccount?.coin, totalScale, pair.quote)
            } else {
                Triple(formState.quoteAccount?.coin, amountScale, base)
            }
            // A missing account coin shows as 0.0.
            limitBinding.tvAvailable.text =
                "${formatAmount(available?.toDouble() ?: 0.0, true, scale, 4)} $currency"
            // The button text is the buy or sell string followed by the base symbol.
            val buttonTextRes = if (action == buy) R.string.trade_buy else R.string.trade_sell
            val button = limitBinding.actionNewOrder
            button.text = "${limitBinding.root.context.getString(buttonTextRes)} $base"
            // The background color depends only on whether the action is BUY_BASE. Both sides use
            // the same text color.
            if (action == buy) {
                button.setBackgroundColor(Color.parseColor("#0CC466"))
                button.setTextColor(Color.parseColor("#ffffffff"))
            } else {
                button.setBackgroundColor(Color.parseColor("#F83E4B"))
                button.setTextColor(Color.parseColor("#ffffffff"))
            }
            val transparent = ContextCompat.getColorStateList(limitBinding.root.context, android.R.color.transparent)
            val secondary = ColorStateList.valueOf(limitBinding.root.context.themeColor(R.attr.colorSecondary))
            val chainDrawable = ContextCompat.getDrawable(limitBinding.root.context, R.drawable.shape_chain_circle)
            val sell = Order.Side.SELL_BASE
            // For BUY_BASE the chain icon appears only on tvBuy. For SELL_BASE it appears only on
            // tvSell.
            val sellDrawable = if (action == sell) chainDrawable else null
            val buyDrawable = if (action != buy) null else chainDrawable
            limitBinding.tvSell.setCompoundDrawablesWithIntrinsicBounds(sellDrawable, null, null, null)
            limitBinding.tvBuy.setCompoundDrawablesWithIntrinsicBounds(buyDrawable, null, null, null)
            val sellButton = limitBinding.actionSell
            // For BUY_BASE the buy button gets the secondary tint and the sell button is
            // transparent. For SELL_BASE the tints are reversed, and the activated flags below
            // follow the same rule.
            sellButton.backgroundTintList = if (action == buy) transparent else secondary
            val buyButton = limitBinding.actionBuy
            buyButton.backgroundTintList = if (action != sell) secondary else transparent
            sellButton.isActivated = action == sell
            buyButton.isActivated = action == buy
            // The limit button is always enabled, unlike the trailing and double-stop forms, which
            // use canSubmit.
            button.isEnabled = true
            // A minus button is disabled while its value is zero.
            limitBinding.fabPriceMinus.isEnabled = !formState.price.isZero()
            limitBinding.fabAmountMinus.isEnabled = !formState.amount.isZero()
            // Cleared again right before adding, so each input carries exactly one
            // LimitInputWatcher. The total also gets a LimitTotalWatcher.
            priceInput.clearTextWatchers()
            priceInput.addTextChangedListener(LimitInputWatcher(pair.priceScale, priceInput, controller, OrderField.PRICE))
            amountInput.clearTextWatchers()
            amountInput.addTextChangedListener(LimitInputWatcher(amountScale, amountInput, controller, OrderField.AMOUNT))
            totalInput.clearTextWatchers()
            totalInput.addTextChangedListener(LimitInputWatcher(totalScale, totalInput, controller, totalField))
            totalInput.addTextChangedListener(LimitTotalWatcher(controller))
            // percent holds a single option, so at most one of the four chips ends up checked.
            val percent = formState.percent
            limitBinding.actionAvailable25.isChecked = percent == PercentOption.PERCENT_25
            limitBinding.actionAvailable50.isChecked = percent == PercentOption.PERCENT_50
            limitBinding.actionAvailable75.isChecked = percent == PercentOption.PERCENT_75
            limitBinding.actionAvailableMax.isChecked = percent == PercentOption.PERCENT_MAX
            limitBinding.feesCheckbox.isChecked = formState.isSuccessCommissions
        } else if (form is OrderForm.Market) {
            val controller = limitOrderController
            val formState = form()
            val marketBinding = controller.binding
            marketBinding.inputAmount.clearTextWatchers()
            marketBinding.tvPrice.text =
                "${controller.context.getString(R.string.trade_marketPrice)} ${formState.tradePair.quote}"
            val pair = formState.tradePair
            marketBinding.tvAmountCoin.text = pair.base
            val amountInput = marketBinding.inputAmount
            // Availability text, button text and side styling come from the controller helpers
            // instead of being computed here as in the limit form.
            BaseOrderController.bindInput(amountInput, formState, OrderField.AMOUNT, formState.amount, pair.amountScale)
            marketBinding.tvAvailable.text = BaseOrderController.availableText(formState)
            val button = marketBinding.actionNewOrder
            button.text = controller.buttonText(formState)
            val action = formState.action
            if (action == Order.Side.BUY_BASE) {
                button.setBackgroundColor(Color.parseColor("#0CC466"))
                button.setTextColor(Color.parseColor("#ffffffff"))
            } else {
                button.setBackgroundColor(Color.parseColor("#F83E4B"))
                button.setTextColor(Color.parseColor("#ffffffff"))
            }
            // bindSide applies the side-specific styling of the form's own controls.
            controller.bindSide(action)
            button.isEnabled = true
            marketBinding.fabAmountMinus.isEnabled = !formState.amount.isZero()
            // The watcher is attached only after the amount has been written, so that write is not
            // reported as an edit.
            controller.watchInput(amountInput, OrderField.AMOUNT, pair.amountScale)
            val percent = formState.percent
            marketBinding.actionAvailable25.isChecked = percent == PercentOption.PERCENT_25
            marketBinding.actionAvailable50.isChecked = percent == PercentOption.PERCENT_50
            marketBinding.actionAvailable75.isChecked = percent == PercentOption.PERCENT_75
            marketBinding.actionAvailableMax.isChecked = percent == PercentOption.PERCENT_MAX
            marketBinding.feesCheckbox.isChecked = formState.isSuccessCommissions
        } else if (form is OrderForm.Stop) {
            val controller = stopOrderController
            val formState = form()
            val stopBinding = controller.binding
            stopBinding.inputLimitPrice.clearTextWatchers()
            val stopLevelInput = stopBinding.inputStopLevel
            stopLevelInput.clearTextWatchers()
            val amountBinding = stopBinding.layoutTradeAmount
            amountBinding.inputAmount.clearTextWatchers()
            val totalInput = amountBinding.inputTotal
            totalInput.clearTextWatchers()
            val typeField = formState.typeField
            val totalField = OrderField.TOTAL
            val total = formState.total
            val pair = formState.tradePair
            // Same rule as the limit form: unless typeField is TOTAL, a total below minTotal
            // becomes an empty input with a minimum hint.
            if (typeField != totalField && total.isBelow(pair.minTotal)) {
                totalInput.text?.clear()
                totalInput.hint = controller.context.getString(R.string.fiatExchanger_error_min, pair.minTotal)
                totalInput.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            } else {
                BaseOrderController.setValue(totalInput, total, pair.totalScale)
                totalInput.layoutParams.width = totalInput.textWidth().toInt() + 16
            }
            stopBinding.tvStopLevelCoin.text = pair.quote
            stopBinding.tvLimitPriceCoin.text = pair.quote
            amountBinding.tvAmountCoin.text = pair.base
            amountBinding.tvTotalCoin.text = pair.quote
            val priceScale = pair.priceScale
            // The stop level and the limit price both use priceScale.
            BaseOrderController.bindInput(stopLevelInput, formState, OrderField.STOP_LEVEL, formState.stopLevel, priceScale)
            BaseOrderController.bindInput(stopBinding.inputLimitPrice, formState, OrderField.PRICE, formState.price, priceScale)
            BaseOrderController.bindInput(amountBinding.inputAmount, formState, OrderField.AMOUNT, formState.amount, pair.amountScale)
            amountBinding.tvAvailable.text = BaseOrderController.availableText(formState)
            val button = amountBinding.actionNewOrder
            button.text = controller.buttonText(formState)
            val action = formState.action
            if (action == Order.Side.BUY_BASE) {
                button.setBackgroundColor(Color.parseColor("#0CC466"))
                button.setTextColor(Color.parseColor("#ffffffff"))
            } else {
                button.setBackgroundColor(Color.parseColor("#F83E4B"))
                button.setTextColor(Color.parseColor("#ffffffff"))
            }
            controller.bindSide(action)
            button.isEnabled = true
            stopBinding.fabLimitPriceMinus.isEnabled = !formState.price.isZero()
            amountBinding.fabAmountMinus.isEnabled = !formState.amount.isZero()
            stopBinding.fabStopLevelMinus.isEnabled = !formState.stopLevel.isZero()
            // Watchers are added after all values are set. The total gets an extra
            // StopTotalWatcher after its regular watcher.
            controller.watchInput(stopLevelInput, OrderField.STOP_LEVEL, priceScale)
            controller.watchInput(stopBinding.inputLimitPrice, OrderField.PRICE, priceScale)
            controller.watchInput(amountBinding.inputAmount, OrderField.AMOUNT, pair.amountScale)
            controller.watchInput(totalInput, totalField, pair.totalScale)
            totalInput.addTextChangedListener(StopTotalWatcher(controller))
            val percent = formState.percent
            amountBinding.actionAvailable25.isChecked = percent == PercentOption.PERCENT_25
            amountBinding.actionAvailable50.isChecked = percent == PercentOption.PERCENT_50
            amountBinding.actionAvailable75.isChecked = percent == PercentOption.PERCENT_75
            amountBinding.actionAvailableMax.isChecked = percent == PercentOption.PERCENT_MAX
            amountBinding.feesCheckbox.isChecked = formState.isSuccessCommissions
        } else if (form is OrderForm.TrailingStop) {
            val controller = tpSlOrderController
            val formState = form()
            val trailingBinding = controller.binding
            // Watchers come off all eight inputs before any of them is written.
            trailingBinding.layoutTradeStopLoss.inputLimitPrice.clearTextWatchers()
            val stopLoss = trailingBinding.layoutTradeStopLoss
            stopLoss.inputStopLevel.clearTextWatchers()
            stopLoss.tvStopLevelCoin.text = formState.tradePair.quote
            val pair = formState.tradePair
            stopLoss.tvLimitPriceCoin.text = pair.quote
            val takeProfit = trailingBinding.layoutTradeTakeProfit
            takeProfit.inputLimitPrice.clearTextWatchers()
            val takeProfitStopInput = takeProfit.inputStopLevel
            takeProfitStopInput.clearTextWatchers()
            val activateInput = takeProfit.inputActivateLevel
            activateInput.clearTextWatchers()
            val quote = pair.quote
            takeProfit.tvActivateLevelCoin.text = quote
            takeProfit.tvStopLevelCoin.text = quote
            takeProfit.tvLimitPriceCoin.text = quote
            val amountBinding = trailingBinding.layoutTradeAmount
            amountBinding.inputAmount.clearTextWatchers()
            val takeProfitTotalInput = amountBinding.inputTotal
            takeProfitTotalInput.clearTextWatchers()
            val stopLossTotalInput = amountBinding.inputStopLossTotal
            stopLossTotalInput.clearTextWatchers()
            amountBinding.tvTotalCoin.text = quote
            amountBinding.tvStopLossTotalCoin.text = quote
            amountBinding.tvAmountCoin.text = pair.base
            val priceScale = pair.priceScale
            // All five price-like fields use priceScale, and the amount uses amountScale.
            BaseOrderController.bindInput(activateInput, formState, OrderField.ACTIVATE_LEVEL, formState.activateLevel, priceScale)
            BaseOrderController.bindInput(takeProfitStopInput, formState, OrderField.TP_STOP_LEVEL, formState.takeProfitStopLevel, priceScale)
            BaseOrderController.bindInput(takeProfit.inputLimitPrice, formState, OrderField.TP_LIMIT_PRICE, formState.takeProfitLimitPrice, priceScale)
            BaseOrderController.bindInput(stopLoss.inputStopLevel, formState, OrderField.SL_STOP_LEVEL, formState.stopLossStopLevel, priceScale)
            BaseOrderController.bindInput(stopLoss.inputLimitPrice, formState, OrderField.SL_LIMIT_PRICE, formState.stopLossLimitPrice, priceScale)
            BaseOrderController.bindInput(amountBinding.inputAmount, formState, OrderField.AMOUNT, formState.amount, pair.amountScale)
            takeProfit.fabActivateLevelMinus.isEnabled = !formState.activateLevel.isZero()
            takeProfit.fabLimitPriceMinus.isEnabled = !formState.takeProfitLimitPrice.isZero()
            takeProfit.fabStopLevelMinus.isEnabled = !formState.takeProfitStopLevel.isZero()
            stopLoss.fabStopLevelMinus.isEnabled = !formState.stopLossStopLevel.isZero()
            stopLoss.fabLimitPriceMinus.isEnabled = !formState.stopLossLimitPrice.isZero()
            amountBinding.fabAmountMinus.isEnabled = !formState.amount.isZero()
            val minTotal = pair.minTotal
            val totalScale = pair.totalScale
            val context = controller.context
            val takeProfitTotal = formState.takeProfitTotal
            val typeField = formState.typeField
            // Each total keeps its own minimum rule. The take-profit total is hidden behind the
            // hint unless typeField is STOP_TP_TOTAL, and the stop-loss total unless it is
            // STOP_SL_TOTAL. Unlike the limit form, neither input width is changed here.
            if (typeField != OrderField.STOP_TP_TOTAL && takeProfitTotal.isBelow(minTotal)) {
                takeProfitTotalInput.text?.clear()
                takeProfitTotalInput.hint = context.getString(R.string.fiatExchanger_error_min, minTotal)
            } else {
                BaseOrderController.setValue(takeProfitTotalInput, takeProfitTotal, totalScale)
            }
            val stopLossTotal = formState.stopLossTotal
            if (typeField != OrderField.STOP_SL_TOTAL && stopLossTotal.isBelow(minTotal)) {
                stopLossTotalInput.text?.clear()
                stopLossTotalInput.hint = context.getString(R.string.fiatExchanger_error_min, minTotal)
            } else {
                BaseOrderController.setValue(stopLossTotalInput, stopLossTotal, totalScale)
            }
            controller.watchInput(stopLoss.inputLimitPrice, OrderField.SL_LIMIT_PRICE, priceScale)
            controller.watchInput(stopLoss.inputStopLevel, OrderField.SL_STOP_LEVEL, priceScale)
            controller.watchInput(takeProfit.inputLimitPrice, OrderField.TP_LIMIT_PRICE, priceScale)
            controller.watchInput(takeProfitStopInput, OrderField.TP_STOP_LEVEL, priceScale)
            controller.watchInput(activateInput, OrderField.ACTIVATE_LEVEL, priceScale)
            // Edits to the amount are reported under OrderField.STOP_AMOUNT.
            controller.watchInput(amountBinding.inputAmount, OrderField.STOP_AMOUNT, pair.amountScale)
            controller.watchInput(takeProfitTotalInput, OrderField.STOP_TP_TOTAL, totalScale)
            controller.watchInput(stopLossTotalInput, OrderField.STOP_SL_TOTAL, totalScale)
            amountBinding.tvAvailable.text = BaseOrderController.availableText(formState)
            amountBinding.actionNewOrder.text = controller.buttonText(formState)
            controller.bindSide(formState.action)
            // The submit button follows canSubmit instead of always being enabled.
            amountBinding.actionNewOrder.isEnabled = formState.canSubmit
            val percent = formState.percent
            amountBinding.actionAvailable25.isChecked = percent == PercentOption.PERCENT_25
            amountBinding.actionAvailable50.isChecked = percent == PercentOption.PERCENT_50
            amountBinding.actionAvailable75.isChecked = percent == PercentOption.PERCENT_75
            amountBinding.actionAvailableMax.isChecked = percent == PercentOption.PERCENT_MAX
            val activatePercent = formState.activatePercent
            // Three independent single-choice groups, one each for activate level, take profit and
            // stop loss. Each has 0.5, 1.5 and 2 percent chips.
            takeProfit.actionActivatePercent05.isChecked = activatePercent == PercentOption.PERCENT_0_5
            takeProfit.actionActivatePercent15.isChecked = activatePercent == PercentOption.PERCENT_1_5
            takeProfit.actionActivatePercent2.isChecked = activatePercent == PercentOption.PERCENT_2
            val takeProfitPercent = formState.takeProfitPercent
            takeProfit.actionTakeProfitPercent05.isChecked = takeProfitPercent == PercentOption.PERCENT_0_5
            takeProfit.actionTakeProfitPercent15.isChecked = takeProfitPercent == PercentOption.PERCENT_1_5
            takeProfit.actionTakeProfitPercent2.isChecked = takeProfitPercent == PercentOption.PERCENT_2
            val stopLossPercent = formState.stopLossPercent
            stopLoss.actionPercent05.isChecked = stopLossPercent == PercentOption.PERCENT_0_5
            stopLoss.actionPercent15.isChecked = stopLossPercent == PercentOption.PERCENT_1_5
            stopLoss.actionPercent2.isChecked = stopLossPercent == PercentOption.PERCENT_2
            // Labels are reset on every bind, so the same layout always shows these texts for the
            // trailing form.
            takeProfit.tvStopLevelLabel.setText(R.string.trade_stopLevel)
            takeProfit.tvActivateLevelLabel.setText(R.string.trade_level_activate)
            takeProfit.tvLastPriceLabel.setText(R.string.trade_level_last_price)
            stopLoss.tvLastPriceLabel.setText(R.string.trade_level_last_price)
            stopLoss.tvStopLevelLabel.setText(R.string.trade_stopLevel)
            val takeProfitEnabled = formState.takeProfitEnabled
            // With take profit enabled, the stop-loss block and the extra total row are visible,
            // and the total title reads as the take-profit total.
            stopLoss.stopLossContent.visibility = if (takeProfitEnabled) View.VISIBLE else View.GONE
            val extraTotalLayout = amountBinding.extraTotalLayout
            extraTotalLayout.visibility = if (takeProfitEnabled) View.VISIBLE else View.GONE
            amountBinding.tvTotalTitle.setText(
                if (takeProfitEnabled) R.string.trade_total_take_profit else R.string.trade_total
            )
            val totalContainer = amountBinding.totalContainer
            // Moves the first child between the two containers. It goes into extraTotalLayout when
            // take profit is on and totalContainer holds 2 children, and back when take profit is
            // off and extraTotalLayout holds 2. The counts make each move happen once: after a
            // move the source holds fewer children, so later binds skip it.
            if (takeProfitEnabled && totalContainer.childCount == 2) {
                val child = totalContainer.children.elementAt(0)
                totalContainer.removeView(child)
                extraTotalLayout.addView(child, 0)
            } else if (!takeProfitEnabled && extraTotalLayout.childCount == 2) {
                val child = extraTotalLayout.children.elementAt(0)
                extraTotalLayout.removeView(child)
                totalContainer.addView(child, 0)
            }
        } else if (form is OrderForm.DoubleStop) {
            val controller = bookDepthController
            val formState = form()
            val doubleStopBinding = controller.binding
            doubleStopBinding.layoutTradeStopLoss.inputLimitPrice.clearTextWatchers()
            val stopLoss = doubleStopBinding.layoutTradeStopLoss
            stopLoss.inputStopLevel.clearTextWatchers()
            val takeProfit = doubleStopBinding.layoutTradeTakeProfit
            takeProfit.inputLimitPrice.clearTextWatchers()
            val takeProfitStopInput = takeProfit.inputStopLevel
            takeProfitStopInput.clearTextWatchers()
            val amountBinding = doubleStopBinding.layoutTradeAmount
            amountBinding.inputAmount.clearTextWatchers()
            val takeProfitTotalInput = amountBinding.inputTotal
            takeProfitTotalInput.clearTextWatchers()
            val stopLossTotalInput = amountBinding.inputStopLossTotal
            stopLossTotalInput.clearTextWatchers()
            takeProfit.tvStopLevelCoin.text = formState.tradePair.quote
            val pair = formState.tradePair
            takeProfit.tvLimitPriceCoin.text = pair.quote
            val quote = pair.quote
            stopLoss.tvStopLevelCoin.text = quote
            stopLoss.tvLimitPriceCoin.text = quote
            amountBinding.tvTotalCoin.text = quote
            amountBinding.tvStopLossTotalCoin.text = quote
            amountBinding.tvAmountCoin.text = pair.base
            val priceScale = pair.priceScale
            BaseOrderController.bindInput(takeProfitStopInput, formState, OrderField.TP_STOP_LEVEL, formState.takeProfitStopLevel, priceScale)
            BaseOrderController.bindInput(takeProfit.inputLimitPrice, formState, OrderField.TP_LIMIT_PRICE, formState.takeProfitLimitPrice, priceScale)
            BaseOrderController.bindInput(stopLoss.inputStopLevel, formState, OrderField.SL_STOP_LEVEL, formState.stopLossStopLevel, priceScale)
            BaseOrderController.bindInput(stopLoss.inputLimitPrice, formState, OrderField.SL_LIMIT_PRICE, formState.stopLossLimitPrice, priceScale)
            BaseOrderController.bindInput(amountBinding.inputAmount, formState, OrderField.AMOUNT, formState.amount, pair.amountScale)
            takeProfit.fabLimitPriceMinus.isEnabled = !formState.takeProfitLimitPrice.isZero()
            takeProfit.fabStopLevelMinus.isEnabled = !formState.takeProfitStopLevel.isZero()
            stopLoss.fabStopLevelMinus.isEnabled = !formState.stopLossStopLevel.isZero()
            stopLoss.fabLimitPriceMinus.isEnabled = !formState.stopLossLimitPrice.isZero()
            amountBinding.fabAmountMinus.isEnabled = !formState.amount.isZero()
            val minTotal = pair.minTotal
            val totalScale = pair.totalScale
            val context = controller.context
            val takeProfitTotal = formState.takeProfitTotal
            val typeField = formState.typeField
            // The same per-total minimum rule as the trailing form, using STOP_TP_TOTAL and
            // STOP_SL_TOTAL.
            if (typeField != OrderField.STOP_TP_TOTAL && takeProfitTotal.isBelow(minTotal)) {
                takeProfitTotalInput.text?.clear()
                takeProfitTotalInput.hint = context.getString(R.string.fiatExchanger_error_min, minTotal)
            } else {
                BaseOrderController.setValue(takeProfitTotalInput, takeProfitTotal, totalScale)
            }
            val stopLossTotal = formState.stopLossTotal
            if (typeField != OrderField.STOP_SL_TOTAL && stopLossTotal.isBelow(minTotal)) {
                stopLossTotalInput.text?.clear()
                stopLossTotalInput.hint = context.getString(R.string.fiatExchanger_error_min, minTotal)
            } else {
                BaseOrderController.setValue(stopLossTotalInput, stopLossTotal, totalScale)
            }
            controller.watchInput(stopLoss.inputLimitPrice, OrderField.SL_LIMIT_PRICE, priceScale)
            controller.watchInput(stopLoss.inputStopLevel, OrderField.SL_STOP_LEVEL, priceScale)
            controller.watchInput(takeProfit.inputLimitPrice, OrderField.TP_LIMIT_PRICE, priceScale)
            controller.watchInput(takeProfitStopInput, OrderField.TP_STOP_LEVEL, priceScale)
            // As in the trailing form, the amount is watched as STOP_AMOUNT.
            controller.watchInput(amountBinding.inputAmount, OrderField.STOP_AMOUNT, pair.amountScale)
            controller.watchInput(takeProfitTotalInput, OrderField.STOP_TP_TOTAL, totalScale)
            controller.watchInput(stopLossTotalInput, OrderField.STOP_SL_TOTAL, totalScale)
            amountBinding.tvAvailable.text = BaseOrderController.availableText(formState)
            amountBinding.actionNewOrder.text = controller.buttonText(formState)
            controller.bindSide(formState.action)
            amountBinding.actionNewOrder.isEnabled = formState.canSubmit
            val percent = formState.percent
            amountBinding.actionAvailable25.isChecked = percent == PercentOption.PERCENT_25
            amountBinding.actionAvailable50.isChecked = percent == PercentOption.PERCENT_50
            amountBinding.actionAvailable75.isChecked = percent == PercentOption.PERCENT_75
            amountBinding.actionAvailableMax.isChecked = percent == PercentOption.PERCENT_MAX
            val takeProfitPercent = formState.takeProfitPercent
            takeProfit.actionTakeProfitPercent05.isChecked = takeProfitPercent == PercentOption.PERCENT_0_5
            takeProfit.actionTakeProfitPercent15.isChecked = takeProfitPercent == PercentOption.PERCENT_1_5
            takeProfit.actionTakeProfitPercent2.isChecked = takeProfitPercent == PercentOption.PERCENT_2
            val stopLossPercent = formState.stopLossPercent
            stopLoss.actionPercent05.isChecked = stopLossPercent == PercentOption.PERCENT_0_5
            stopLoss.actionPercent15.isChecked = stopLossPercent == PercentOption.PERCENT_1_5
            stopLoss.actionPercent2.isChecked = stopLossPercent == PercentOption.PERCENT_2
        }
        // Runs after the branch so the layout shown matches the form just filled. A form outside
        // the five branches is still switched, but nothing is bound for it.
        orderTypeRegistry.switchState(form)
    }
}
