/*
 * Exposes accounting operations (trade and stop orders, cancellation, order lookup, balances,
 * currencies, tariffs and bonuses) as suspend functions, and each one moves its work onto the
 * injected IO dispatcher before running it. Some operations build a block object that holds this
 * repository and its arguments, then call it with the current coroutine scope. Others call a
 * request or helper function directly. The class holds no state beyond its three injected
 * dependencies, so calls need no particular order.
 */
package com.evdatec.android.v2.api.socket.accounting.accounting.repository

import com.evdatec.android.domain.trade.model.TradePair
import com.evdatec.android.v2.api.socket.accounting.accounting.data.AccountingRemoteDataSource
import com.evdatec.android.v2.api.socket.accounting.accounting.model.mappers.AccountingDataMapper
import com.evdatec.android.v2.api.socket.accounting.accounting.model.uplevel.BalanceObject
import com.evdatec.android.v2.api.socket.accounting.accounting.model.uplevel.CancelFilter
import com.evdatec.android.v2.api.socket.accounting.accounting.model.uplevel.CancelOrderError
import com.evdatec.android.v2.api.socket.accounting.accounting.model.uplevel.CurrencyObject
import com.evdatec.android.v2.api.socket.accounting.accounting.model.uplevel.OrderInfoObject
import com.evdatec.android.v2.api.socket.accounting.accounting.model.uplevel.OrdersInfoPagingObject
import com.evdatec.android.v2.api.socket.accounting.accounting.model.uplevel.SendingStopLossFields
import com.evdatec.android.v2.api.socket.accounting.accounting.model.uplevel.SendingTakeProfitFields
import com.evdatec.android.v2.api.socket.accounting.accounting.model.uplevel.SendingTradeFields
import com.evdatec.android.v2.api.socket.accounting.accounting.model.uplevel.TariffObject
import com.evdatec.android.v2.api.socket.accounting.accounting.model.uplevel.WelcomeBonusObject

import java.math.BigDecimal
import java.util.Date

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

/**
 * The data source and mapper are internal, so same-module code given this instance, such as the
 * blocks built below, can read them. Dispatchers is injected as an instance, and IO is read
 * through it.
 */
