/*
 * Groups the inputs of a trade to send: pair, volume and intent are required, while limit price
 * and modifier default to null.
 */
package com.evdatec.android.v2.api.socket.accounting.accounting.model.uplevel

import com.evdatec.android.domain.trade.model.TradePair
import com.evdatec.android.v2.api.socket.accounting.ordersanddeals.model.uplevel.OrderObject
import java.math.BigDecimal

/**
 * The required tradeIntent comes after the defaulted limitPrice, so a caller that leaves out
 * limitPrice must pass tradeIntent by name.
 */
data class SendingTradeFields(
    val pair: TradePair,
    val orderedVolume: BigDecimal,
    val limitPrice: BigDecimal? = null,
    val tradeIntent: OrderObject.TradeIntent,
    val modifier: OrderObject.Modifier? = null
)
