package com.evdatec.android.v2.api.socket.accounting.accounting.model.lowlevel

import com.google.gson.annotations.SerializedName

/**
 * Запрос отмены нескольких ордеров сразу.
 *
 * @param id тэг запроса
 * @param type тип запроса
 * @param pair валютная пара для отмены
 * @param filter тип ордеров для отмены
 */
data class CancelOrdersRequest(

    @SerializedName("id")
    val id: String = "CancelOrdersRequestId",

    @SerializedName("type")
    val type: String = "cancelOrders",

    @SerializedName("pair")
    val pair: String?,

    @SerializedName("filter")
    val filter: String?

)
