package com.evdatec.android.v2.api.socket.accounting.accounting.model.lowlevel

import com.google.gson.annotations.SerializedName

/**
 * Запрос на изменение стоп ордера.<p />
 *
 * Для изменения парного стоп-ордера используется поле stopPair.
 *
 * @param id тэг запроса
 * @param type тип запроса
 * @param orderId номер одного из парных стоп ордеров
 * @param tradeFields параметры комиссионного ордера (тэг tradeFields)
 * @param stopPair одно из двух значений: tradeToStop или stopToTrade. Говорит какой из парных стоп-ордеров изменяем
 * @param takeProfitFields параметры тейк профита тэг (takeProfitFields)
 * @param stopLossFields параметры стоп лосса тэг (stopLossFields)
 * @param reserveIfPossible если true - ордер будет поставлен в резервную очередь, если недостаточно средств
 */
data class AlterStopOrderRequest(

    @SerializedName("id")
    val id: String = "AlterStopOrderRequestId",

    @SerializedName("type")
    val type: String = "alterStopOrder",

    @SerializedName("orderId")
    val orderId: Long,

    @SerializedName("tradeFields")
    val tradeFields: TradeFields?,

    @SerializedName("stopPair")
    val stopPair: String?,

    @SerializedName("takeProfitFields")
    val takeProfitFields: TakeProfitFields?,

    @SerializedName("stopLossFields")
    val stopLossFields: StopLossFields?,

    @SerializedName("reserveIfPossible")
    val reserveIfPossible: Boolean?

)
