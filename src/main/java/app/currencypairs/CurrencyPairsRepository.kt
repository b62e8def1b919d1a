/*
 * Contract for obtaining a shared, continuously updated stream of currency pair results.
 */
package app.currencypairs

import app.currency3.CurrencyPair
import kotlinx.coroutines.flow.SharedFlow

interface CurrencyPairsRepository {
    suspend fun getCurrencyPairsAndSubscribe(): SharedFlow<Result<List<CurrencyPair>>>
}
