/*
 * Switches order history to the pair named in a "base/quote" string, found in the repository's
 * first emitted pair list. It returns with no change if that pair is already selected or no list
 * or match is found.
 */
package app.orderhistory

import app.currency3.CurrencyPair
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withContext

suspend fun OrderHistoryPresenter.switchCurrencyPair(value: String) {
    // "BTC/USD" gives base BTC and quote USD; text with no slash yields one part, and
    // destructuring it throws.
    val (base, quote) = value.split("/")
    if (base == request?.baseCurrency && quote == request?.quoteCurrency) return
    val response = repository.getCurrencyPairsAndSubscribe().firstOrNull() ?: return
    val currencyPairs = response.getOrNull() as List<CurrencyPair>? ?: return
    val currencyPair = currencyPairs.find { it.baseCurrency == base && it.quoteCurrency == quote } ?: return

    // The new request is stored and the forced reload starts on Main, only after the lookup
    // succeeds.
    withContext(Dispatchers.Main) {
        this@switchCurrencyPair.request = currencyPair
        reloadOrderHistory(force = true)
    }
}
