package com.evdatec.android.v2.api.socket.accounting.accounting.model.lowlevel

import com.google.gson.annotations.SerializedName

/**
 * Запрос отмены ордера.
 *
 * @param id тэг запроса
 * @param type тип запроса
 * @param orderId номер ордера
 */
data class CancelOrderRequest(

    @SerializedName("id")
    val id: String = "CancelOrderRequestId",

    @SerializedName("type")
    val type: String = "cancelOrder",

    @SerializedName("order_id")
    val orderId: Long

)
