package app.currencypairs.data

import currency.pairs.GetCurrencyPairsAndSubscribeResponse
import currency.pairs.UnsubscribeCurrencyPairsResponse
import io.reactivex.Flowable
import io.reactivex.Single

/**
 * Interface for accessing remote currency pair data
 */
interface CurrencyPairsRemoteDataSource {
    /**
     * The result type is Flowable, while unsubscribe returns Single.
     */
    suspend fun getCurrencyPairsAndSubscribe(symbol: String): Flowable<GetCurrencyPairsAndSubscribeResponse>

    /**
     * Takes the same symbol that was passed to getCurrencyPairsAndSubscribe.
     */
    suspend fun unsubscribeCurrencyPairs(symbol: String): Single<UnsubscribeCurrencyPairsResponse>

}
