/*
 * Models the rows of a market screen as a closed set of three Java-serializable variants. A Header
 * wraps a market item. A Trade carries its loading state, pair, trade history, open and past order
 * lists, phase filter and tab. A Chart carries raw chart data as a string, its candle parameters
 * and a tab index.
 */
package app.markets.chart

import app.currency3.CurrencyPair
import market.MarketItem
import app.market.MarketTab
import app.orders.list.ListItem
import auth.callbacks.Describable
import history2.HistoryObject
import trade.phase.Phase
import java.io.Serializable

sealed class MarketListItem : Describable<String>, Serializable {

    /**
     * Returns the runtime subclass's simple name, such as "Header" or "Chart", so no variant needs
     * its own override.
     */
    override fun describe(): String = this::class.java.simpleName

    data class Header(val item: MarketItem) : MarketListItem()
    data class Trade(
            val currentState: TradeState,
            val currencyPair: CurrencyPair?,
            val tradeData: List<HistoryObject>,
            val orders: List<ListItem>,
            val ordersHistory: List<ListItem>,
            val ordersFilter: Phase,
            val tabIndex: MarketTab,
    ) : MarketListItem()

    data class Chart(
            val marketItem: MarketItem,
            val chartData: String,
            val chartParams: ChartParameters,
            val tabIndex: Int,
            val currencyPair: CurrencyPair?,
    ) : MarketListItem()

}
