/*
 * Declares five suspend market-data and status calls. Each one returns an RxJava Single of a
 * response type, and every parameter, including times, granularity and limits, is passed as a
 * String.
 */
package api

import api.fiat.FiatDepositUrlResponse
import api.fiat.FiatRatesResponse
import api.fiat.GetFiatBuyRateResponse
import api.fiat.GetFiatCurrenciesResponse
import api.fiat.GetFiatCurrencyLimitsResponse
import io.reactivex.Single

interface ChartApi {
    suspend fun fetchTrades(
        pair: String,
        fromTime: String,
        limit: String
    ): Single<GetFiatBuyRateResponse>

    /**
     * Candles need a granularity as well as the pair, start time and limit used for trades.
     */
    suspend fun fetchCandles(
        pair: String,
        granularity: String,
        fromTime: String,
        limit: String
    ): Single<FiatDepositUrlResponse>

    suspend fun fetchTickers(
        pair: String,
        limit: String
    ): Single<GetFiatCurrencyLimitsResponse>

    suspend fun fetchStatus(): Single<GetFiatCurrenciesResponse>

    suspend fun fetchBalances(): Single<FiatRatesResponse>
}