class AccountingRepositoryImpl @Inject constructor(
    internal val remoteDataSource: AccountingRemoteDataSource,
    internal val dataMapper: AccountingDataMapper,
    private val dispatchers: Dispatchers
) : AccountingRepository {

    /**
     * coroutineScope opens a child scope, and withContext switches it to IO. Inside withContext,
     * this is that CoroutineScope, which the block is invoked with. The Long it returns is passed
     * back unchanged. externalId may be null here, unlike in alterTradeOrder.
     */
    override suspend fun createTradeOrder(sendingTradeFields: SendingTradeFields, externalId: String?): Long =
        coroutineScope { withContext(dispatchers.IO) { CreateTradeOrderBlock(this@AccountingRepositoryImpl, sendingTradeFields, externalId)(this) } }

    /**
     * externalId is required here, while createTradeOrder accepts null. The Long comes straight
     * from alterTradeOrderRequest.
     */
    override suspend fun alterTradeOrder(orderId: Long, sendingTradeFields: SendingTradeFields, externalId: String): Long =
        coroutineScope { withContext(dispatchers.IO) { alterTradeOrderRequest(orderId, sendingTradeFields, externalId) } }

    /**
     * The pair, take-profit, stop-loss, reserve flag and expiration may all be null, and each is
     * forwarded as given.
     */
    override suspend fun createStopOrder(
        sendingTradeFields: SendingTradeFields,
        stopPair: TradePair?,
        sendingTakeProfitFields: SendingTakeProfitFields?,
        sendingStopLossFields: SendingStopLossFields?,
        reserveIfPossible: Boolean?,
        expiration: Long?
    ): Long =
        coroutineScope {
            withContext(dispatchers.IO) {
                // Arguments keep the declared parameter order, and the request's Long becomes the
                // result.
                createStopOrderRequest(
                    sendingTradeFields,
                    stopPair,
                    sendingTakeProfitFields,
                    sendingStopLossFields,
                    reserveIfPossible,
                    expiration
                )
            }
        }

    /**
     * Unlike createStopOrder, this requires the pair, take-profit and stop-loss, leaves only
     * reserveIfPossible nullable, and takes no expiration.
     */
    override suspend fun alterStopOrder(
        orderId: Long,
        sendingTradeFields: SendingTradeFields,
        stopPair: TradePair,
        sendingTakeProfitFields: SendingTakeProfitFields,
        sendingStopLossFields: SendingStopLossFields,
        reserveIfPossible: Boolean?
    ): Long =
        coroutineScope {
            withContext(dispatchers.IO) {
                alterStopOrderRequest(orderId, sendingTradeFields, stopPair, sendingTakeProfitFields, sendingStopLossFields, reserveIfPossible)
            }
        }

    /**
     * The return type is inferred from cancelOrderRequest, so changing that function changes this
     * signature.
     */
    override suspend fun cancelOrder(orderId: Long) =
        coroutineScope { withContext(dispatchers.IO) { cancelOrderRequest(orderId) } }

    /**
     * Null pair or filter values are forwarded without defaults, and the request's list of cancel
     * errors is returned as is.
     */
    override suspend fun cancelOrders(pair: TradePair?, filter: CancelFilter?): List<CancelOrderError> =
        coroutineScope { withContext(dispatchers.IO) { cancelOrdersRequest(pair, filter) } }

    /**
     * Both orderId and externalId may be null, and the block receives both to locate the order.
     */
    override suspend fun getOrder(orderId: Long?, externalId: String?): OrderInfoObject =
        coroutineScope { withContext(dispatchers.IO) { GetOrderBlock(this@AccountingRepositoryImpl, orderId, externalId)(this) } }

    /**
     * The two timestamps are forwarded as given, null included, and the block returns one paging
     * object.
     */
    override suspend fun getOrders(firstDoneTs: Date?, firstActiveTs: Date?): OrdersInfoPagingObject =
        coroutineScope { withContext(dispatchers.IO) { GetOrdersBlock(this@AccountingRepositoryImpl, firstDoneTs, firstActiveTs)(this) } }

    /**
     * The result type follows submitOrderAsMarketBlock.
     */
    override suspend fun submitOrderAsMarket(orderId: Long) =
        coroutineScope { withContext(dispatchers.IO) { submitOrderAsMarketBlock(orderId) } }

    /**
     * The block needs only this repository, since the balance call takes no arguments.
     */
    override suspend fun getBalance(): List<BalanceObject> =
        coroutineScope { withContext(dispatchers.IO) { GetBalanceBlock(this@AccountingRepositoryImpl)(this) } }

    override suspend fun setFavoritePair(pair: TradePair, favorite: Boolean) =
        coroutineScope { withContext(dispatchers.IO) { setFavoritePairBlock(pair, favorite) } }

    override suspend fun getCurrencies(): List<CurrencyObject> =
        coroutineScope { withContext(dispatchers.IO) { GetCurrenciesBlock(this@AccountingRepositoryImpl)(this) } }

    override suspend fun topUpSpecial(amount: BigDecimal) =
        coroutineScope { withContext(dispatchers.IO) { topUpSpecialBlock(amount) } }

    /**
     * A null detailsWanted is passed through unchanged.
     */
    override suspend fun getClientTariff(detailsWanted: Boolean?): TariffObject =
        coroutineScope { withContext(dispatchers.IO) { GetClientTariffBlock(this@AccountingRepositoryImpl, detailsWanted)(this) } }

    /**
     * The return type is inferred from convertKex2RpRequest.
     */
    override suspend fun convertKex2Rp(amount: BigDecimal) =
        coroutineScope { withContext(dispatchers.IO) { convertKex2RpRequest(amount) } }

    /**
     * The result is nullable, so callers must handle a missing welcome bonus.
     */
    override suspend fun getWelcomeBonus(): WelcomeBonusObject? =
        coroutineScope { withContext(dispatchers.IO) { GetWelcomeBonusBlock(this@AccountingRepositoryImpl)(this) } }

}
