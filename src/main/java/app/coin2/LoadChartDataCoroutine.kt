/*
 * Fetches a coin's price history and, if points come back, rebuilds the list rows and publishes a
 * new view state.
 */
package app.coin2

import coin.CoinListItem.CoinBalanceObject
import com.evdatec.android.v2.api.KickNetworkServiceError
import java.util.concurrent.CancellationException

internal suspend fun CoinPresenter.loadChartData(
        item: CoinBalanceObject
) {
    try {
        val data = userRepository.getHistory(item.code, null, null)
        // An empty history leaves the state untouched, so earlier chart data stays shown.
        if (data.isEmpty()) {
            return
        }

        // When coinData is still null, this stays null and the fetched points are not kept.
        val newCoinData = viewState.coinData?.copy(chartData = data)
        val items = itemsBuilder.build(
                newCoinData,
                viewState.depositItem,
                viewState.transactionFilter,
                viewState.txHistory,
                viewState.sortOrder,
                viewState.profile,
                viewState.stakingCurrencies
        )
        val newViewState = viewState.copy(coinData = newCoinData, innerState = CoinView.Effect.Data(items))
        updateState(newViewState)
    } catch (cause: CancellationException) {
    } catch (cause: KickNetworkServiceError) {
    } catch (cause: Exception) {
        // Cancellation and network-service errors are ignored silently; only other exceptions
        // reach handleError.
        handleError(item, cause)
    }

}
