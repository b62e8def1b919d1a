/*
 * Holds the open and done order lists together; either list may be null.
 */
package com.evdatec.android.presentation.order_history.done.mapper

import com.evdatec.android.v2.api.socket.accounting.ordersanddeals.model.uplevel.OrderObject

data class Orders(
    val openOrders: List<OrderObject>?,
    val doneOrders: List<OrderObject>?
)
