/*
 * Builds a trading screen for one currency pair: a header, a market-info area that swaps in one
 * child fragment per selected tab, a new-order form with one delegate per order type, and a
 * swipeable list of open orders. The presenter is a view model that pushes TradeView.State into
 * setState while this view is attached. Attachment follows onStart and onStop, and also willAppear
 * and willHide when the screen sits inside a tab container. Tab changes, form actions, order-book
 * clicks, order taps and swipes all flow back as presenter calls. Every delegate and state
 * switcher is created in onViewCreated, so setState relies on that method having run first.
 */
package com.evdatec.android.view.trade.ui.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import com.google.android.material.tabs.TabLayout
import com.evdatec.android.R
import com.evdatec.android.databinding.FragmentTradeBinding
import com.evdatec.android.domain.trade.model.TradePair
import com.evdatec.android.presentation.trade.TradePresenter
import com.evdatec.android.presentation.trade.TradeView
import com.evdatec.android.v2.api.socket.accounting.accounting.model.uplevel.CurrencyExtra
import com.evdatec.android.v2.api.socket.currencypairs.model.uplevel.CurrencyPairObject
import com.evdatec.android.v2.bookscreen.ui.BookViewFragment
import com.evdatec.android.v2.chartscreen.ui.ChartViewFragment
import com.evdatec.android.v2.delisting.DelistingDialogFragment
import com.evdatec.android.v2.demoorderdialog.ui.DemoOrderDialog
import com.evdatec.android.v2.depthscreen.DepthFragment
import com.evdatec.android.v2.tradesscreen.ui.TradesViewFragment
import com.evdatec.android.view.base.extension.appComponent
import com.evdatec.android.view.base.extension.showCustomSnackbar
import com.evdatec.android.view.base.rv.BaseItem
import com.evdatec.android.view.main.ui.fragment.MainFragment
import com.evdatec.android.view.order_history.ui.adapter.helpers.OrdersTouchCallback
import com.evdatec.android.view.order_history.ui.delegates.OrderContextMenuDelegate
import com.evdatec.android.view.trade.model.MarketInfoTabItem
import com.evdatec.android.view.trade.model.MarketInfoTabState
import com.evdatec.android.view.trade.model.TradeOrderTabItem
import com.evdatec.android.view.trade.model.TradeOrderTabState
import com.evdatec.android.view.trade.ui.adapter.TradeOrderAdapterDelegate
import com.evdatec.android.view.trade.ui.delegate.TradeHeaderDelegate
import com.evdatec.android.view.trade.ui.delegate.orders.DoubleStopOrderDelegate
import com.evdatec.android.view.trade.ui.delegate.orders.LimitOrderDelegate
import com.evdatec.android.view.trade.ui.delegate.orders.MarketOrderDelegate
import com.evdatec.android.view.trade.ui.delegate.orders.StopOrderDelegate
import com.evdatec.android.view.trade.ui.delegate.orders.TrailingStopOrderDelegate
import com.evdatec.android.view.trade.ui.model.TradeRvItem
import java.lang.ref.WeakReference
import java.math.BigDecimal
import javax.inject.Inject
import ru.zentano.android.ui.adapters.DefaultDelegateAdapter
import ru.zentano.android.view.base.ui.delegate.ViewStateDelegate
import ru.zentano.android.view.base.ui.extension.argument
import ru.zentano.android.view.base.ui.extension.hideKeyboard
import ru.zentano.android.view.navigation.navigator.TabInternalFragment

/**
 * Implements BookViewFragment.ItemClickDelegate so that the order-book child fragment can report
 * row clicks through itemClicked.
 */
class TradeFragment : Fragment(), TradeView, TabInternalFragment, BookViewFragment.ItemClickDelegate {
    companion object {
        /**
         * isTab decides whether the back button is shown; a tab-hosted instance hides it.
         */
        fun newInstance(isTab: Boolean): Fragment =
                TradeFragment().apply { this.isTab = isTab }
    }

