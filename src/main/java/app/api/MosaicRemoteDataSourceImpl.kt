/*
 * Sends wallet requests through a websocket client and hands back each reply as an RxJava Single.
 * The covered requests are limits, currencies, transaction history, deposit address, withdrawal
 * commission and withdrawal. Every method builds a request tagged with a fresh random id, derives
 * a pipeline keyed on that id from the client's observer stream for that reply type, sends the
 * request, and returns the pipeline. The only shared state is the injected client, whose observer
 * streams carry replies for every caller, which is why the id check is needed.
 */
package app.api

import io.reactivex.Single
import api.socket.dto.GetDepositAddress2Request
import api.socket.dto.GetDepositAddress2Response
import api.socket.dto.GetTxHistoryRequest
import api.socket.dto.GetTxHistoryResponse
import api.socket.dto.GetWalletCurrenciesRequest
import api.socket.dto.GetWalletCurrenciesResponse
import api.socket.dto.GetWithdrawCommission2Request
import api.socket.dto.GetWithdrawCommission2Response
import api.socket.dto.GetWithdrawLimitsRequest
import api.socket.dto.GetWithdrawLimitsResponse
import api.socket.dto.Withdraw2Request
import api.socket.dto.Withdraw2Response
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import m30.h_2
import m30.i_2
import app.rx.WsServiceWithObserver
import java.util.UUID

/**
 * Uses the client both to send requests and to read replies; the dispatcher only supplies the IO
 * dispatcher each method switches to.
 */
class MosaicRemoteDataSourceImpl(
    private val apiClient: WsServiceWithObserver,
    private val dispatcher: Dispatchers
) : MosaicRemoteDataSource {
    /**
     * The request carries only its id. The suspend call returns once the send call finishes, and
     * the reply itself arrives later through the returned Single.
     */
    override suspend fun getWithdrawLimits(): Single<GetWithdrawLimitsResponse> {
        return coroutineScope {
            // Request building and the send call run on the IO dispatcher rather than on the
            // caller's dispatcher.
            withContext(dispatcher.IO) {
                val request = GetWithdrawLimitsRequest(
                    requestId = UUID.randomUUID().toString()
                )
                // The id is a random UUID per call, so two overlapping calls of the same type each
                // match only their own reply.
                val isResponse: (GetWithdrawLimitsResponse) -> Boolean = { it.id == request.requestId }
                // Only the reply carrying this request's id is passed on
                val responseSubscription = h_2(i_2(apiClient.observer.getWithdrawLimits(), isResponse))
                // The send comes after the reply pipeline is built, never before.
                apiClient.sendGetWithdrawLimitsRequest(request = request)
                responseSubscription
            }
        }
    }

    override suspend fun getWalletCurrencies(): Single<GetWalletCurrenciesResponse> {
        return coroutineScope {
            withContext(dispatcher.IO) {
                val request = GetWalletCurrenciesRequest(
                    requestId = UUID.randomUUID().toString()
                )
                val isResponse: (GetWalletCurrenciesResponse) -> Boolean = { it.id == request.requestId }
                // Only the reply carrying this request's id is passed on
                val responseSubscription = h_2(i_2(apiClient.observer.getWalletCurrencies(), isResponse))
                apiClient.sendGetWalletCurrenciesRequest(request = request)
                responseSubscription
            }
        }
    }

    override suspend fun getTxHistory(): Single<GetTxHistoryResponse> {
        return coroutineScope {
            withContext(dispatcher.IO) {
                val request = GetTxHistoryRequest(
                    requestId = UUID.randomUUID().toString()
                )
                val isResponse: (GetTxHistoryResponse) -> Boolean = { it.id == request.requestId }
                // Only the reply carrying this request's id is passed on
                val responseSubscription = h_2(i_2(apiClient.observer.getTxHistory(), isResponse))
                apiClient.sendGetTxHistoryRequest(request = request)
                responseSubscription
            }
        }
    }

    /**
     * The account id and currency code go into the request unchanged; nothing is validated here.
     */
    override suspend fun getDepositAddress(
        accountId: String,
        currency: Int
    ): Single<GetDepositAddress2Response> {
        return coroutineScope {
            withContext(dispatcher.IO) {
                val request = GetDepositAddress2Request(
                    requestId = UUID.randomUUID().toString(),
                    account = accountId,
                    currency = currency
                )
                val isResponse: (GetDepositAddress2Response) -> Boolean = { it.id == request.requestId }
                // Only the reply carrying this request's id is passed on
                val responseSubscription = h_2(i_2(apiClient.observer.getDepositAddress(), isResponse))
                apiClient.sendGetDepositAddress2Request(request = request)
                responseSubscription
            }
        }
    }

    override suspend fun getWithdrawCommission(
        currency: String,
        isEndpoint: Int,
        amount: String
    ): Single<GetWithdrawCommission2Response> {
        return coroutineScope {
            withContext(dispatcher.IO) {
                val request = GetWithdrawCommission2Request(
                    isEndpoint = isEndpoint,
                    requestId = UUID.randomUUID().toString(),
                    currency = currency,
                    amount = amount
                )
                val isResponse: (GetWithdrawCommission2Response) -> Boolean = { it.id == request.requestId }
                // Only the reply carrying this request's id is passed on
                val responseSubscription = h_2(i_2(apiClient.observer.getWithdrawCommission(), isResponse))
                apiClient.sendGetWithdrawCommission2Request(request = request)
                responseSubscription
            }
        }
    }


    /**
     * Every argument is copied into the request as given; a null payments value is passed on as
     * null.
     */
    override suspend fun withdrawCurrency(
        currency: String,
        accountId: String,
        certificate: Int,
        amount: String,
        commissionId: String,
        target: String,
        payments: String?
    ): Single<Withdraw2Response> {
        return coroutineScope {
            withContext(dispatcher.IO) {
                val request = Withdraw2Request(
                    requestId = UUID.randomUUID().toString(),
                    account = accountId,
                    amount = amount,
                    certificate = certificate,
                    commissionId = commissionId,
                    currency = currency,
                    target = target,
                    payments = payments
                )
                val isResponse: (Withdraw2Response) -> Boolean = { it.id == request.requestId }
                // Only the reply carrying this request's id is passed on
                val responseSubscription = i_2(apiClient.observer.getWithdrawCurrency(), isResponse).take(1).replay(1).autoConnect(0).firstOrError()
                // Because autoConnect(0) has already subscribed, even an immediate reply to this
                // send is caught.
                apiClient.sendWithdraw2Request(request = request)
                responseSubscription
            }
        }
    }
}
