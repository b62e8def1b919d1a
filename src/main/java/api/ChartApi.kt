package api

import api.fiat.FiatDepositUrlResponse
import api.fiat.FiatRatesResponse
import api.fiat.GetFiatBuyRateResponse
import api.fiat.GetFiatCurrenciesResponse
import api.fiat.GetFiatCurrencyLimitsResponse
import d30.o_2

/**
 * Every argument, including times and limits, is a String, so callers format numbers before
 * calling.
 */
interface ChartApi {
    suspend fun fetchTrades(
        pair: String,
        fromTime: String,
        limit: String
    ): o_2<GetFiatBuyRateResponse>

    suspend fun fetchCandles(
        pair: String,
        granularity: String,
        fromTime: String,
        limit: String
    ): o_2<FiatDepositUrlResponse>

    suspend fun fetchTickers(
        pair: String,
        limit: String
    ): o_2<GetFiatCurrencyLimitsResponse>

    suspend fun fetchStatus(): o_2<GetFiatCurrenciesResponse>

    suspend fun fetchBalances(): o_2<FiatRatesResponse>
}