    /**
     * Filled by injectComponent in onCreate, which runs before the lazy presenter is first touched
     * in onViewCreated.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val presenter: TradePresenter by viewModels { viewModelFactory }
    private var isTab: Boolean by argument()
    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws.
     */
    private var _binding: FragmentTradeBinding? = null
    val binding: FragmentTradeBinding
        get() = _binding!!
    private lateinit var viewStateDelegate: ViewStateDelegate<TradeView.DataState>
    private lateinit var tradeHeaderDelegate: TradeHeaderDelegate
    private lateinit var marketDelegate: MarketOrderDelegate
    private lateinit var limitDelegate: LimitOrderDelegate
    private lateinit var stopDelegate: StopOrderDelegate
    private lateinit var trailingStopDelegate: TrailingStopOrderDelegate
    private lateinit var doubleStopDelegate: DoubleStopOrderDelegate
    private lateinit var viewStateDelegateTradeNewOrder: ViewStateDelegate<TradeOrderTabState>

    /**
     * currentTab and tradePair record what the child fragment was last built for, so
     * renderMarketInfoState replaces it only when one of them changes.
     */
    private var currentTab: MarketInfoTabState? = null
    private var tradePair: TradePair? = null

    /**
     * Loaded lazily because requireContext needs an attached fragment; the fonts are first read
     * from the tab listeners, after the view exists.
     */
    private val semibold by lazy {
        ResourcesCompat.getFont(requireContext(), R.font.gilroy_semibold)
    }
    private val medium by lazy {
        ResourcesCompat.getFont(requireContext(), R.font.gilroy_medium)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injectComponent()
    }

