/*
 * Requests fiat data over a websocket service and returns each reply as a Single. All five methods
 * take the same steps on the IO dispatcher: make a request whose id is a fresh random UUID, build
 * the response from the matching service flow with a predicate on that id, send the request, then
 * return that response. Beyond the injected service and dispatcher, the class holds no state.
 */
package api

import api.fiat.FiatDepositUrlRequest
import api.fiat.FiatDepositUrlResponse
import api.fiat.FiatRatesRequest
import api.fiat.FiatRatesResponse
import api.fiat.GetFiatBuyRateRequest
import api.fiat.GetFiatBuyRateResponse
import api.fiat.GetFiatCurrenciesRequest
import api.fiat.GetFiatCurrenciesResponse
import api.fiat.GetFiatCurrencyLimitsRequest
import api.fiat.GetFiatCurrencyLimitsResponse
import app.rx.WsServiceWithObserver
import app.rx.sendGetFiatBuyRates
import app.rx.sendGetFiatCurrencies
import app.rx.sendGetFiatCurrencyLimits
import app.rx.sendGetFiatDepositUrl
import app.rx.sendGetFiatRates
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import m30.h_2
import m30.i_2
import java.util.UUID

/**
 * Implements ChartApi, but each method maps to a fiat call: fetchTrades to buy rates, fetchCandles
 * to deposit URLs, fetchTickers to currency limits, fetchStatus to currencies and fetchBalances to
 * rates.
 */
class FiatRemoteDataSourceImpl(
    private val api: WsServiceWithObserver,
    private val dispatcher: Dispatchers
) : ChartApi {
    // Each response stream is filtered down to the reply carrying the request's id.
    override suspend fun fetchTrades(
        from: String,
        to: String,
        amount: String
    ): Single<GetFiatBuyRateResponse> = coroutineScope {
        // withContext switches to the IO dispatcher and yields its last expression, the response,
        // as the method's result.
        withContext(dispatcher.IO) {
            // Each call gets a new random UUID, so two calls in flight carry different ids and
            // each predicate accepts only its own reply.
            val req = GetFiatBuyRateRequest(
                UUID.randomUUID().toString(), from = from, to = to, amountFrom = amount
            )
            val response = h_2(i_2(api.api.getFiatBuyRateFlow()) { it.id == req.id })
            // Any value the send call returns is discarded; the caller receives only the response
            // built on the line above.
            api.sendGetFiatBuyRates(req)
            response
        }
    }

    override suspend fun fetchCandles(
        from: String,
        to: String,
        type: String,
        address: String
    ): Single<FiatDepositUrlResponse> = coroutineScope {
        withContext(dispatcher.IO) {
            val req = FiatDepositUrlRequest(
                UUID.randomUUID().toString(), from, to, type, address
            )
            val response = h_2(i_2(api.api.fiatDepositUrlFlow()) { it.id == req.id })
            api.sendGetFiatDepositUrl(req)
            response
        }
    }

    override suspend fun fetchTickers(
        from: String,
        to: String
    ): Single<GetFiatCurrencyLimitsResponse> = coroutineScope {
        // Same sequence as fetchTrades; let keeps one request in scope so the predicate and the
        // send use the same id.
        withContext(dispatcher.IO) {
            GetFiatCurrencyLimitsRequest(
                UUID.randomUUID().toString(), fromCurrency = from, toCurrency = to
            ).let { req ->
                val response = h_2(i_2(api.api.getFiatCurrencyLimitsFlow()) { it.id == req.id })
                api.sendGetFiatCurrencyLimits(req)
                response
            }
        }
    }

    override suspend fun fetchStatus(): Single<GetFiatCurrenciesResponse> = coroutineScope {
        withContext(dispatcher.IO) {
            GetFiatCurrenciesRequest(
                UUID.randomUUID().toString()
            ).let { req ->
                val response = h_2(i_2(api.api.getFiatCurrenciesFlow()) { it.id == req.id })
                api.sendGetFiatCurrencies(req)
                response
            }
        }
    }

    override suspend fun fetchBalances(): Single<FiatRatesResponse> = coroutineScope {
        withContext(dispatcher.IO) {
            FiatRatesRequest(
                UUID.randomUUID().toString()
            ).let { req ->
                val response = h_2(i_2(api.api.fiatRatesFlow()) { it.id == req.id })
                api.sendGetFiatRates(req)
                response
            }
        }
    }
}
