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
import d30.o_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import m30.h_2
import m30.i_2
import java.util.UUID

/**
 * Every call sends one request through the socket service and returns the id-filtered reply stream
 * set up for it.
 */
class FiatRemoteDataSourceImpl(
    private val api: WsServiceWithObserver,
    private val dispatcher: Dispatchers
) : ChartApi {
    // Each response stream is filtered down to the reply carrying the request's id.
    override suspend fun getFiatBuyRates(
        from: String,
        to: String,
        amount: String
    ): o_2<GetFiatBuyRateResponse> = coroutineScope {
        // Building the request and sending it both run on the IO dispatcher, not on the caller's
        // thread.
        withContext(dispatcher.IO) {
            // A fresh random UUID on each call keeps replies apart when several calls of the same
            // kind overlap on one shared source.
            val req = GetFiatBuyRateRequest(
                UUID.randomUUID().toString(), from, to, amount
            )
            // The filtered stream is built before the request is sent, the same order as in every
            // method here. Sending first could let the reply arrive before a stream for its id
            // exists.
            val response = h_2(i_2(api.api.buyRatesSource()) { it.id == req.id })
            api.sendGetFiatBuyRatesRequest(req)
            response
        }
    }

    override suspend fun getFiatDepositUrl(
        from: String,
        to: String,
        type: String,
        address: String
    ): o_2<FiatDepositUrlResponse> = coroutineScope {
        withContext(dispatcher.IO) {
            val req = FiatDepositUrlRequest(
                UUID.randomUUID().toString(), from, to, type, address
            )
            val response = h_2(i_2(api.api.depositUrlSource()) { it.id == req.id })
            api.sendGetFiatDepositUrlRequest(req)
            response
        }
    }

    override suspend fun getFiatCurrencyLimits(
        from: String,
        to: String
    ): o_2<GetFiatCurrencyLimitsResponse> = coroutineScope {
        withContext(dispatcher.IO) {
            GetFiatCurrencyLimitsRequest(
                UUID.randomUUID().toString(), from, to
            ).let { req ->
                val response = h_2(i_2(api.api.limitsSource()) { it.id == req.id })
                api.sendGetFiatCurrencyLimitsRequest(req)
                response
            }
        }
    }

    override suspend fun getFiatCurrencies(): o_2<GetFiatCurrenciesResponse> = coroutineScope {
        withContext(dispatcher.IO) {
            GetFiatCurrenciesRequest(
                UUID.randomUUID().toString()
            ).let { req ->
                val response = h_2(i_2(api.api.currenciesSource()) { it.id == req.id })
                api.sendGetFiatCurrenciesRequest(req)
                response
            }
        }
    }

    override suspend fun getFiatRates(): o_2<FiatRatesResponse> = coroutineScope {
        withContext(dispatcher.IO) {
            FiatRatesRequest(
                UUID.randomUUID().toString(), 2
            ).let { req ->
                val response = h_2(i_2(api.api.ratesSource()) { it.id == req.id })
                api.sendGetFiatRatesRequest(req)
                response
            }
        }
    }
}