    private fun injectComponent() {
        requireContext()
            .appComponent
            .tradeComponentBuilder()
            .build()
            .inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentTradeBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tradeHeaderDelegate = TradeHeaderDelegate(binding)
        binding.actionBack.isVisible = !isTab
        binding.actionBack.setOnClickListener {
            activity?.onBackPressed()
        }
        binding.actionOrders.setOnClickListener {
            presenter.openChoosePair()
        }

        binding.itemTradeNewOrder.itemTradeNewOrder.setOnClickListener {
            hideKeyboard()
        }

        // Data shows the toolbar and scrolling content, and Loading shows the toolbar and progress
        // bar; setState switches between them.
        viewStateDelegate = ViewStateDelegate()
        viewStateDelegate.addState<TradeView.DataState.Data>(binding.tradeToolbar, binding.contentScrollBar)
        viewStateDelegate.addState<TradeView.DataState.Loading>(binding.tradeToolbar, binding.tradeProgress)

        //market order delegate
        marketDelegate = MarketOrderDelegate(binding.itemTradeNewOrder.itemTradeNewOrderMarket, presenter::getRate, presenter::handleAction)

        //market info tab layout
        binding.itemTradeMarketInfo.marketInfoTabLayout.removeAllTabs()
        // Tabs are added in enum order after clearing the layout, so each tab's position equals
        // its enum ordinal; the listeners and render methods index by that mapping.
        MarketInfoTabItem.values().forEach { tabItem ->
            binding.itemTradeMarketInfo.marketInfoTabLayout.addTab(
                binding.itemTradeMarketInfo.marketInfoTabLayout.newTab().setText(tabItem.title)
            )
        }
        // The listener is added after the tabs, so the automatic selection of the first added tab
        // does not send a change to the presenter during setup.
        binding.itemTradeMarketInfo.marketInfoTabLayout.addOnTabSelectedListener(marketInfoTabSelectorListener)

        //limit order delegate
        limitDelegate = LimitOrderDelegate(binding.itemTradeNewOrder.itemTradeNewOrderLimit, presenter::getRate, presenter::handleAction)

        //stop order delegate
        stopDelegate = StopOrderDelegate(binding.itemTradeNewOrder.itemTradeNewOrderStop, presenter::getRate, presenter::handleAction)

        //trailing stop order delegate
        trailingStopDelegate = TrailingStopOrderDelegate(binding.itemTradeNewOrder.itemTradeNewOrderTrailingStop, presenter::handleAction)

        //double stop order delegate
        doubleStopDelegate = DoubleStopOrderDelegate(binding.itemTradeNewOrder.itemTradeNewOrderDoubleStop, presenter::handleAction)

        //new order tab layout
        binding.itemTradeNewOrder.newOrderTabLayout.removeAllTabs()
        TradeOrderTabItem.values().forEach { tabItem ->
            binding.itemTradeNewOrder.newOrderTabLayout.addTab(
                binding.itemTradeNewOrder.newOrderTabLayout.newTab().setText(tabItem.title)
            )
        }
        // Added after the tabs for the same reason as the market-info listener: setup must not
        // report a selection to the presenter.
        binding.itemTradeNewOrder.newOrderTabLayout.addOnTabSelectedListener(tradeNewOrderTabSelectorListener)

        // Each order-type state shows only its own form, hiding the other four.
        viewStateDelegateTradeNewOrder = ViewStateDelegate()
        viewStateDelegateTradeNewOrder.addState<TradeOrderTabState.Limit>(binding.itemTradeNewOrder.itemTradeNewOrderLimit.itemTradeNewOrderLimit)
        viewStateDelegateTradeNewOrder.addState<TradeOrderTabState.Stop>(binding.itemTradeNewOrder.itemTradeNewOrderStop.itemTradeNewOrderStop)
        viewStateDelegateTradeNewOrder.addState<TradeOrderTabState.TrailingStop>(binding.itemTradeNewOrder.itemTradeNewOrderTrailingStop.itemTradeNewOrderTrailingStop)
        viewStateDelegateTradeNewOrder.addState<TradeOrderTabState.Market>(binding.itemTradeNewOrder.itemTradeNewOrderMarket.itemTradeNewOrderMarket)
        viewStateDelegateTradeNewOrder.addState<TradeOrderTabState.DoubleStop>(binding.itemTradeNewOrder.itemTradeNewOrderDoubleStop.itemTradeNewOrderDoubleStop)

        //orders list
        binding.itemTradeOrders.tvOrdersHistory.setOnClickListener {
            presenter.openOrderHistory()
        }

        // The second callback sends cancellation chosen from the context menu to
        // presenter.cancelOrder.
        val orderContextMenuDelegate = OrderContextMenuDelegate(
            requireActivity(),
            {},
            presenter::cancelOrder
        )

        ordersListAdapter = DefaultDelegateAdapter()
        // The second lambda draws the context menu over MainFragment's background views. If the
        // parent is not a MainFragment or its binding is null, no menu is shown.
        ordersListAdapter.addDelegate(TradeOrderAdapterDelegate(presenter::openOrderDetails, { orderView, item ->
            val mainFragment = (parentFragment as? MainFragment)
            mainFragment?.binding?.let {
                orderContextMenuDelegate.bindMessage(orderView, it.vDrawContextBg, it.vContextBg, item)
            }
        }))

        binding.itemTradeOrdersRecyclerView.adapter = ordersListAdapter

        // The swiped position indexes the adapter items; only OrderItem rows with an order are
        // cancelled, and any other row is ignored.
        val callback = OrdersTouchCallback(binding.root.context, true) { pos ->
            (ordersListAdapter.items[pos] as? TradeRvItem.OrderItem)?.order?.let {
                presenter.cancelOrder(it)
            }
        }

        val itemTouchHelper = ItemTouchHelper(callback)
        itemTouchHelper.attachToRecyclerView(binding.itemTradeOrdersRecyclerView)

        // Both toolbar icons are tinted with the same theme color.
        val actionIconsColor = ContextCompat.getColor(requireContext(), R.color.color_on_background)
        binding.actionBack.setColorFilter(actionIconsColor)
        binding.actionOrders.setColorFilter(actionIconsColor)
    }

