/*
 * Drives the trade section of a market-pair screen: init builds the tabs, lists, swipe handling
 * and panel states once, then each setData call pushes a MarketsPairItem.Trade into those views.
 * Tab selection, the open/history switch and swipe or context-menu cancellation are turned into
 * the tabAction, ordersFilterAction and onCancelOrder callbacks, and the view state delegate shows
 * only the panel for the current state. A BookViewFragment is created on the first setData and
 * removed in onStop, so the next setData after onStop creates a fresh one. Order book row clicks
 * come back through itemClicked and go on to bookItemClicked.
 */
package com.evdatec.android.view.markets_pair.ui.delegate

import android.content.res.ColorStateList
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ItemTouchHelper

import com.google.android.material.tabs.TabLayout
import com.evdatec.android.R
import com.evdatec.android.databinding.FragmentMarketsPairBinding
import com.evdatec.android.domain.trade.model.TradePair
import com.evdatec.android.presentation.markets_pair.model.MarketTradeTabItem
import com.evdatec.android.presentation.markets_pair_orders.model.MarketPairOrdersFilter
import com.evdatec.android.v2.api.socket.accounting.ordersanddeals.model.uplevel.OrderObject
import com.evdatec.android.v2.api.socket.history.model.uplevel.HistoryObject
import com.evdatec.android.v2.bookscreen.ui.BookViewFragment
import com.evdatec.android.view.base.extension.resolveColorAttribute
import com.evdatec.android.view.base.rv.BaseItem
import com.evdatec.android.view.markets_pair.model.MarketsPairItem
import com.evdatec.android.view.markets_pair.model.MarketsPairTradeItemState
import com.evdatec.android.view.order_history.ui.adapter.OrderHistoryOrderAdapterDelegate
import com.evdatec.android.view.order_history.ui.adapter.helpers.OrdersTouchCallback
import com.evdatec.android.view.order_history.ui.delegates.OrderContextMenuDelegate
import com.evdatec.android.view.trade.ui.adapter.TradeOrderAdapterDelegate
import com.evdatec.android.view.trade.ui.model.TradeRvItem

import java.lang.ref.WeakReference
import java.math.BigDecimal

import ru.zentano.android.ui.adapters.DefaultDelegateAdapter
import ru.zentano.android.view.base.ui.delegate.ViewStateDelegate

/**
 * Receives order book row clicks as the BookViewFragment.ItemClickDelegate; bookItemClicked
 * defaults to a lambda that ignores its arguments.
 */
