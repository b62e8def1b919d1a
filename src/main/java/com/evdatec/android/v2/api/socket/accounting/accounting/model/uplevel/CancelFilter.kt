package com.evdatec.android.v2.api.socket.accounting.accounting.model.uplevel

/**
 * Type of the orders cancelOrders removes; value goes out as the request's filter text.
 */
data class CancelFilter(
    val value: String
)