    override fun onStart() {
        super.onStart()
        // The view is attached only while started, so state updates are not pushed to a stopped
        // fragment.
        presenter.attachView(this)
    }

    override fun onStop() {
        presenter.detachView(this)
        super.onStop()
    }

    override fun onDestroyView() {
        // The binding is dropped so that the fragment, which can outlive its view, holds no
        // destroyed views.
        _binding = null
        super.onDestroyView()
    }

    override fun setState(state: TradeView.State) {
        // The visible section is switched before the when, so a Loading state only toggles
        // visibility and renders nothing else.
        viewStateDelegate.switchState(state.innerState)
        when (val innerState = state.innerState) {
            is TradeView.DataState.Data -> {
                // The header is filled only when a pair is present; its callback opens the
                // delisting dialog with this state's extra.
                state.pair?.let { tradeHeaderDelegate.setData(it, state.extra) { showBottomDialog(state.extra) } }
                // Only OrderItem rows go to the adapter; the market-info and order-form items
                // render into fixed sections. For example, data [MarketInfo, TradeOrder,
                // OrderItem, OrderItem] gives two rows, and the empty label is hidden.
                val orderItems = innerState.data.filterIsInstance<TradeRvItem.OrderItem>()
                binding.tvEmptyOrders.isVisible = orderItems.isEmpty()
                getTradeRvItem<TradeRvItem.MarketInfo>(innerState)?.let { renderMarketInfoState(it, state.pair) }
                getTradeRvItem<TradeRvItem.TradeOrder>(innerState)?.let { renderTradeNewOrderState(it) }
                ordersListAdapter.items = orderItems
            }
            else -> {
                // no op
            }
        }
    }

    /**
     * Returns the first item of type T, or null when the state is null or no item matches.
     */
    private inline fun <reified T : TradeRvItem> getTradeRvItem(state: TradeView.DataState.Data?): T? =
        state?.data?.firstOrNull { it is T } as? T

    private fun renderMarketInfoState(data: TradeRvItem.MarketInfo, pair: CurrencyPairObject?) {
        // If this tab differs from the selected one, TabLayout fires onTabSelected, which reports
        // the same item back to the presenter.
        binding.itemTradeMarketInfo.marketInfoTabLayout.selectTab(
            binding.itemTradeMarketInfo.marketInfoTabLayout.getTabAt(data.currentTab.tabItem.ordinal)
        )
        // Without a pair there is nothing to build a child fragment for, so only the tab selection
        // is updated.
        if (pair == null) return
        val newTradePair = TradePair(pair.quoteCurrency, pair.baseCurrency)
        // Repeated states with an equal pair and tab return here, which keeps the current child
        // fragment and its data instead of recreating it on every update.
        if (tradePair == newTradePair && data.currentTab == currentTab) return
        tradePair = newTradePair
        currentTab = data.currentTab
        val fm = childFragmentManager
        val fragment = when (data.currentTab) {
            is MarketInfoTabState.Book -> {
                // The delegate is held weakly, so the child does not keep this fragment reachable;
                // clicks come back through itemClicked.
                BookViewFragment.newInstance(pair).apply { weakDelegate = WeakReference(this@TradeFragment) }
            }
            is MarketInfoTabState.Depth -> {
                DepthFragment.newInstance(pair)
            }
            is MarketInfoTabState.Chart -> {
                ChartViewFragment.newInstance(pair, false)
            }
            is MarketInfoTabState.Trades -> {
                TradesViewFragment.newInstance(pair)
            }
        }
        // replace removes whichever child fragment the container held before adding the new one.
        fm.beginTransaction().replace(R.id.book_depth_chart_fragment_container, fragment).commit()
    }