class MarketsPairTradeAdapterDelegate(
    fragment: Fragment,
    private val binding: FragmentMarketsPairBinding,
    private val tabAction: (MarketTradeTabItem) -> Unit,
    private val ordersFilterAction: (MarketPairOrdersFilter) -> Unit,
    private val fragmentManager: FragmentManager,
    private val bookItemClicked: (isSell: Boolean, price: BigDecimal, amount: BigDecimal) -> Unit = { isSell, price, amount -> },
    private val onCancelOrder: (OrderObject) -> Unit
) : BookViewFragment.ItemClickDelegate {

    private val context
        get() = binding.root.context

    // Holds the order book fragment between setData and onStop; null means the next setData must
    // create and attach one.
    private var bookViewFragment: BookViewFragment? = null

    // Maps each MarketsPairTradeItemState class to one panel layout, registered at the end of
    // init, so switchState shows the matching panel.
    private val viewStateDelegate: ViewStateDelegate<MarketsPairTradeItemState> = ViewStateDelegate()
    private val tradesAdapter: DefaultDelegateAdapter<HistoryObject> = DefaultDelegateAdapter()
    private val myOrdersAdapter : DefaultDelegateAdapter<BaseItem> = DefaultDelegateAdapter()
    private val myOrdersHistoryAdapter : DefaultDelegateAdapter<BaseItem> = DefaultDelegateAdapter()

    // The tab listener uses these fonts: semibold for the selected tab label and medium for an
    // unselected one; both load when this object is built.
    private val semibold = ResourcesCompat.getFont(context, R.font.gilroy_semibold)
    private val medium =  ResourcesCompat.getFont(context, R.font.gilroy_medium)
    private val tabSelectorListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            // The selected position is mapped to MarketTradeTabItem by ordinal, which works
            // because init adds one tab per enum value in values() order; getChildAt(1) restyles
            // the tab view's second child only if it is a TextView.
            tabAction(MarketTradeTabItem.values()[binding.orderBookTabLayout.selectedTabPosition])
            (tab?.view?.getChildAt(1) as? TextView)?.typeface = semibold
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            (tab?.view?.getChildAt(1) as? TextView)?.typeface = medium
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
            // no op
        }
    }

    init {
        binding.orderBookTabLayout.run {
            // Clearing first stops tabs from doubling if the layout already had some; the second
            // addTab argument selects only the tab at index 0.
            removeAllTabs()
            MarketTradeTabItem.values().forEachIndexed { i, v ->
                addTab(
                    newTab()
                        .setText(v.title),
                    i == 0
                )
            }
        }

        // The buy and sell switch controls act as the orders filter: buy posts Open and sell posts
        // History, and the visuals change only when the next setData calls updateOrdersFilter.
        binding.layoutMyOrders.layoutTradeIntentSwitcher.actionBuyIntent.setOnClickListener {
            ordersFilterAction(MarketPairOrdersFilter.Open)
        }

        binding.layoutMyOrders.layoutTradeIntentSwitcher.actionSellIntent.setOnClickListener {
            ordersFilterAction(MarketPairOrdersFilter.History)
        }

        tradesAdapter += TradesAdapterDelegate()
        // Item animators are turned off on each list, so setItems replaces rows with no change
        // animations.
        binding.layoutTrades.tradesList.itemAnimator = null
        binding.layoutTrades.tradesList.adapter = tradesAdapter
        // The same divider decoration instance is added to both order lists.
        val decoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)

        // The first callback here ignores its argument; a cancel chosen from the context menu goes
        // to onCancelOrder.
        val contextMenuDelegate = OrderContextMenuDelegate(fragment.requireActivity(), { _ -> }, onCancelOrder)

        // The second callback hands a row's view and item to the context menu delegate, along with
        // the two background views it draws behind the menu.
        myOrdersAdapter += TradeOrderAdapterDelegate({ _ -> }, { view, item ->
            contextMenuDelegate.bindMessage(
                view, binding.vDrawContextBg, binding.vContextBg,
                item
            )
        })
        binding.layoutMyOrders.myOrdersListOpen.itemAnimator = null
        binding.layoutMyOrders.myOrdersListOpen.adapter = myOrdersAdapter
        binding.layoutMyOrders.myOrdersListOpen.addItemDecoration(decoration)
        // swiping an open order cancels it
        ItemTouchHelper(
            OrdersTouchCallback(binding.root.context, true) { position ->
                val order = myOrdersAdapter.items[position] as? TradeRvItem.OrderItem
                if (order != null) {
                    onCancelOrder(order.order)
                }
            }
        ).attachToRecyclerView(binding.layoutMyOrders.myOrdersListOpen)

        myOrdersHistoryAdapter += OrderHistoryOrderAdapterDelegate { _ -> }
        binding.layoutMyOrders.myOrdersListHistory.itemAnimator = null
        binding.layoutMyOrders.myOrdersListHistory.adapter = myOrdersHistoryAdapter
        binding.layoutMyOrders.myOrdersListHistory.addItemDecoration(decoration)

        // Each state class is paired with its panel here so that switchState in setData can find
        // it.
        viewStateDelegate.addState(MarketsPairTradeItemState.OrderBook::class.java, binding.layoutOrderBook.layoutOrderBook)
        viewStateDelegate.addState(MarketsPairTradeItemState.Trades::class.java, binding.layoutTrades.layoutTrades)
        viewStateDelegate.addState(MarketsPairTradeItemState.MyOrders::class.java, binding.layoutMyOrders.layoutMyOrders)
    }

    // Removing the fragment and clearing the reference makes the next setData rebuild it; a second
    // onStop in a row finds null and does nothing.
    fun onStop() {
        bookViewFragment?.let {
            fragmentManager
                .beginTransaction()
                .remove(it)
                .commit()
        }
        bookViewFragment = null
    }

    fun setData(data: MarketsPairItem) {
        // Any other MarketsPairItem subtype throws ClassCastException at this cast.
        val trade = data as MarketsPairItem.Trade
        viewStateDelegate.switchState(trade.currentState)

        binding.layoutTrades.tvTradePrice.text = context.getString(R.string.trade_price, trade.currencyPair?.quoteCurrency)

        // The listener is detached while the selection is synced from data, so selectTab does not
        // send tabAction back for a tab the data already holds. For example, with data at tab 2
        // and tab 0 selected, tab 2 is selected silently and the listener is then attached again.
        binding.orderBookTabLayout.run {
            removeOnTabSelectedListener(tabSelectorListener)
            if (selectedTabPosition != trade.tabIndex.ordinal) {
                selectTab(getTabAt(trade.tabIndex.ordinal))
            }
            addOnTabSelectedListener(tabSelectorListener)
        }

        // Built once per onStop cycle, so later setData calls keep the first pair and scales. A
        // null currencyPair falls back to fixed currency codes and null scales. The weak reference
        // lets the fragment call itemClicked without holding this object strongly.
        if (bookViewFragment == null) {
            bookViewFragment = BookViewFragment
                .newInstance(
                    tradePair = TradePair(trade.currencyPair?.quoteCurrency ?: "KICK", trade.currencyPair?.baseCurrency ?: "USDT"),
                    priceScale = trade.currencyPair?.priceScale,
                    amountScale = trade.currencyPair?.quantityScale
                )
                .also { it.weakDelegate = WeakReference(this) }
            fragmentManager
                .beginTransaction()
                .replace(R.id.book_view_container, bookViewFragment!!)
                .commit()
        }

        // Scales go into every TradesAdapterDelegate before setItems, so rebound rows use the
        // current pair; with no currencyPair the previous scales stay.
        tradesAdapter.delegates.forEach { delegate ->
            trade.currencyPair?.let { pair ->
                (delegate as? TradesAdapterDelegate)?.apply {
                    priceScale = pair.priceScale
                    quantityScale = pair.quantityScale
                }
            }
        }

        // All three lists are replaced in full on each call.
        tradesAdapter.setItems(trade.tradeData)
        myOrdersAdapter.setItems(trade.orders)
        myOrdersHistoryAdapter.setItems(trade.ordersHistory)
        binding.layoutMyOrders.layoutTradeIntentSwitcher.tvBuy.setText(R.string.markets_open_orders)
        binding.layoutMyOrders.layoutTradeIntentSwitcher.tvSell.setText(R.string.markets_history_orders)

        // Runs last so the order list visibility and tints match the filter in this data.
        updateOrdersFilter(trade.ordersFilter)
    }

    // Shows exactly one of the two order lists and puts the check drawable on its label. For Open,
    // tvBuy gets the check and the open list shows; actionBuyIntent is tinted colorSecondary and
    // not activated, while actionSellIntent is transparent and activated. History is the mirror
    // image.
    private fun updateOrdersFilter(filter: MarketPairOrdersFilter) {
        val transparentColor = AppCompatResources.getColorStateList(context, android.R.color.transparent)
        val purpleColor = ColorStateList.valueOf(context.resolveColorAttribute(R.attr.colorSecondary))
        val checkMark = ContextCompat.getDrawable(context, R.drawable.shape_chain_circle)
        binding.layoutMyOrders.layoutTradeIntentSwitcher.tvBuy.setCompoundDrawablesWithIntrinsicBounds(
            if (filter == MarketPairOrdersFilter.Open) checkMark else null, null, null, null
        )
        binding.layoutMyOrders.layoutTradeIntentSwitcher.tvSell.setCompoundDrawablesWithIntrinsicBounds(
            if (filter == MarketPairOrdersFilter.History) checkMark else null, null, null, null
        )
        binding.layoutMyOrders.myOrdersListOpen.isVisible = filter == MarketPairOrdersFilter.Open
        binding.layoutMyOrders.myOrdersListHistory.isVisible = filter == MarketPairOrdersFilter.History
        binding.layoutMyOrders.layoutTradeIntentSwitcher.actionSellIntent.backgroundTintList = if (filter == MarketPairOrdersFilter.Open) transparentColor else purpleColor
        binding.layoutMyOrders.layoutTradeIntentSwitcher.actionBuyIntent.backgroundTintList = if (filter == MarketPairOrdersFilter.History) transparentColor else purpleColor
        binding.layoutMyOrders.layoutTradeIntentSwitcher.actionSellIntent.isActivated = filter == MarketPairOrdersFilter.Open
        binding.layoutMyOrders.layoutTradeIntentSwitcher.actionBuyIntent.isActivated = filter == MarketPairOrdersFilter.History
    }

    // Forwards the order book row click unchanged.
    override fun itemClicked(isSell: Boolean, price: BigDecimal, amount: BigDecimal) {
        bookItemClicked(isSell, price, amount)
    }
}
