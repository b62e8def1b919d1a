/*
 * Models the items a trade order list can show: an empty placeholder, market info for a tab and
 * pair, an order form with optional per-tab settings, or one order row with a selection mode.
 */
package app.trade.order2

import app.currency3.CurrencyPair
import app.trading.OrderObject
import app.ui.list.ListItem
import auth.callbacks.Describable
import trading2.MarketTabState
import trading2.OrderItem as OrderTab

sealed class TradeOrderState : Describable<String>, ListItem {
    /**
     * Yields only the simple class name, so data class fields never appear, e.g. "TradeOrder".
     */
    override fun describe(): String =
        "${this::class.java.simpleName}"

    object EmptyState : TradeOrderState()
    data class MarketInfo(
        val currentTab: MarketTabState,
        val currencyPair: CurrencyPair
    ) : TradeOrderState()

    data class TradeOrder(
        val currentTab: OrderTab,
        val tabLimit: OrderTab.Limit? = null,
        val tabStop: OrderTab.Stop? = null,
        val tabTrailingStop: OrderTab.TrailingStop? = null,
        val tabMarket: OrderTab.Market? = null,
        val tabDoubleStop: OrderTab.DoubleStop? = null
    ) : TradeOrderState()

    data class OrderItem(
        val order: OrderObject,
        val pair: CurrencyPair?,
        val selectionMode: SelectionMode = SelectionMode.WITHOUT_SELECTION
    ) : TradeOrderState()
}
