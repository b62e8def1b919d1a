/*
 * Sends the item's favorite flag for its pair to the market repository, then refreshes the
 * markets. On any exception, the error is printed and the refresh is skipped.
 */
package markets

import market.MarketItem
import model.TradingPair

class UpdateFavoriteItemCoroutine(
    private val item: MarketItem,
    private val viewModel: MarketsViewModel
) {
    suspend fun run() {
        try {
            // The quote currency is passed first, then the base currency.
            val pair = TradingPair(item.quoteCurrency, item.baseCurrency)
            viewModel.marketRepository.confirmPayment(pair, item.isFavorite)
            viewModel.refreshMarkets()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
