/*
 * Handles markets pair actions. GetPair immediately sends the item back as a success result. Data
 * saves the item's favorite flag for its trading pair in a coroutine, and any failure is only
 * printed. All other actions are ignored.
 */
package app.markets.pair

import accounting.AccountingRepository
import app.mvi.ActionDispatcher
import kotlinx.coroutines.launch
import model.TradingPair

class MarketsPairActionDispatcher(
    val pairRepository: AccountingRepository,
) : ActionDispatcher() {

    override fun dispatch(action: Any) {
        // A non-MarketsPairAction argument throws ClassCastException here.
        when(val pairAction = action as MarketsPairAction) {
            is MarketsPairAction.GetPair -> sendResult(MarketsAction.Result.Success(pairAction.item))
            is MarketsPairAction.Data -> {
            // dispatch returns before the repository call finishes, and no result is sent for Data
            // either way.
            scope.launch {
                // The pair is built from the item's base and quote currencies.
                val pair = TradingPair(
                    quote = pairAction.item.quoteCurrency,
                    base = pairAction.item.baseCurrency
                )
                try {
                    pairRepository.confirmPayment(pair, pairAction.item.isFavorite)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            }
            else -> {}
        }
    }

}
