/*
 * Converts decoded socket payloads for orders and deals into the app's higher-level objects,
 * either one record at a time or as whole lists. The list methods pass each element through the
 * matching single-record method, and a null list yields an empty list. Record conversion never
 * fails on bad input. Numeric text that is missing or does not parse becomes zero, timestamps are
 * divided by one million before becoming a Date, and coded fields go through their target types'
 * from or fromString factories. The class holds no state, so one injected instance serves every
 * call.
 */
package com.evdatec.android.v2.api.socket.accounting.ordersanddeals.model.mappers

import com.evdatec.android.domain.trade.model.TradePair
import com.evdatec.android.v2.api.socket.accounting.ordersanddeals.model.lowlevel.ReceivedDealObject
import com.evdatec.android.v2.api.socket.accounting.ordersanddeals.model.lowlevel.ReceivedOrderObject
import com.evdatec.android.v2.api.socket.accounting.ordersanddeals.model.uplevel.DealObject
import com.evdatec.android.v2.api.socket.accounting.ordersanddeals.model.uplevel.OrderObject
import com.evdatec.android.v2.api.socket.accounting.ordersanddeals.model.uplevel.OrderObject.Modifier
import com.evdatec.android.v2.api.socket.accounting.ordersanddeals.model.uplevel.OrderObject.State
import com.evdatec.android.v2.api.socket.accounting.ordersanddeals.model.uplevel.OrderObject.TradeIntent
import com.evdatec.android.v2.api.socket.accounting.ordersanddeals.model.uplevel.OrderObject.TriggeredSide
import java.math.BigDecimal
import java.util.Date
import javax.inject.Inject

class OrdersAndDealsDataMapper @Inject constructor() {

    //region received deals mapper

    fun lowToUpDeals(receivedDealsObject: List<ReceivedDealObject>?): List<DealObject> =
        receivedDealsObject?.map(::lowToUpDeal) ?: emptyList()

    /**
     * A null record still produces a DealObject made entirely of fallbacks: timestamp Date(0),
     * orderId 0 and zero amounts. The raw timestamp is divided by one million with whole-number
     * division, so 1_700_000_000_123_456_789 becomes 1_700_000_000_123 milliseconds and the
     * remainder is dropped.
     */
    fun lowToUpDeal(receivedDealObject: ReceivedDealObject?): DealObject =
        DealObject(
            timestamp = Date((receivedDealObject?.timestamp ?: 0) / 1_000_000),
            orderId = receivedDealObject?.orderId ?: 0,
            pair = TradePair.fromString(receivedDealObject?.pair),
            price = receivedDealObject?.price?.toBigDecimalOrNull() ?: BigDecimal.ZERO,
            tradeIntent = TradeIntent.from(receivedDealObject?.tradeIntent),
            sellVolume = receivedDealObject?.sellVolume?.toBigDecimalOrNull() ?: BigDecimal.ZERO,
            buyVolume = receivedDealObject?.buyVolume?.toBigDecimalOrNull() ?: BigDecimal.ZERO,
            feeQuoted = receivedDealObject?.feeQuoted?.toBigDecimalOrNull() ?: BigDecimal.ZERO,
            feeExt = receivedDealObject?.feeExt?.toBigDecimalOrNull() ?: BigDecimal.ZERO
        )

    //endregion

    //region received orders mapper

    fun lowToUpOrders(receivedOrders: List<ReceivedOrderObject>?): List<OrderObject> =
        receivedOrders?.map(::lowToUpOrder) ?: emptyList()

    /**
     * A missing id maps to -1, whereas a deal's missing orderId maps to 0. Volumes and totals fall
     * back to zero. limitPrice, the tp and sl levels and trailDistance stay null when they are
     * absent or unparseable, so callers can tell an unset level from a zero one. tradeTimestamp,
     * createdTimestamp and activated fall back to Date(0), while stopTimestamp stays null when it
     * is missing. All four timestamps are divided by one million before conversion.
     */
    fun lowToUpOrder(receivedOrderObject: ReceivedOrderObject?): OrderObject =
        OrderObject(
            id = receivedOrderObject?.id ?: -1,
            tradeTimestamp = Date((receivedOrderObject?.tradeTimestamp ?: 0) / 1_000_000),
            createdTimestamp = Date((receivedOrderObject?.createdTimestamp ?: 0) / 1_000_000),
            state = State.from(receivedOrderObject?.state),
            modifier = Modifier.from(receivedOrderObject?.modifier),
            pair = TradePair.fromString(receivedOrderObject?.pair),
            tradeIntent = TradeIntent.from(receivedOrderObject?.tradeIntent),
            orderedVolume = receivedOrderObject?.orderedVolume?.toBigDecimalOrNull() ?: BigDecimal.ZERO,

            //region values after execution

            totalSellVolume = receivedOrderObject?.totalSellVolume?.toBigDecimalOrNull() ?: BigDecimal.ZERO,
            totalBuyVolume = receivedOrderObject?.totalBuyVolume?.toBigDecimalOrNull() ?: BigDecimal.ZERO,
            totalFeeQuoted = receivedOrderObject?.totalFeeQuoted?.toBigDecimalOrNull() ?: BigDecimal.ZERO,
            totalFeeExt = receivedOrderObject?.totalFeeExt?.toBigDecimalOrNull() ?: BigDecimal.ZERO,

            //endregion

            limitPrice = receivedOrderObject?.limitPrice?.toBigDecimalOrNull(),
            activated = Date((receivedOrderObject?.activated ?: 0) / 1_000_000),
            tpActivateLevel = receivedOrderObject?.tpActivateLevel?.toBigDecimalOrNull(),
            trailDistance = receivedOrderObject?.trailDistance?.toBigDecimalOrNull(),
            tpSubmitLevel = receivedOrderObject?.tpSubmitLevel?.toBigDecimalOrNull(),
            tpLimitPrice = receivedOrderObject?.tpLimitPrice?.toBigDecimalOrNull(),
            slSubmitLevel = receivedOrderObject?.slSubmitLevel?.toBigDecimalOrNull(),
            slLimitPrice = receivedOrderObject?.slLimitPrice?.toBigDecimalOrNull(),
            stopTimestamp = receivedOrderObject?.stopTimestamp?.let{Date(it / 1_000_000)},
            triggeredSide = TriggeredSide.from(receivedOrderObject?.triggeredSide),
            extCurrency = receivedOrderObject?.extCurrency
        )

    //endregion
}
