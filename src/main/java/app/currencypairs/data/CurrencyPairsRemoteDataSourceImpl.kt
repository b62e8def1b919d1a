/*
 * Backs the currency-pair data source with a WebSocket service: each call builds a request for a
 * symbol, derives a response stream from the service's API with a lambda matching the request id,
 * sends the request, and returns the stream. The work runs in a coroutine scope switched to the
 * injected dispatchers' IO.
 */
package app.currencypairs.data

import app.rx.WsServiceWithObserver
import app.rx.sendGetCurrencyPairsAndSubscribeRequest
import app.rx.sendUnsubscribeCurrencyPairsRequest
import currency.pairs.GetCurrencyPairsAndSubscribeRequest
import currency.pairs.GetCurrencyPairsAndSubscribeResponse
import currency.pairs.UnsubscribeCurrencyPairsRequest
import currency.pairs.UnsubscribeCurrencyPairsResponse
import io.reactivex.Flowable
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import m30.h_2
import m30.i_2

class CurrencyPairsRemoteDataSourceImpl(
    /* Communication service with backend */
    private val service: WsServiceWithObserver,
    private val dispatchers: Dispatchers) : CurrencyPairsRemoteDataSource {
    override suspend fun getCurrencyPairsAndSubscribe(symbol: String): Flowable<GetCurrencyPairsAndSubscribeResponse> = coroutineScope {
        withContext(dispatchers.IO) {

            val request = GetCurrencyPairsAndSubscribeRequest(
                symbol)

            /////// Set up subscription for response ///////////
            val flow = i_2(service.api.getCurrencyPairsAndSubscribeFlow()) { response ->
                response.id == request.id
            }

            /////// Send request ///////////
            service.sendGetCurrencyPairsAndSubscribeRequest(request)
            // Returned as the Flowable itself, unlike unsubscribeCurrencyPairs, which passes its
            // filtered stream through h_2 to get a Single.
            flow
        }
    }

    override suspend fun unsubscribeCurrencyPairs(symbol: String): Single<UnsubscribeCurrencyPairsResponse> = coroutineScope {
        withContext(dispatchers.IO) {

            val request = UnsubscribeCurrencyPairsRequest(
                symbol)

            /////// Set up subscription for response ///////////
            val flow = h_2(i_2(service.api.unsubscribeCurrencyPairsFlow()) { response ->
                response.id == request.id
            })

            /////// Send request ///////////
            service.sendUnsubscribeCurrencyPairsRequest(request)

            flow
        }
    }

}
