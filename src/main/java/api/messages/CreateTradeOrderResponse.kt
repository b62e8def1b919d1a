/*
 * Gson target for a trade-order reply, with the same shape as the stop-order reply.
 */
package api.messages

import com.google.gson.annotations.SerializedName
import com.evdatec.android.v2.api.KickNetworkServiceError

/**
 * The defaults give a no-argument constructor, so keys missing from the JSON keep them and orderId
 * reads 0.
 */
data class CreateTradeOrderResponse(
    @SerializedName("id")
    var id: String = "",

    @SerializedName("error")
    var error: KickNetworkServiceError? = null,

    @SerializedName("dev_error")
    var devError: KickNetworkServiceError? = null,

    @SerializedName("order_id")
    var orderId: Long = 0
)