    private fun renderTradeNewOrderState(data: TradeRvItem.TradeOrder) {
        // Selecting the tab here can likewise fire onTabSelected and report the same order type to
        // the presenter.
        binding.itemTradeNewOrder.newOrderTabLayout.selectTab(
            binding.itemTradeNewOrder.newOrderTabLayout.getTabAt(data.currentTab.tabItem.ordinal)
        )
        // The matching delegate receives its state before switchState reveals its form, so the
        // form appears already filled.
        when(data.currentTab) {
            is TradeOrderTabState.Limit -> limitDelegate.setData(data.currentTab)
            is TradeOrderTabState.Market -> marketDelegate.setData(data.currentTab)
            is TradeOrderTabState.Stop -> stopDelegate.setData(data.currentTab)
            is TradeOrderTabState.TrailingStop -> trailingStopDelegate.setData(data.currentTab)
            is TradeOrderTabState.DoubleStop -> doubleStopDelegate.setData(data.currentTab)
        }
        viewStateDelegateTradeNewOrder.switchState(data.currentTab)
    }

    /**
     * The typeface changes treat child 1 of the tab view as its label; if that child is not a
     * TextView, the style stays unchanged.
     */
    private val marketInfoTabSelectorListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            hideKeyboard()
            // The tab is mapped to an item through selectedTabPosition, which equals the enum
            // ordinal because of the order in which the tabs were added.
            presenter.onMarketInfoTabChanged(MarketInfoTabItem.values()[binding.itemTradeMarketInfo.marketInfoTabLayout.selectedTabPosition])
            (tab?.view?.getChildAt(1) as? TextView)?.typeface = semibold
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {}

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            (tab?.view?.getChildAt(1) as? TextView)?.typeface = medium
        }
    }

    private val tradeNewOrderTabSelectorListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            hideKeyboard()
            // Uses the same position-to-ordinal mapping as the market-info listener, here over
            // TradeOrderTabItem.
            presenter.onNewOrderTabChanged(TradeOrderTabItem.values()[binding.itemTradeNewOrder.newOrderTabLayout.selectedTabPosition])
            (tab?.view?.getChildAt(1) as? TextView)?.typeface = semibold
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {}

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            (tab?.view?.getChildAt(1) as? TextView)?.typeface = medium
        }
    }

    /**
     * textResId is used only when message is null; nothing is shown if the view is already gone.
     */
    override fun showMessage(message: String?, textResId: Int) {
        val messageText = message ?: getString(textResId)
        view?.showCustomSnackbar(messageText, R.drawable.ic_error)
    }

    /**
     * Assigned in onViewCreated; setState and the swipe callback read it afterwards.
     */
    private lateinit var ordersListAdapter: DefaultDelegateAdapter<BaseItem>

    /**
     * Tab-container counterpart of onStop: a hidden tab stops receiving state.
     */
    override fun willHide() {
        presenter.detachView(this)
    }

    /**
     * Tab-container counterpart of onStart: the view is attached again when the tab appears.
     */
    override fun willAppear() {
        presenter.attachView(this)
    }

    /**
     * The focus is cleared first so that no input field keeps focus once the keyboard closes.
     */
    private fun hideKeyboard() {
        view?.clearFocus()
        view?.hideKeyboard()
    }

    /**
     * Forwards a clicked order-book row, with its side, price and amount, to the presenter.
     */
    override fun itemClicked(isSell: Boolean, price: BigDecimal, amount: BigDecimal) {
        presenter.bookItemClicked(isSell, price, amount)
    }

    private fun showBottomDialog(extra: CurrencyExtra?) {
        // The timestamp is null when either extra or its autoState is null, and it is passed on as
        // is.
        val timestamp = extra?.autoState?.timestamp
        DelistingDialogFragment.newInstance(timestamp).show(childFragmentManager, null)
    }

    /**
     * Shown through the child fragment manager with no tag.
     */
    override fun showDemoDialog() {
        DemoOrderDialog.newInstance().show(childFragmentManager, null)
    }
}
