/*
 * Exposes the accounting requests (orders, balance, currencies, tariff, bonus and top-ups) as
 * suspend functions that each hand back an RxJava Single. Every method follows one path: it opens
 * a coroutineScope, switches to the IO dispatcher, and calls a same-package extension function,
 * imported under a "Request" alias, with this data source as receiver. The Single that extension
 * returns becomes the method's result unchanged, and all arguments are forwarded as given. The
 * methods share no mutable state and need no call order.
 */
package com.evdatec.android.v2.api.socket.accounting.accounting.data

import com.evdatec.android.v2.api.socket.accounting.accounting.data.createTradeOrderSingle as createTradeOrderRequest
import com.evdatec.android.v2.api.socket.accounting.accounting.data.alterTradeOrder as alterTradeOrderRequest
import com.evdatec.android.v2.api.socket.accounting.accounting.data.createStopOrder as createStopOrderRequest
import com.evdatec.android.v2.api.socket.accounting.accounting.data.alterStopOrder as alterStopOrderRequest
import com.evdatec.android.v2.api.socket.accounting.accounting.data.cancelOrder as cancelOrderRequest
import com.evdatec.android.v2.api.socket.accounting.accounting.data.cancelOrders as cancelOrdersRequest
import com.evdatec.android.v2.api.socket.accounting.accounting.data.getOrderSingle as getOrderRequest
import com.evdatec.android.v2.api.socket.accounting.accounting.data.getOrdersSingle as getOrdersRequest
import com.evdatec.android.v2.api.socket.accounting.accounting.data.submitOrderAsMarket as submitOrderAsMarketRequest
import com.evdatec.android.v2.api.socket.accounting.accounting.data.getBalanceSingle as getBalanceRequest
import com.evdatec.android.v2.api.socket.accounting.accounting.data.setFavoritePair as setFavoritePairRequest
import com.evdatec.android.v2.api.socket.accounting.accounting.data.getCurrenciesSingle as getCurrenciesRequest
import com.evdatec.android.v2.api.socket.accounting.accounting.data.topUpSpecial as topUpSpecialRequest
import com.evdatec.android.v2.api.socket.accounting.accounting.data.getClientTariffSingle as getClientTariffRequest
import com.evdatec.android.v2.api.socket.accounting.accounting.data.convertKex2Rp as convertKex2RpRequest
import com.evdatec.android.v2.api.socket.accounting.accounting.data.getWelcomeBonus as getWelcomeBonusRequest
import com.evdatec.android.v2.api.socket.accounting.accounting.model.lowlevel.AlterStopOrderResponse
import com.evdatec.android.v2.api.socket.accounting.accounting.model.lowlevel.AlterTradeOrderResponse
import com.evdatec.android.v2.api.socket.accounting.accounting.model.lowlevel.CancelOrderResponse
import com.evdatec.android.v2.api.socket.accounting.accounting.model.lowlevel.CancelOrdersResponse
import com.evdatec.android.v2.api.socket.accounting.accounting.model.lowlevel.ConvertKex2RpResponse
import com.evdatec.android.v2.api.socket.accounting.accounting.model.lowlevel.CreateStopOrderResponse
import com.evdatec.android.v2.api.socket.accounting.accounting.model.lowlevel.CreateTradeOrderResponse
import com.evdatec.android.v2.api.socket.accounting.accounting.model.lowlevel.GetBalanceResponse
import com.evdatec.android.v2.api.socket.accounting.accounting.model.lowlevel.GetClientTariffResponse
import com.evdatec.android.v2.api.socket.accounting.accounting.model.lowlevel.GetCurrenciesResponse
import com.evdatec.android.v2.api.socket.accounting.accounting.model.lowlevel.GetOrderResponse
import com.evdatec.android.v2.api.socket.accounting.accounting.model.lowlevel.GetOrdersResponse
import com.evdatec.android.v2.api.socket.accounting.accounting.model.lowlevel.SetFavoritePairResponse
import com.evdatec.android.v2.api.socket.accounting.accounting.model.lowlevel.StopLossFields
import com.evdatec.android.v2.api.socket.accounting.accounting.model.lowlevel.SubmitOrderAsMarketResponse
import com.evdatec.android.v2.api.socket.accounting.accounting.model.lowlevel.TakeProfitFields
import com.evdatec.android.v2.api.socket.accounting.accounting.model.lowlevel.TopUpSpecialResponse
import com.evdatec.android.v2.api.socket.accounting.accounting.model.lowlevel.TradeFields
import com.evdatec.android.v2.api.socket.accounting.accounting.model.lowlevel.WelcomeBonusResponse
import com.evdatec.android.v2.api.socket.wsservice.WsServiceWithObserver

