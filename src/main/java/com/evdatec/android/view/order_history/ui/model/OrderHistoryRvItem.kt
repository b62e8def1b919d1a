/*
 * Defines the two row kinds of the order history list: an order row with its price and scale
 * values, and a date row.
 */
package com.evdatec.android.view.order_history.ui.model

import com.evdatec.android.v2.api.socket.accounting.ordersanddeals.model.uplevel.OrderObject
import com.evdatec.android.view.base.rv.BaseItem
import java.math.BigDecimal

sealed class OrderHistoryRvItem : BaseItem {
    data class OrderHistoryOrderItem(
        val order: OrderObject, val priceScale: Int, val volumeScale: Int, val price: BigDecimal
    ) :
        OrderHistoryRvItem()

    data class OrderHistoryDateItem(val date: String) : OrderHistoryRvItem()
}
