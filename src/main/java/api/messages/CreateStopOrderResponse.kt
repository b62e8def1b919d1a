/*
 * Gson target for a stop-order reply, holding an id, two error objects and an order id.
 */
package api.messages

import com.google.gson.annotations.SerializedName
import com.evdatec.android.v2.api.KickNetworkServiceError

/**
 * Every property has a default, so Kotlin adds a no-argument constructor and keys missing from the
 * JSON keep their defaults, e.g. orderId stays 0.
 */
data class CreateStopOrderResponse(
    @SerializedName("id")
    var id: String = "",

    @SerializedName("error")
    var error: KickNetworkServiceError? = null,

    @SerializedName("dev_error")
    var devError: KickNetworkServiceError? = null,

    @SerializedName("order_id")
    var orderId: Long = 0
)
