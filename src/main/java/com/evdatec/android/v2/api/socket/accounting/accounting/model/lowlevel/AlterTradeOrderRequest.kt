package com.evdatec.android.v2.api.socket.accounting.accounting.model.lowlevel

import com.google.gson.annotations.SerializedName

/**
 * Запрос на изменение тейк-ордера.<p />
 *
 * @param id поле содержит произвольный текст, который вернется в ответе
 * @param type тип запроса
 * @param orderId номер тейкового ордера
 * @param tradeFields параметры комиссионного ордера (тэг fields)
 * @param externalId внешний идентификатор
 */
class AlterTradeOrderRequest(

    @SerializedName("id")
    val id: String = "AlterTradeOrderRequestId",

    @SerializedName("type")
    val type: String = "alterTradeOrder",

    @SerializedName("orderId")
    val orderId: Long,

    @SerializedName("fields")
    val tradeFields: TradeFields,

    @SerializedName("externalId")
    val externalId: String

)
