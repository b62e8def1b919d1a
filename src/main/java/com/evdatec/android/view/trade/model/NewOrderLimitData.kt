/*
 * Limit order form values held as Double, with the trade intent taken from
 * OrderObject.TradeIntent.
 */
package com.evdatec.android.view.trade.model

import com.evdatec.android.v2.api.socket.accounting.ordersanddeals.model.uplevel.OrderObject

data class NewOrderLimitData(
        val limitTradeIntent: OrderObject.TradeIntent,
        val price: Double,
        val amount: Double,
        val available: Double,
        val total: Double
)
