/*
 * Sends accounting and trading requests over a WebSocket service and hands back an RxJava Single
 * that yields the matching reply. Every method keeps the same order: it builds a request with a
 * fresh random UUID id, takes the matching response stream from api.api, keeps only the message
 * with that id, caches the first one and subscribes to it at once, and then sends the request and
 * returns the cached Single. The coroutine part only moves this setup onto the IO dispatcher. The
 * reply itself is awaited by whoever subscribes to the returned Single.
 */
package app.accounting.data

import api.messages.AlterProfileRequest
import api.messages.AlterProfileResponse
import api.messages.CancelOrderRequest
import api.messages.CancelOrderResponse
import api.messages.ConvertKex2RpRequest
import api.messages.ConvertKex2RpResponse
import api.messages.CreateStopOrderRequest
import api.messages.CreateStopOrderResponse
import api.messages.CreateTradeOrderRequest
import api.messages.CreateTradeOrderResponse
import api.messages.GetActionStateRequest
import api.messages.GetBalanceRequest
import api.messages.GetBalanceResponse
import api.messages.GetClientTariffRequest
import api.messages.GetClientTariffResponse
import api.messages.GetCurrenciesRequest
import api.messages.GetCurrenciesResponse
import api.messages.SetFavoritePairRequest
import api.messages.SetFavoritePairResponse
import api.messages.StopLossFields
import api.messages.TakeProfitFields
import api.messages.TradeFields
import api.messages.WelcomeBonusResponse
import app.rx.WsServiceWithObserver
import app.rx.sendAlterProfileRequest
import app.rx.sendCancelOrderRequest
import app.rx.sendConvertKex2RpRequest
import app.rx.sendCreateStopOrderRequest
import app.rx.sendCreateTradeOrderRequest
import app.rx.sendGetBalanceRequest
import app.rx.sendSetFavoritePairRequest
import app.rx.sendActionStateRequest
import app.rx.sendGetClientTariffRequest
import app.rx.sendGetCurrenciesRequest
import io.reactivex.Single
import java.util.Collections
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

/**
 * The injected Dispatchers object is read only for its IO dispatcher, and the service is the only
 * state the methods share.
 */
