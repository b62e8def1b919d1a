/*
 * Shows orders in one RecyclerView for either the open-orders screen or the order-history screen.
 * Each screen has its own view-state delegate, which shows the views for the current state, and
 * its `bind` replaces the adapter items when the state carries data. Three adapter delegates
 * render the rows: date rows, history orders and trade orders. A touch callback turns a swipe on
 * an order row into a cancel request for that order's id. A multiple-choice selection helper
 * tracks selected rows by their index in the adapter, so selection lasts only until the item list
 * is replaced or reordered.
 */
package com.evdatec.android.view.order_history.ui.delegates

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.evdatec.android.R
import com.evdatec.android.databinding.LayoutOrdersBinding
import com.evdatec.android.presentation.order_history.done.OrderHistoryView
import com.evdatec.android.presentation.order_history.open.OpenOrdersView
import com.evdatec.android.view.base.rv.BaseItem
import com.evdatec.android.view.order_history.ui.adapter.OrderHistoryDateAdapterDelegate
import com.evdatec.android.view.order_history.ui.adapter.OrderHistoryOrderAdapterDelegate
import com.evdatec.android.view.order_history.ui.adapter.helpers.OrdersTouchCallback
import com.evdatec.android.view.trade.ui.adapter.TradeOrderAdapterDelegate
import com.evdatec.android.view.trade.ui.adapter.decorators.TradeDividerDecoration
import com.evdatec.android.view.trade.ui.model.OpenOrderSelectionMode
import com.evdatec.android.view.trade.ui.model.TradeRvItem
import ru.zentano.android.core.model.PaginationDirection
import ru.zentano.android.ui.adapters.DefaultDelegateAdapter
import ru.zentano.android.ui.adapters.selection.MultipleChoiceSelectionHelper
import ru.zentano.android.ui.adapters.selection.SelectionHelper
import ru.zentano.android.view.base.ui.delegate.ViewStateDelegate
import ru.zentano.android.view.base.ui.extension.setOnPaginationListener

/**
 * Every callback except `onClick` defaults to a no-op, so a screen without cancel, paging or
 * selection can leave those out.
 */
