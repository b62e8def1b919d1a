/*
 * Turns a GetOrdersBookData event into an asynchronous currency pair lookup in scope and feeds the
 * result back through dispatch as a Success message.
 */
package markets.orderbook

import app.currencypairs.CurrencyPairsRepository
import eventhandler.EventHandler
import kotlinx.coroutines.launch
import model.TradingPair

internal class OrdersBookEventHandler constructor(
    private val currencyPairsRepository: CurrencyPairsRepository
) : EventHandler<OrdersBookEvent>() {
    override fun handleEvent(event: OrdersBookEvent) {
        when (event) {
            is OrdersBookEvent.GetOrdersBookData -> {
                // The item's quote currency goes first and its base currency second when building
                // the lookup key.
                val currencyPair =
                    TradingPair(event.item.quoteCurrency, event.item.baseCurrency)
                scope.launch {
                    val result = currencyPairsRepository.getCurrencyPair(currencyPair)
                    dispatch(LoadState.LoadResult.Success(result))
                }
            }
        }
    }
}
