/*
 * Reducer messages: Init starts a load for a market item; Success carries the loaded pair.
 */
package markets.orderbook

import app.currency3.CurrencyPair
import market.MarketItem

sealed class LoadState {

    data class Init(
        val item: MarketItem
    ) : LoadState()

    sealed class LoadResult : LoadState() {

        data class Success(
            val currencyPair: CurrencyPair
        ) : LoadResult()
    }
}
