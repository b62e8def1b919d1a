package com.evdatec.android.v2.api.socket.accounting.accounting.model.lowlevel

import com.google.gson.annotations.SerializedName
import com.evdatec.android.v2.api.KickNetworkServiceError

/**
 * Ответ на запрос отмены ордера.
 *
 * @param id тэг запроса
 * @param error текст ошибки
 * @param devError текст ошибки
 */
data class CancelOrderResponse(

    @SerializedName("id")
    val id: String,

    @SerializedName("error")
    val error: KickNetworkServiceError?,

    @SerializedName("dev_error")
    val devError: KickNetworkServiceError?

)
