/*
 * Per-tab state pairing a market tab with optional trade data; each subclass fixes its tab through
 * the base constructor, so tab always matches the variant.
 */
package trading2

import app.trade.order2.TradeTabData

sealed class MarketTabState(val tab: MarketTab) {

    data class Book(val data: TradeTabData? = null) : MarketTabState(MarketTab.BOOK)

    data class Chart(val data: TradeTabData? = null) : MarketTabState(MarketTab.CHART)

    data class Depth(val data: TradeTabData? = null) : MarketTabState(MarketTab.DEPTH)

    data class Trades(val data: TradeTabData? = null) : MarketTabState(MarketTab.TRADES)

}
