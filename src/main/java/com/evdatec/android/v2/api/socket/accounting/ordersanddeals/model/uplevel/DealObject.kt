/*
 * Holds one deal of an order: its time, order id, pair, price and trade intent, the sold and
 * bought volumes, and two separate fee amounts.
 */
package com.evdatec.android.v2.api.socket.accounting.ordersanddeals.model.uplevel

import com.evdatec.android.domain.trade.model.TradePair
import java.math.BigDecimal
import java.util.Date

data class DealObject(val timestamp: Date,
                      val orderId: Long,
                      val pair: TradePair,
                      val price: BigDecimal,
                      val tradeIntent: OrderObject.TradeIntent,
                      val sellVolume: BigDecimal,
                      val buyVolume: BigDecimal,
                      val feeQuoted: BigDecimal,
                      val feeExt: BigDecimal)
