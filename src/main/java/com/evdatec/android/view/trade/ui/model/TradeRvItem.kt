/*
 * Defines the closed set of row kinds for a trade list: a header, a market-info row for one
 * currency pair, an order-entry row carrying per-tab state, and one row per order.
 */
package com.evdatec.android.view.trade.ui.model

import com.evdatec.android.v2.api.socket.accounting.ordersanddeals.model.uplevel.OrderObject
import com.evdatec.android.v2.api.socket.currencypairs.model.uplevel.CurrencyPairObject
import com.evdatec.android.view.base.rv.BaseItem
import com.evdatec.android.view.trade.model.MarketInfoTabState
import com.evdatec.android.view.trade.model.TradeOrderTabState
import ru.zentano.android.core.model.Identifiable

sealed class TradeRvItem : Identifiable<String>, BaseItem {
    object Header : TradeRvItem()
    data class MarketInfo(
            val currentTab: MarketInfoTabState,
            val currencyPair: CurrencyPairObject
    ) : TradeRvItem()
    /**
     * Each tab-state field stays null unless passed, independently of currentTab.
     */
    data class TradeOrder(
            val currentTab: TradeOrderTabState,
            val tabLimit: TradeOrderTabState.Limit? = null,
            val tabStop: TradeOrderTabState.Stop? = null,
            val tabTrailingStop: TradeOrderTabState.TrailingStop? = null,
            val tabMarket: TradeOrderTabState.Market? = null,
            val tabDoubleStop: TradeOrderTabState.DoubleStop? = null
    ) : TradeRvItem()
    data class OrderItem(val order: OrderObject,
                         val pair: CurrencyPairObject? = null,
                         val selectionMode: OpenOrderSelectionMode = OpenOrderSelectionMode.WITHOUT_SELECTION
    ) : TradeRvItem()

    /**
     * Ids come from the runtime class name, so every OrderItem yields "OrderItem" whatever its
     * order; the id tells row kinds apart, not individual orders.
     */
    override val id: String
        get() = javaClass.simpleName
}
