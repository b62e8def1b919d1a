/*
 * Holds a summary of one order: its id, creation and trade times, state, pair, trade intent,
 * ordered volume and limit price, with data-class equality over all eight fields.
 */
package com.evdatec.android.v2.api.socket.accounting.accounting.model.uplevel

import com.evdatec.android.domain.trade.model.TradePair
import com.evdatec.android.v2.api.socket.accounting.ordersanddeals.model.uplevel.OrderObject
import java.math.BigDecimal
import java.util.Date

data class OrderInfoObject(
    val id: Long,
    val createdTimestamp: Date,
    val tradeTimestamp: Date,
    val state: OrderObject.State,
    val pair: TradePair,
    val tradeIntent: OrderObject.TradeIntent,
    val orderedVolume: BigDecimal,
    val limitPrice: BigDecimal,
)
