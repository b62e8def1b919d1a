/*
 * Maps a position in the owner's positions adapter to its order and passes it to onOrderSelected;
 * items that are not order items are ignored.
 */
package app.trade2

import app.trade.order2.TradeOrderState

internal class ItemSelectionHandler(
    val owner: MarketsPairOrdersDelegate
) : Function1<Int, Unit> {
    override fun invoke(position: Int) {
        (owner.positionsAdapter.items[position] as? TradeOrderState.OrderItem)?.also { item ->
            owner.onOrderSelected.invoke(item.order)
        }
    }
}
