package app.currencypairs.data

import currency.pairs.GetCurrencyPairsAndSubscribeResponse
import currency.pairs.UnsubscribeCurrencyPairsResponse
import d30.f_2
import d30.o_2

/**
 * Interface for accessing remote currency pair data
 */
interface CurrencyPairsRemoteDataSource {
    /**
     * The result type is f_2, while unsubscribe returns o_2.
     */
    suspend fun getCurrencyPairsAndSubscribe(symbol: String): f_2<GetCurrencyPairsAndSubscribeResponse>

    /**
     * Takes the same symbol that was passed to getCurrencyPairsAndSubscribe.
     */
    suspend fun unsubscribeCurrencyPairs(symbol: String): o_2<UnsubscribeCurrencyPairsResponse>

}
