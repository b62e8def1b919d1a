/*
 * Declares the suspend operations of an accounting service: tariff, balance, currencies, welcome
 * bonus, favorite pairs, conversion, top-up, and creating, altering, fetching and cancelling
 * orders. Every call suspends, so it must run inside a coroutine. Optional parameters default to
 * null, so callers pass only the fields or filters they have.
 */
package com.evdatec.android.v2.api.socket.accounting.accounting.repository

import com.evdatec.android.domain.trade.model.TradePair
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

interface AccountingRepository {
    /**
     * detailsWanted is nullable and defaults to null, so callers may leave it out rather than
     * choose true or false.
     */
    suspend fun getClientTariff(detailsWanted: Boolean? = null): TariffObject
    suspend fun topUpSpecial(amount: BigDecimal)
    suspend fun submitOrderAsMarket(orderId: Long)
    suspend fun cancelOrder(orderId: Long)
    /**
     * Both timestamps are optional, and the result is a paging object rather than a plain list.
     */
    suspend fun getOrders(firstDoneTs: Date? = null, firstActiveTs: Date? = null): OrdersInfoPagingObject
    /**
     * Both lookup keys default to null, so a caller may supply the order id, the external id, or
     * both.
     */
    suspend fun getOrder(orderId: Long? = null, externalId: String? = null): OrderInfoObject
    suspend fun getBalance(): List<BalanceObject>
    /**
     * Errors come back as a list of CancelOrderError values, and pair and filter both default to
     * null, so either can be left out.
     */
    suspend fun cancelOrders(pair: TradePair? = null, filter: CancelFilter? = null): List<CancelOrderError>
    suspend fun convertKex2Rp(amount: BigDecimal)
    suspend fun setFavoritePair(pair: TradePair, favorite: Boolean)

    /**
     * externalId is optional here but is required when altering a trade order.
     */
    suspend fun createTradeOrder(sendingTradeFields: SendingTradeFields, externalId: String? = null): Long

    suspend fun alterTradeOrder(
        orderId: Long,
        sendingTradeFields: SendingTradeFields,
        externalId: String
    ): Long

    /**
     * Only sendingTradeFields is required; the stop pair, take-profit and stop-loss fields,
     * reservation flag and expiration all default to null.
     */
    suspend fun createStopOrder(
        sendingTradeFields: SendingTradeFields,
        stopPair: TradePair? = null,
        sendingTakeProfitFields: SendingTakeProfitFields? = null,
        sendingStopLossFields: SendingStopLossFields? = null,
        reserveIfPossible: Boolean? = null,
        expiration: Long? = null
    ): Long

    /**
     * Unlike createStopOrder, this requires the stop pair and both take-profit and stop-loss
     * fields, and reserveIfPossible has no default, so callers must pass it even when it is null.
     */
    suspend fun alterStopOrder(
        orderId: Long,
        sendingTradeFields: SendingTradeFields,
        stopPair: TradePair,
        sendingTakeProfitFields: SendingTakeProfitFields,
        sendingStopLossFields: SendingStopLossFields,
        reserveIfPossible: Boolean?
    ): Long

    /**
     * The return type is nullable, so callers must handle a missing welcome bonus.
     */
    suspend fun getWelcomeBonus(): WelcomeBonusObject?
    suspend fun getCurrencies(): List<CurrencyObject>
}
