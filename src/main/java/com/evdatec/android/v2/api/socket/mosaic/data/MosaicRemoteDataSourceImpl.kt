/*
 * Turns each wallet operation into a request/response exchange over one shared websocket service.
 * Every method builds a request tagged with a fresh random UUID and prepares a Single that waits
 * on the matching response stream for the first message carrying that id. It then sends the
 * request and returns the Single. Correlation rests on the id echoed back in the response. The
 * coroutine code only moves the building and sending onto the IO dispatcher; the result itself
 * arrives later through the returned Rx Single.
 */
package com.evdatec.android.v2.api.socket.mosaic.data

import com.evdatec.android.v2.api.socket.mosaic.model.lowlevel.GetDepositAddress2Request
import com.evdatec.android.v2.api.socket.mosaic.model.lowlevel.GetDepositAddress2Response
import api.socket.dto.GetTxHistoryRequest
import com.evdatec.android.v2.api.socket.mosaic.model.lowlevel.GetTxHistoryResponse
import api.socket.dto.GetWalletCurrenciesRequest
import com.evdatec.android.v2.api.socket.mosaic.model.lowlevel.GetWalletCurrenciesResponse
import com.evdatec.android.v2.api.socket.mosaic.model.lowlevel.GetWithdrawCommission2Request
import com.evdatec.android.v2.api.socket.mosaic.model.lowlevel.GetWithdrawCommission2Response
import api.socket.dto.GetWithdrawLimitsRequest
import com.evdatec.android.v2.api.socket.mosaic.model.lowlevel.GetWithdrawLimitsResponse
import com.evdatec.android.v2.api.socket.mosaic.model.lowlevel.Withdraw2Request
import com.evdatec.android.v2.api.socket.mosaic.model.lowlevel.Withdraw2Response
import com.evdatec.android.v2.api.socket.wsservice.WsServiceWithObserver
import io.reactivex.Single
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

/**
 * Keeps no state of its own; all traffic goes through wsService, so concurrent calls are kept
 * apart only by their distinct request ids.
 */
class MosaicRemoteDataSourceImpl @Inject constructor(
        private val wsService: WsServiceWithObserver,
        private val dispatchers: Dispatchers
) : MosaicRemoteDataSource {

    override suspend fun withdrawCurrency(currencyCode: String,
                                          address: String,
                                          blockchainId: Int,
                                          amount: String,
                                          commission: String,
                                          code2fa: String,
                                          tag: String
    ): Single<Withdraw2Response> = coroutineScope {
        // The suspend function finishes once the request is sent, not when the response arrives,
        // so callers must still subscribe to the returned Single.
        withContext(dispatchers.IO) {
            // Responses on a stream can belong to any caller, so a new UUID per call lets the
            // filter pick out this call's reply.
            val req = Withdraw2Request(
                    id = UUID.randomUUID().toString(),
                    currencyCode = currencyCode,
                    address = address,
                    blockchainId = blockchainId,
                    amount = amount,
                    commission = commission,
                    code2fa = code2fa,
                    tag = tag
            )

            // replay(1).autoConnect(0) subscribes to the response stream right away, before the
            // request is sent, and caches the first matching response. A caller that subscribes
            // later still receives it. take(1) ends the upstream subscription after one match. If
            // the stream completes without a match, firstOrError fails with
            // NoSuchElementException.
            val single = wsService
                    .receiveWithdraw2Response()
                    .filter { res ->
                        res.id == req.id
                    }
                    .take(1)
                    .replay(1)
                    .autoConnect(0)
                    .firstOrError()

            // Sent only after the subscription above is live, so a reply that comes back at once
            // is already captured.
            wsService.sendWithdraw2Request(req)

            // Every subscriber gets the same cached response; the request is not sent again.
            single
        }
    }

    override suspend fun getDepositAddress(currencyCode: String,
                                           blockchainId: Int
    ): Single<GetDepositAddress2Response> = coroutineScope {
        withContext(dispatchers.IO) {
            val req = GetDepositAddress2Request(
                    id = UUID.randomUUID().toString(),
                    currencyCode = currencyCode,
                    blockchainId = blockchainId
            )

            // filter and firstOrError only assemble the chain here. The response stream is
            // subscribed when the caller subscribes to the returned Single, after the send below,
            // and each subscription waits afresh.
            val single = wsService
                    .receiveGetDepositAddress2Response()
                    .filter { res ->
                        res.id == req.id
                    }
                    .firstOrError()

            // The request goes out once, during this call, however many times the Single is later
            // subscribed.
            wsService.sendGetDepositAddress2Request(req)

            single
        }
    }

    override suspend fun getWithdrawCommission(currencyCode: String,
                                               blockchainId: Int,
                                               amount: String
    ): Single<GetWithdrawCommission2Response> = coroutineScope {
        withContext(dispatchers.IO) {
            val req = GetWithdrawCommission2Request(
                    id = UUID.randomUUID().toString(),
                    currencyCode = currencyCode,
                    blockchainId = blockchainId,
                    amount = amount
            )

            // Same lazy matching as in getDepositAddress; only a response whose id equals this
            // request's id completes the Single.
            val single = wsService
                    .receiveGetWithdrawCommission2Response()
                    .filter { res ->
                        res.id == req.id
                    }
                    .firstOrError()

            wsService.sendGetWithdrawCommission2Request(req)

            single
        }
    }

    /**
     * Takes no parameters; the request carries only its id, so the response id is the only way to
     * tell concurrent calls apart.
     */
    override suspend fun getWalletCurrencies(): Single<GetWalletCurrenciesResponse> = coroutineScope {
        withContext(dispatchers.IO) {
            val req = GetWalletCurrenciesRequest(
                    id = UUID.randomUUID().toString()
            )

            // Lazy like the other non-withdraw chains: nothing listens until the returned Single
            // is subscribed.
            val single = wsService
                    .receiveGetWalletCurrenciesResponse()
                    .filter { res ->
                        res.id == req.id
                    }
                    .firstOrError()

            wsService.sendGetWalletCurrenciesRequest(req)

            single
        }
    }

    override suspend fun getWithdrawLimits(): Single<GetWithdrawLimitsResponse> = coroutineScope {
        withContext(dispatchers.IO) {
            val req = GetWithdrawLimitsRequest(
                    id = UUID.randomUUID().toString()
            )

            // The first response with a matching id wins; later duplicates with the same id are
            // ignored because firstOrError stops after one item.
            val single = wsService
                    .receiveGetWithdrawLimitsResponse()
                    .filter { res ->
                        res.id == req.id
                    }
                    .firstOrError()

            wsService.sendGetWithdrawLimitsRequest(req)

            single
        }
    }

    override suspend fun getTxHistory(): Single<GetTxHistoryResponse> = coroutineScope {
        withContext(dispatchers.IO) {
            val req = GetTxHistoryRequest(
                    id = UUID.randomUUID().toString()
            )

            // If the response stream errors, the Single fails with that error instead of waiting
            // for a matching id.
            val single = wsService
                    .receiveGetTxHistoryResponse()
                    .filter { res ->
                        res.id == req.id
                    }
                    .firstOrError()

            wsService.sendGetTxHistoryRequest(req)

            single
        }
    }
}
