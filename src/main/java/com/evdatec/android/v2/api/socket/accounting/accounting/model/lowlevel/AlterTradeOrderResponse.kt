package com.evdatec.android.v2.api.socket.accounting.accounting.model.lowlevel

import com.google.gson.annotations.SerializedName
import com.evdatec.android.v2.api.KickNetworkServiceError

/**
 * Ответ на запрос изменения тейк-ордера.<p />
 *
 * В случае успешного завершения операции будет содержать поле order_id -
 * номер вновь созданного ордера.
 * В случае возникновения ошибки будет содержать поля:<p />
 *
 * - error - описание ошибки<p />
 *
 * - dev_error - описание ошибки для разработчика<p />
 *
 * @param id тэг запроса
 * @param error текст ошибки
 * @param devError текст ошибки
 * @param orderId - номер ордера
 */
data class AlterTradeOrderResponse(

    @SerializedName("id")
    val id: String,

    @SerializedName("error")
    val error: KickNetworkServiceError?,

    @SerializedName("dev_error")
    val devError: KickNetworkServiceError?,

    @SerializedName("order_id")
    val orderId: Long

)