internal class AccountingRemoteDataSourceImpl(
    private val api: WsServiceWithObserver,
    private val dispatcher: Dispatchers
) : AccountingRemoteDataSource {

    /**
     * The suspend call returns as soon as the request is sent, not when the reply arrives. If the
     * response stream ends before a message with the matching id, firstOrError turns the Single
     * into an error. The empty onError lambda in the eager subscription keeps that error from
     * going unhandled there, and callers still receive it when they subscribe.
     */
    override suspend fun getBalance(): Single<GetBalanceResponse> = coroutineScope {
        withContext(dispatcher.IO) {
            // The random UUID string is the only key that ties the reply to this request, so two
            // concurrent calls never take each other's responses.
            val request = GetBalanceRequest(UUID.randomUUID().toString())
            val response = api.api.getBalanceFlow()
                .filter { it.id == request.id }
                .firstOrError()
                .cache()
                .also { it.subscribe({ }, { }) }

            // The matching Single is built and subscribed before this line, so a reply that comes
            // back at once is kept for the caller.
            api.sendGetBalanceRequest(request)
            // Because of cache, every subscriber to this Single gets the same single reply, and
            // subscribing again never sends the request a second time.
            response
        }
    }

    override suspend fun getCurrencies(): Single<GetCurrenciesResponse> = coroutineScope {
        withContext(dispatcher.IO) {
            val request = GetCurrenciesRequest(UUID.randomUUID().toString())
            val response = api.api.getCurrenciesFlow()
                .filter { it.id == request.id }
                .firstOrError()
                .cache()
                .also { it.subscribe({ }, { }) }

            api.sendGetCurrenciesRequest(request)
            response
        }
    }

    override suspend fun getClientTariff(autoRenew: Boolean?): Single<GetClientTariffResponse> = coroutineScope {
        withContext(dispatcher.IO) {
            // The nullable autoRenew flag is passed unchanged as detailsWanted, so null stays null
            // in the request.
            val request = GetClientTariffRequest(UUID.randomUUID().toString(), detailsWanted = autoRenew)
            val response = api.api.getClientTariffFlow()
                .filter { it.id == request.id }
                .firstOrError()
                .cache()
                .also { it.subscribe({ }, { }) }

            api.sendGetClientTariffRequest(request)
            response
        }
    }

    override suspend fun alterProfile(
        accountId: String?,
        transactionTypes: List<String>
    ): Single<AlterProfileResponse> = coroutineScope {
        withContext(dispatcher.IO) {
            val request = AlterProfileRequest(
                UUID.randomUUID().toString(),
                accountId,
                transactionTypes.ifEmpty { null }
            )

            val response = api.api.alterProfileFlow()
                .filter { it.id == request.id }
                .firstOrError()
                .cache()
                .also { it.subscribe({ }, { }) }

            api.sendAlterProfileRequest(request)
            response
        }
    }

    override suspend fun cancelOrder(reqId: Long): Single<CancelOrderResponse> = coroutineScope {
        withContext(dispatcher.IO) {
            // reqId travels inside the request, but the reply is still matched on the fresh UUID,
            // not on reqId.
            val request = CancelOrderRequest(UUID.randomUUID().toString(), reqId)
            val response = api.api.cancelOrderFlow()
                .filter { it.id == request.id }
                .firstOrError()
                .cache()
                .also { it.subscribe({ }, { }) }

            api.sendCancelOrderRequest(request)
            response
        }
    }

    override suspend fun convertKex2Rp(acmId: String): Single<ConvertKex2RpResponse> = coroutineScope {
        withContext(dispatcher.IO) {
            val request = ConvertKex2RpRequest(UUID.randomUUID().toString(), acmId)
            val response = api.api.convertKex2RpFlow()
                .filter { it.id == request.id }
                .firstOrError()
                .cache()
                .also { it.subscribe({ }, { }) }

            api.sendConvertKex2RpRequest(request)
            response
        }
    }

    override suspend fun setFavoritePair(acmId: String, isActive: Boolean): Single<SetFavoritePairResponse> = coroutineScope {
        withContext(dispatcher.IO) {
            // The isActive flag is sent as given, and the reply is matched on the request id, not
            // on acmId.
            val request = SetFavoritePairRequest(UUID.randomUUID().toString(), acmId, isActive)
            val response = api.api.setFavoritePairFlow()
                .filter { it.id == request.id }
                .firstOrError()
                .cache()
                .also { it.subscribe({ }, { }) }

            api.sendSetFavoritePairRequest(request)
            response
        }
    }

    override suspend fun createStopOrder(
        trade: TradeFields,
        accountId: String?,
        takeProfit: TakeProfitFields?,
        stopLoss: StopLossFields?,
        isOcoOrder: Boolean?,
        deadline: Long?
    ): Single<CreateStopOrderResponse> = coroutineScope {
        withContext(dispatcher.IO) {
            // The arguments are renamed on the way in: accountId becomes stopPair, takeProfit
            // becomes takeProfileFields, isOcoOrder becomes reserveIfPossible and deadline becomes
            // expiration. Nullable ones are passed through as null.
            val request = CreateStopOrderRequest(UUID.randomUUID().toString(), tradeFields = trade, stopPair = accountId, takeProfileFields = takeProfit, stopLossFields = stopLoss, reserveIfPossible = isOcoOrder, expiration = deadline)
            val response = api.api.createStopOrderFlow()
                .filter { it.id == request.id }
                .firstOrError()
                .cache()
                .also { it.subscribe({ }, { }) }

            api.sendCreateStopOrderRequest(request)
            response
        }
    }

    override suspend fun getWelcomeBonus(): Single<WelcomeBonusResponse> = coroutineScope {
        withContext(dispatcher.IO) {
            // The request carries a one-entry immutable map under the key "action". It is sent
            // with sendActionStateRequest, while the reply is read from welcomeBonusFlow, so the
            // ids must still line up across the two.
            val request = GetActionStateRequest(UUID.randomUUID().toString(), Collections.singletonMap("action", "hello_bonus_1"))
            val response = api.api.welcomeBonusFlow()
                .filter { it.id == request.id }
                .firstOrError()
                .cache()
                .also { it.subscribe({ }, { }) }

            api.sendActionStateRequest(request)
            response
        }
    }

    override suspend fun createTradeOrder(
        trade: TradeFields
    ): Single<CreateTradeOrderResponse> = coroutineScope {
        withContext(dispatcher.IO) {
            // This is the same correlate-then-send pattern, with only the trade fields and no
            // optional stop settings.
            val request = CreateTradeOrderRequest(UUID.randomUUID().toString(), tradeFields = trade)
            val response = api.api.createTradeOrderFlow()
                .filter { it.id == request.id }
                .firstOrError()
                .cache()
                .also { it.subscribe({ }, { }) }

            api.sendCreateTradeOrderRequest(request)
            response
        }
    }
}
