/*
 * Side-effect request, emitted by the reducer on Init, to load an item's pair.
 */
package markets.orderbook

import market.MarketItem

sealed class OrdersBookEvent {
    data class GetOrdersBookData(
        val item: MarketItem
    ) : OrdersBookEvent()
}
