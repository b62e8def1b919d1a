/*
 * Models the rows of a market-pair screen as a closed set of three item kinds: a header for one
 * market, a chart with its data, parameters and selected tab, and a trade section. Every kind is
 * serializable and identifiable through the shared id below.
 */
package com.evdatec.android.view.markets_pair.model

import com.evdatec.android.domain.markets.model.MarketItem
import com.evdatec.android.presentation.markets_pair.model.MarketTradeTabItem
import com.evdatec.android.presentation.markets_pair_orders.model.MarketPairOrdersFilter
import com.evdatec.android.v2.api.socket.currencypairs.model.uplevel.CurrencyPairObject
import com.evdatec.android.v2.api.socket.history.model.uplevel.HistoryObject
import com.evdatec.android.view.base.rv.BaseItem
import ru.zentano.android.core.model.Identifiable
import java.io.Serializable

sealed class MarketsPairItem : Identifiable<String>, Serializable {
    /**
     * The id comes only from the subclass's simple name, so two Header items for different markets
     * both get the id "Header".
     */
    override val id: String
        get() = javaClass.simpleName

    data class Header(val item: MarketItem) : MarketsPairItem()

    data class Chart(
        val marketItem: MarketItem,
        val chartData: String,
        val chartParams: ChartParameters,
        val tabIndex: Int,
        val currencyPair: CurrencyPairObject?
    ) : MarketsPairItem()

    /**
     * currentState selects which trade view is active, while tabIndex is a tab item here rather
     * than the Int used by Chart.
     */
    data class Trade(
        val currentState: MarketsPairTradeItemState,
        val currencyPair: CurrencyPairObject?,
        val tradeData: List<HistoryObject>,
        val orders: List<BaseItem>,
        val ordersHistory: List<BaseItem>,
        val ordersFilter: MarketPairOrdersFilter,
        val tabIndex: MarketTradeTabItem
    ) : MarketsPairItem()
}
