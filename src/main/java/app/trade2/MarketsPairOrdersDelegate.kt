/*
 * Sets up the lower part of a market pair screen: it fills the market tabs, builds the history,
 * positions and open-orders adapters, and registers which panel is shown for each TradeState. It
 * must be built while the fragment is attached, because the positions list creates its popup from
 * requireActivity(). Row taps end in no-op handlers. Swipes on the positions list reach
 * onOrderSelected, and the popup is also given onOrderSelected as its close callback. The tab
 * listener reads this delegate's typefaces and onTabSelected.
 */
package app.trade2

import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.m_2
import app.actions.IndexedActionListener
import app.factory2.OrderBookFragment
import app.list.ListItem
import app.listeners.IndexedClickListener
import app.market.MarketTab
import app.markets.chart.TradeState
import app.markets.pair2.ItemClickHandler
import app.markets.pair2.ItemDataClickHandler
import app.markets.pair2.ItemTransactionClickHandler
import app.orders.controls.OrderPopupMenu
import history3.HistoryOrderDelegate
import app.orders.swipe.OrderSwipeCallback
import app.recycler.ItemListAdapter
import app.trade.orders.TradeOrderAdapter
import app.ui.binding.MarketsPairBinding
import ru.zentano.android.view.base.ui.delegate.ViewStateDelegate
import com.evdatec.android.R
import history2.HistoryObject

class MarketsPairOrdersDelegate(
    fragment: Fragment,
    val binding: MarketsPairBinding,
    val onTabSelected: ItemClickHandler,
    val onMarketSelected: ItemDataClickHandler,
    val fragmentManager: FragmentManager,
    val onOrderSelected: ItemTransactionClickHandler
) {
    var orderBookFragment: OrderBookFragment? = null

    /**
     * Shows one view per TradeState subclass: init maps Loading to the loading container, Loaded
     * to the history panel and Idle to the orders panel.
     */
    val itemsRelay: ViewStateDelegate<TradeState> = ViewStateDelegate()

    val context get() = binding.root.context
    /**
     * Both typefaces are loaded once, at construction. The tab listener sets the selected tab's
     * label semibold and the unselected one medium.
     */
    val semiboldTypeface = ResourcesCompat.getFont(context, R.font.gilroy_semibold)
    val mediumTypeface = ResourcesCompat.getFont(context, R.font.gilroy_medium)


    val tabListener = MarketsTabSelectionListener(owner = this)

    //Used to render history items
    val historyAdapter = ItemListAdapter<HistoryObject>(0)

    //used to render open orders/ order history
    val positionsAdapter = ItemListAdapter<ListItem>(0)
    /**
     * Backs the open orders list. Its rows use HistoryOrderDelegate, whose click handler does
     * nothing.
     */
    val ordersAdapter = ItemListAdapter<ListItem>(0)

    init {
        with(binding.marketTabs){
            // Clearing first keeps tabs from doubling. Tab index then equals the MarketTab
            // ordinal, which MarketsTabSelectionListener relies on when it indexes
            // MarketTab.values().
            removeAllTabs()
            MarketTab.values().forEachIndexed { index, type ->
                newTab().apply {
                    setText(type.title)
                }.also {
                    addTab(it, index == 0)
                }
            }
        }

        binding.ordersPanel.header.primaryButton.setOnClickListener(IndexedClickListener(6, this))

        binding.ordersPanel.header.secondaryButton.setOnClickListener(IndexedActionListener(4, this))

        setupHistoryList()
        //The same decoration is shared by both order lists
        val decorator = m_2(
            context
        )
        setupPositionsList(fragment, decorator)
        setupOpenOrdersList(decorator)

        // The loading container must be a LinearLayout, or this cast throws ClassCastException.
        itemsRelay.addState(
            TradeState.Loading::class.java,
            binding.loadingLayout.container as LinearLayout
        )
        itemsRelay.addState(
            TradeState.Loaded::class.java,
            binding.historyPanel.root
        )
        itemsRelay.addState(
            TradeState.Idle::class.java,
            binding.ordersPanel.root
        )
    }

    private fun setupOpenOrdersList(decorator: m_2){
        ordersAdapter.addDelegate(
            delegate = HistoryOrderDelegate(
                onClick = NoOpOrderHandler
            )
        )
        binding.ordersPanel.ordersList.apply {
            itemAnimator = null
            adapter = ordersAdapter
            addItemDecoration(decorator)
        }
    }

    private fun setupHistoryList(){
        historyAdapter.addDelegate(
            delegate = FiatCoinsListBinding()
        )
        binding.historyPanel.list.apply {
            itemAnimator = null
            adapter = historyAdapter
        }
    }

    private fun setupPositionsList(fragment: Fragment, decorator: m_2) {
        // requireActivity() throws IllegalStateException if the fragment has no activity. The
        // popup gets onOrderSelected as its close callback and a receiver that does nothing.
        val handler = OrderPopupMenu(
            activity = fragment.requireActivity(),
            receiver = NoOpTradeHandler,
            onCloseSelected = onOrderSelected
        )

        // Row clicks are dropped by NoOpItemHandler. The row's action view opens the popup through
        // BlurDrawBinder.
        positionsAdapter.addDelegate(
            TradeOrderAdapter(
                onClickListener = NoOpItemHandler,
                viewActionBinder = BlurDrawBinder(
                    drawer = handler, owner = this
                ),
                onCloseOrderSelected = null
            )
        )
        binding.ordersPanel.positionsList.apply {
            itemAnimator = null
            // The qualified this is needed because, inside apply, plain this is the RecyclerView.
            adapter = this@MarketsPairOrdersDelegate.positionsAdapter
            addItemDecoration(decorator)
        }

        // Swipes go to ItemSelectionHandler, which forwards only order items to onOrderSelected.
        ItemTouchHelper(
            OrderSwipeCallback(
                context = binding.root.context,
                inGroup = true,
                onSelect = ItemSelectionHandler(owner = this)
            )
        ).also {
            it.attachToRecyclerView(binding.ordersPanel.positionsList)
        }
    }
}