import io.reactivex.Single

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

/**
 * Built by injection from a socket service and the coroutine dispatchers. Unlike dispatchers,
 * wsService is not private, so code outside the class can read it.
 */
class AccountingRemoteDataSourceImpl @Inject constructor(
    val wsService: WsServiceWithObserver,
    private val dispatchers: Dispatchers
) : AccountingRemoteDataSource {
    /**
     * The Single that withContext returns is the result of coroutineScope and so of this function.
     * An exception thrown while the extension builds the Single is rethrown to the suspended
     * caller, not delivered through the Single.
     */
    override suspend fun createTradeOrder(
        tradeFields: TradeFields,
        externalId: String?
    ): Single<CreateTradeOrderResponse> = coroutineScope {
        // Only the call that builds the Single runs on the IO dispatcher. Work the Single does
        // later, when it is subscribed, is not covered by this switch.
        withContext(dispatchers.IO) {
            // Inside withContext the implicit receiver is a CoroutineScope, so the labelled this
            // makes the data source the extension's receiver. A null externalId is passed through
            // as null.
            this@AccountingRemoteDataSourceImpl.createTradeOrderRequest(tradeFields, externalId)
        }
    }

    /**
     * Here externalId is non-null, while createTradeOrder accepts null for it.
     */
    override suspend fun alterTradeOrder(
        orderId: Long,
        tradeFields: TradeFields,
        externalId: String
    ): Single<AlterTradeOrderResponse> = coroutineScope {
        withContext(dispatchers.IO) {
            // Without the alias, alterTradeOrder called on this would resolve to the member
            // function, because members win over extensions with the same signature. That would
            // make the method call itself. The same holds for every other method whose extension
            // shares its name.
            this@AccountingRemoteDataSourceImpl.alterTradeOrderRequest(orderId, tradeFields, externalId)
        }
    }

    /**
     * All five optional settings may be null. Each is forwarded as null rather than given a
     * default here.
     */
    override suspend fun createStopOrder(
        tradeFields: TradeFields,
        stopPair: String?,
        takeProfitFields: TakeProfitFields?,
        stopLossFields: StopLossFields?,
        reserveIfPossible: Boolean?,
        expiration: Long?
    ): Single<CreateStopOrderResponse> = coroutineScope {
        withContext(dispatchers.IO) {
            // expiration is accepted only on creation; the matching alter request takes no
            // expiration.
            this@AccountingRemoteDataSourceImpl.createStopOrderRequest(
                tradeFields, stopPair, takeProfitFields, stopLossFields,
                reserveIfPossible, expiration
            )
        }
    }

    /**
     * Takes the same settings as createStopOrder minus expiration, plus the orderId of the stop
     * order to change.
     */
    override suspend fun alterStopOrder(
        orderId: Long,
        tradeFields: TradeFields,
        stopPair: String?,
        takeProfitFields: TakeProfitFields?,
        stopLossFields: StopLossFields?,
        reserveIfPossible: Boolean?
    ): Single<AlterStopOrderResponse> = coroutineScope {
        withContext(dispatchers.IO) {
            // The arguments are passed by position, so this order has to match the extension's
            // parameter list.
            this@AccountingRemoteDataSourceImpl.alterStopOrderRequest(
                orderId,
                tradeFields,
                stopPair,
                takeProfitFields,
                stopLossFields,
                reserveIfPossible
            )
        }
    }

    /**
     * Cancels a single order by id; see cancelOrders for the bulk form.
     */
    override suspend fun cancelOrder(orderId: Long): Single<CancelOrderResponse> =
        coroutineScope {
            withContext(dispatchers.IO) {
                this@AccountingRemoteDataSourceImpl.cancelOrderRequest(orderId)
            }
        }

    /**
     * Both pair and filter may be null. They are forwarded unchanged, and no default is applied at
     * this level.
     */
    override suspend fun cancelOrders(
        pair: String?,
        filter: String?
    ): Single<CancelOrdersResponse> = coroutineScope {
        withContext(dispatchers.IO) {
            this@AccountingRemoteDataSourceImpl.cancelOrdersRequest(pair, filter)
        }
    }

    /**
     * Both identifiers are nullable and neither is checked here. Whichever are given, or null,
     * reach the request as they are.
     */
    override suspend fun getOrder(orderId: Long?, externalId: String?): Single<GetOrderResponse> =
        coroutineScope {
            withContext(dispatchers.IO) {
                this@AccountingRemoteDataSourceImpl.getOrderRequest(orderId, externalId)
            }
        }

    /**
     * The two timestamps are forwarded as nullable Longs. This method applies no unit or range
     * check to them.
     */
    override suspend fun getOrders(
        firstDoneTs: Long?,
        firstActiveTs: Long?
    ): Single<GetOrdersResponse> = coroutineScope {
        withContext(dispatchers.IO) {
            this@AccountingRemoteDataSourceImpl.getOrdersRequest(firstDoneTs, firstActiveTs)
        }
    }

    /**
     * Takes only the id of an existing order. Nothing else about the order is sent from here.
     */
    override suspend fun submitOrderAsMarket(orderId: Long): Single<SubmitOrderAsMarketResponse> =
        coroutineScope {
            withContext(dispatchers.IO) {
                this@AccountingRemoteDataSourceImpl.submitOrderAsMarketRequest(orderId)
            }
        }

    /**
     * Takes no arguments, so the Single depends only on the receiver and the service behind it.
     */
    override suspend fun getBalance(): Single<GetBalanceResponse> = coroutineScope {
        withContext(dispatchers.IO) {
            this@AccountingRemoteDataSourceImpl.getBalanceRequest()
        }
    }

    /**
     * pair is non-null here. favorite carries both directions, true or false, through the one
     * request.
     */
    override suspend fun setFavoritePair(
        pair: String,
        favorite: Boolean
    ): Single<SetFavoritePairResponse> = coroutineScope {
        withContext(dispatchers.IO) {
            this@AccountingRemoteDataSourceImpl.setFavoritePairRequest(pair, favorite)
        }
    }

    /**
     * Takes no arguments and follows the same dispatcher switch as the other methods.
     */
    override suspend fun getCurrencies(): Single<GetCurrenciesResponse> =
        coroutineScope {
            withContext(dispatchers.IO) {
                this@AccountingRemoteDataSourceImpl.getCurrenciesRequest()
            }
        }

    /**
     * amount stays a String and is not parsed or validated at this level.
     */
    override suspend fun topUpSpecial(amount: String): Single<TopUpSpecialResponse> =
        coroutineScope {
            withContext(dispatchers.IO) {
                this@AccountingRemoteDataSourceImpl.topUpSpecialRequest(amount)
            }
        }

    /**
     * detailsWanted is tri-state, and a null is passed on unchanged.
     */
    override suspend fun getClientTariff(detailsWanted: Boolean?): Single<GetClientTariffResponse> =
        coroutineScope {
            withContext(dispatchers.IO) {
                this@AccountingRemoteDataSourceImpl.getClientTariffRequest(detailsWanted)
            }
        }

    /**
     * amount is forwarded as text, as in topUpSpecial, without any numeric conversion.
     */
    override suspend fun convertKex2Rp(amount: String): Single<ConvertKex2RpResponse> =
        coroutineScope {
            withContext(dispatchers.IO) {
                this@AccountingRemoteDataSourceImpl.convertKex2RpRequest(amount)
            }
        }

    /**
     * Like getBalance, this takes no arguments and only builds the Single on the IO dispatcher.
     */
    override suspend fun getWelcomeBonus(): Single<WelcomeBonusResponse> =
        coroutineScope {
            withContext(dispatchers.IO) {
                this@AccountingRemoteDataSourceImpl.getWelcomeBonusRequest()
            }
        }

}
