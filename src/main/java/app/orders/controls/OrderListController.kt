/*
 * Sets up an order RecyclerView with one ListAdapter holding delegates for date headers, history
 * orders and trade orders, plus a divider, paging on scroll and a sticky header attached through
 * ItemTouchHelper. Two ViewStateDelegates tie open-orders and order-history view states to the
 * loading view, empty text and list. Callers push rows through updateEmptyState or
 * setSelectionMode, and getSelectedItems reads them back by matching positions held in
 * selectionState.
 */
package app.orders.controls

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ItemTouchHelper
import app.openorders.OpenOrdersView
import app.orderhistory.OrderHistoryView
import app.selection.MultiSelectionTracker
import app.trade.order2.SelectionMode
import app.trade.order2.TradeOrderState
import app.trade.orders.TradeOrderAdapter
import app.ui.touch.StickyHeaderDecoration
import com.evdatec.android.R
import quararia.QuaraRiaDecoration
import ff.IncludedLayoutBinding
import ga0.ListAdapter
import ht.ListItem
import history3.HistoryDateAdapter
import history3.HistoryOrderDelegate
import ru.zentano.android.view.base.ui.delegate.ViewStateDelegate
import ui.util.LoadMoreScrollListener

class OrderListController(
    val binding: IncludedLayoutBinding,
    onOrderClick: (ListItem) -> Unit,
    val onItemClick: (Long) -> Unit = NoOpLongConsumer,
    onLoadMore: () -> Unit = NoOpAction,
    onSelectionDone: () -> Unit = NoOpBlock,
    itemBinder: (View, ListItem) -> Unit = NoOpItemBinder
) {
    val adapter = ListAdapter<ListItem>()

    val loadingStates: ViewStateDelegate<OpenOrdersView.ViewState> = ViewStateDelegate()
    val emptyStates: ViewStateDelegate<OrderHistoryView.ViewState> = ViewStateDelegate()

    /**
     * It receives this before init runs; OrderClickHandler uses its owner only inside invoke.
     */
    val stickyHeader = StickyHeaderDecoration(
        binding.root.context,
        false,
        OrderClickHandler(this)
    )

    /**
     * Declared after adapter, so the tracker gets the initialized adapter; if it were declared
     * above, it would receive null.
     */
    val selectionState = MultiSelectionTracker(adapter)

    init {
        adapter.apply {
            add(HistoryDateAdapter())
            // History orders report clicks straight to onOrderClick, while trade orders go through
            // SelectionToggleHandler, which toggles selection in selection mode and otherwise
            // forwards to onOrderClick.
            add(HistoryOrderDelegate(onOrderClick))
            add(
                TradeOrderAdapter(
                    SelectionToggleHandler(
                        this@OrderListController,
                        onSelectionDone,
                        onOrderClick
                    ),
                    itemBinder,
                    selectionState
                )
            )
        }

        binding.recyclerView.apply {
            adapter = this@OrderListController.adapter
            itemAnimator = null
            addItemDecoration(
                QuaraRiaDecoration(
                    ContextCompat.getDrawable(
                        binding.root.context,
                        R.drawable.trade_list_divider
                    )
                )
            )
            // PagerEndHandler calls onLoadMore only for the NEXT direction.
            addOnScrollListener(LoadMoreScrollListener(this, PagerEndHandler(onLoadMore)))
            ItemTouchHelper(stickyHeader).attachToRecyclerView(this)
            adapter = this@OrderListController.adapter
            itemAnimator = null
        }

        // Each addState call ties a view-state class to its views; the loading state lists both
        // the list and the loading view.
        loadingStates.apply {
            addState(
                OpenOrdersView.ViewState.FailedState::class.java,
                binding.loadingView
            )
            addState(
                OpenOrdersView.ViewState.IdleState::class.java,
                binding.emptyText
            )
            addState(
                OpenOrdersView.ViewState.LoadingState::class.java,
                binding.recyclerView, binding.loadingView
            )
            addState(
                OpenOrdersView.ViewState.LoadedState::class.java,
                binding.recyclerView
            )
        }


        emptyStates.apply {
            addState(
                OrderHistoryView.ViewState.Empty::class.java,
                binding.loadingView
            )
            addState(
                OrderHistoryView.ViewState.Idle::class.java,
                binding.emptyText
            )
            addState(
                OrderHistoryView.ViewState.Error::class.java,
                binding.recyclerView, binding.loadingView
            )
            addState(
                OrderHistoryView.ViewState.Data::class.java,
                binding.recyclerView
            )
        }
    }

    fun updateEmptyState(items: List<ListItem>) {
        // With no items, the list turns invisible but keeps its layout space and the empty text
        // shows; the items are set in both cases.
        binding.recyclerView.isInvisible = items.isEmpty()
        binding.emptyText.isVisible = items.isEmpty()
        adapter.items = items
    }

    fun getSelectedItems(): ArrayList<ListItem> {
        // Positions are matched to the current items, so five items with positions 1 and 3
        // selected return the second and fourth.
        return adapter.items.filterIndexedTo(ArrayList()) { index, _ ->
            selectionState.isSelected(index)
        }
    }

    fun setSelectionMode(mode: SelectionMode) {
        // The sticky header is active only without selection; order items are copied with the new
        // mode, and all other rows are kept as they are.
        stickyHeader.isActive = mode == SelectionMode.WITHOUT_SELECTION
        val list = adapter.items.map {
            if (it is TradeOrderState.OrderItem) {
                it.copy(selectionMode = mode)
            } else it
        }
        adapter.items = list
    }

}
