/*
 * Handles a tap on a trade order row. In selection mode, it flips that row's position in the
 * owner's selection tracker, refreshes the row and calls onSelectionDone; otherwise it passes the
 * row to onItemClick.
 */
package app.orders.controls

import app.trade.order2.SelectionMode
import app.trade.order2.TradeOrderState
import ht.ListItem

class SelectionToggleHandler(
    private val owner: OrderListController,
    private val onSelectionDone: () -> Unit,
    private val onItemClick: (ListItem) -> Unit
) : (ListItem) -> Unit {
    override fun invoke(listItem: ListItem) {
        val orderView = listItem as TradeOrderState.OrderItem
        if (orderView.selectionMode == SelectionMode.WITH_SELECTION) {
            // Toggle the item's selected position and refresh its row
            val selection = owner.selectionState
            // The position is found by equality, so the first equal row in the list is the one
            // toggled.
            val index = owner.adapter.items.indexOf(orderView)
            val selected = selection.selectedPositions
            if (selected.contains(index)) {
                selected.remove(index)
                selection.adapter.notifyItemChanged(index)
            } else {
                selected.add(index)
                selection.adapter.notifyItemChanged(index)
            }
            onSelectionDone()
        } else {
            onItemClick(orderView)
        }
    }
}
