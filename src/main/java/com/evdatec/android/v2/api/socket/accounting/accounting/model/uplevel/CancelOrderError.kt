/*
 * Holds one failed cancellation: the order id, a numeric error code and a text reason.
 */
package com.evdatec.android.v2.api.socket.accounting.accounting.model.uplevel

data class CancelOrderError(
    val orderId: Long,
    val errorCode: Long,
    val reason: String
)
