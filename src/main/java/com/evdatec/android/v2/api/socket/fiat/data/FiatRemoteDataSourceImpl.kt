/*
 * Fetches fiat rates, limits, currencies, buy rates and deposit URLs over a websocket service, one
 * request type per method. Each method tags its request with a random UUID, builds a Single from
 * the service's matching response stream that keeps only replies carrying that id, sends the
 * request, and returns the Single. The send runs on the IO dispatcher. The caller gets the Single
 * back rather than a parsed value, so it must subscribe to see the reply.
 */
package com.evdatec.android.v2.api.socket.fiat.data

import com.evdatec.android.v2.api.socket.fiat.model.lowlevel.GetFiatBuyRateRequest
import com.evdatec.android.v2.api.socket.fiat.model.lowlevel.GetFiatBuyRateResponse
import api.fiat.GetFiatCurrenciesRequest
import com.evdatec.android.v2.api.socket.fiat.model.lowlevel.GetFiatCurrenciesResponse
import com.evdatec.android.v2.api.socket.fiat.model.lowlevel.GetFiatCurrencyLimitsRequest
import com.evdatec.android.v2.api.socket.fiat.model.lowlevel.GetFiatCurrencyLimitsResponse
import com.evdatec.android.v2.api.socket.fiat.model.lowlevel.GetFiatDepositUrlRequest
import com.evdatec.android.v2.api.socket.fiat.model.lowlevel.GetFiatDepositUrlResponse
import com.evdatec.android.v2.api.socket.fiat.model.lowlevel.GetFiatLimitsRequest
import com.evdatec.android.v2.api.socket.fiat.model.lowlevel.GetFiatLimitsResponse
import com.evdatec.android.v2.api.socket.fiat.model.lowlevel.GetFiatRatesRequest
import com.evdatec.android.v2.api.socket.fiat.model.lowlevel.GetFiatRatesResponse
import com.evdatec.android.v2.api.socket.wsservice.WsServiceWithObserver
import io.reactivex.Single
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

/**
 * Implements FiatRemoteDataSource on top of the injected websocket service; it keeps no state of
 * its own, so calls can overlap and are told apart only by request id.
 */
class FiatRemoteDataSourceImpl @Inject constructor(
    private val wsService: WsServiceWithObserver,
    private val dispatchers: Dispatchers
) : FiatRemoteDataSource {
    /**
     * The coroutine only builds and sends the request; the Single it returns yields the first
     * GetFiatRatesResponse whose id equals the one sent.
     */
    override suspend fun getFiatRates(): Single<GetFiatRatesResponse> {
        return coroutineScope {
            withContext(dispatchers.IO) {
                // A fresh random id per call lets two concurrent rate requests each pick out their
                // own reply on the shared receive stream.
                val request = GetFiatRatesRequest(
                    id = UUID.randomUUID().toString()
                )
                // Subscribe to the matching response before sending the request
                val responseSingle = wsService.receiveGetFiatRates()
                    .filter { response -> response.id == request.id }
                    .firstOrError()
                // The response Single is built before this send, in every method of this class;
                // keep that order when adding a new request type.
                wsService.sendGetFiatRates(request)
                // firstOrError gives NoSuchElementException if the stream ends before a reply with
                // this id arrives.
                responseSingle
            }
        }
    }

    /**
     * Works like getFiatRates, but for GetFiatLimitsRequest and its response stream.
     */
    override suspend fun getFiatLimits(): Single<GetFiatLimitsResponse> {
        return coroutineScope {
            withContext(dispatchers.IO) {
                val request = GetFiatLimitsRequest(
                    id = UUID.randomUUID().toString()
                )
                val responseSingle = wsService.receiveGetFiatLimits()
                    .filter { response -> response.id == request.id }
                    .firstOrError()
                wsService.sendGetFiatLimits(request)
                responseSingle
            }
        }
    }

    /**
     * All four strings, amounts included, go into the request unchanged; any parsing or formatting
     * is left to the caller and the server.
     */
    override suspend fun getFiatDepositUrl(
        cryptoCurrency: String,
        cryptoAmount: String,
        fiatCurrency: String,
        fiatAmount: String
    ): Single<GetFiatDepositUrlResponse> {
        return coroutineScope {
            withContext(dispatchers.IO) {
                val request = GetFiatDepositUrlRequest(
                    id = UUID.randomUUID().toString(),
                    cryptoCurrency = cryptoCurrency,
                    cryptoAmount = cryptoAmount,
                    fiatCurrency = fiatCurrency,
                    fiatAmount = fiatAmount
                )
                // Replies with other ids, such as those for a parallel deposit URL call, are
                // skipped by the filter.
                val responseSingle = wsService.receiveGetFiatDepositUrl()
                    .filter { response -> response.id == request.id }
                    .firstOrError()
                wsService.sendGetFiatDepositUrl(request)
                responseSingle
            }
        }
    }

    /**
     * Correlates by id exactly as getFiatRates does; the currency pair is only carried in the
     * request.
     */
    override suspend fun getFiatCurrencyLimits(
        fromCurrency: String,
        toCurrency: String
    ): Single<GetFiatCurrencyLimitsResponse> {
        return coroutineScope {
            withContext(dispatchers.IO) {
                val request = GetFiatCurrencyLimitsRequest(
                    id = UUID.randomUUID().toString(),
                    fromCurrency = fromCurrency,
                    toCurrency = toCurrency
                )
                val responseSingle = wsService.receiveGetFiatCurrencyLimits()
                    .filter { response -> response.id == request.id }
                    .firstOrError()
                wsService.sendGetFiatCurrencyLimits(request)
                responseSingle
            }
        }
    }

    override suspend fun getFiatCurrencies(): Single<GetFiatCurrenciesResponse> {
        return coroutineScope {
            withContext(dispatchers.IO) {
                // The id is the only request field, as in the rates and limits requests.
                val request = GetFiatCurrenciesRequest(
                    id = UUID.randomUUID().toString()
                )
                val responseSingle = wsService.receiveGetFiatCurrencies()
                    .filter { response -> response.id == request.id }
                    .firstOrError()
                wsService.sendGetFiatCurrencies(request)
                responseSingle
            }
        }
    }

    /**
     * Returns a Single that completes with the first buy-rate reply matching this call's id.
     */
    override suspend fun getFiatBuyRates(
        fromCurrency: String,
        toCurrency: String,
        amountCurrencyFrom: String
    ): Single<GetFiatBuyRateResponse> {
        return coroutineScope {
            withContext(dispatchers.IO) {
                // Parameter names differ from the request fields: fromCurrency goes to from,
                // toCurrency to to, amountCurrencyFrom to amountFrom.
                val request = GetFiatBuyRateRequest(
                    id = UUID.randomUUID().toString(),
                    from = fromCurrency,
                    to = toCurrency,
                    amountFrom = amountCurrencyFrom
                )
                val responseSingle = wsService.receiveGetFiatBuyRates()
                    .filter { response -> response.id == request.id }
                    .firstOrError()
                wsService.sendGetFiatBuyRates(request)
                responseSingle
            }
        }
    }
}
