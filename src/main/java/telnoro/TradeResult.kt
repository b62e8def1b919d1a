/*
 * Results fed to TradesReducer: Init triggers a trade fetch for its item, and Loaded.Success
 * carries the fetched trades.
 */
package telnoro

import history2.HistoryObject
import market.MarketItem

sealed class TradeResult {

    sealed class Loaded : TradeResult() {

        data class Success(
            val tradeData: List<HistoryObject>,
            val item: MarketItem
        ) : Loaded()
    }

    data class Init(val item: MarketItem) : TradeResult()
}