class OrdersDelegate(
    val binding: LayoutOrdersBinding,
    onClick: (BaseItem) -> Unit,
    private val onCancel: (Long) -> Unit = { _ -> },
    onOverscroll: () -> Unit = {},
    onSelectOrder: () -> Unit = {},
    onLongClick: (View, BaseItem) -> Unit = { _, _ -> }
) {
    private val adapter: DefaultDelegateAdapter<BaseItem> = DefaultDelegateAdapter()

    private val openOrdersViewStateDelegate = ViewStateDelegate<OpenOrdersView.State>()
    private val orderHistoryViewDelegate = ViewStateDelegate<OrderHistoryView.State>()

    // The swiped position indexes straight into the current `adapter.items`, and only
    // `TradeRvItem.OrderItem` rows produce a cancel; swiping any other row type does nothing.
    private val ordersTouchCallback =
        OrdersTouchCallback(binding.root.context) { position ->
            val item = adapter.items[position]
            if (item is TradeRvItem.OrderItem) {
                onCancel.invoke(item.order.id)
            }
        }

    // Selection is kept by adapter index, not by item identity.
    private val selectionHelper: SelectionHelper = MultipleChoiceSelectionHelper(adapter)

    init {
        adapter += OrderHistoryDateAdapterDelegate()
        adapter += OrderHistoryOrderAdapterDelegate(onClick)
        adapter +=
            TradeOrderAdapterDelegate(
                {
                    // In selection mode a tap toggles the row's own index, found by equality in
                    // the list, and reports the change; otherwise it acts as a plain click.
                    if (it.selectionMode == OpenOrderSelectionMode.WITH_SELECTION) {
                        val indexToToggle = adapter.items.indexOf(it)
                        selectionHelper.toggle(indexToToggle)
                        onSelectOrder.invoke()
                    } else {
                        onClick.invoke(it)
                    }
                },
                onLongClick,
                selectionHelper
            )

        adapter.hasStableIds()
        binding.rvOrders.adapter = adapter
        binding.rvOrders.itemAnimator = null
        val tradeDividerDrawable = ContextCompat.getDrawable(binding.root.context, R.drawable.trade_list_divider)
        val itemDecoration = TradeDividerDecoration(tradeDividerDrawable)
        binding.rvOrders.addItemDecoration(itemDecoration)

        // Only reaching the end of the list (`NEXT`) asks for more orders; other pagination
        // directions are ignored.
        binding.rvOrders.setOnPaginationListener { if (it == PaginationDirection.NEXT) onOverscroll.invoke() }

        ItemTouchHelper(ordersTouchCallback).attachToRecyclerView(binding.rvOrders)
        binding.rvOrders.adapter = adapter
        binding.rvOrders.itemAnimator = null
        setupViewStateDelegates()
    }

    private fun setupViewStateDelegates() {
        // Loading lists both the RecyclerView and the loading view, so rows already shown stay
        // visible under the progress indicator.
        openOrdersViewStateDelegate.addState<OpenOrdersView.State.Idle>(binding.vOrdersLoading)
        openOrdersViewStateDelegate.addState<OpenOrdersView.State.Empty>(binding.tvEmptyOrders)
        openOrdersViewStateDelegate.addState<OpenOrdersView.State.Loading>(
            binding.rvOrders,
            binding.vOrdersLoading
        )
        openOrdersViewStateDelegate.addState<OpenOrdersView.State.Data>(binding.rvOrders)

        orderHistoryViewDelegate.addState<OrderHistoryView.State.Idle>(binding.vOrdersLoading)
        orderHistoryViewDelegate.addState<OrderHistoryView.State.Error>(binding.tvEmptyOrders)
        orderHistoryViewDelegate.addState<OrderHistoryView.State.Loading>(binding.rvOrders, binding.vOrdersLoading)
        orderHistoryViewDelegate.addState<OrderHistoryView.State.Data>(binding.rvOrders)
    }

    fun switchSwipeTouch(enabled: Boolean) {
        ordersTouchCallback.isSwipeEnabled = enabled
    }

    // Selection is reset on every open-orders state because a new list makes the stored indices
    // point at different rows.
    fun bind(state: OpenOrdersView.State) {
        openOrdersViewStateDelegate.switchState(state)
        selectionHelper.reset()

        if (state is OpenOrdersView.State.Data) {
            fillList(state.items)
        }
    }

    fun bind(state: OrderHistoryView.State) {
        orderHistoryViewDelegate.switchState(state)
        if (state is OrderHistoryView.State.Data) {
            fillList(state.items)
        }
    }

    // An empty list hides the RecyclerView with INVISIBLE, which keeps its layout space, and shows
    // the empty-orders text. Any other list shows the rows and removes that text with GONE.
    private fun fillList(items: List<BaseItem>) {
        binding.rvOrders.visibility = if (items.isEmpty()) View.INVISIBLE else View.VISIBLE
        binding.tvEmptyOrders.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE

        adapter.items = items
    }

    // Swipe-to-cancel is on only in WITHOUT_SELECTION. Each order row is copied with the new mode
    // so the delegate redraws it, and other rows are kept unchanged.
    fun switchSelectionMode(selectionMode: OpenOrderSelectionMode) {
        val switchSwipeEnabled = selectionMode == OpenOrderSelectionMode.WITHOUT_SELECTION
        switchSwipeTouch(switchSwipeEnabled)

        adapter.items = adapter.items.map {
            if (it is TradeRvItem.OrderItem) {
                it.copy(
                    selectionMode = selectionMode
                )
            } else {
                it
            }
        }
    }

    // Keeps the items whose index the helper marks as selected. For example, with indices 1 and 3
    // selected in a five-item list, it returns the second and fourth items.
    val selectedOrders: List<BaseItem> get() =
        adapter.items.filterIndexed { index, _ -> selectionHelper.isSelected(index)  }
}
