/*
 * Actions for ActionDispatcher; GetTradesData requests trades for one market item.
 */
package telnoro

import market.MarketItem

sealed class TradeAction {

    data class GetTradesData(
        val item: MarketItem
    ) : TradeAction()
}
