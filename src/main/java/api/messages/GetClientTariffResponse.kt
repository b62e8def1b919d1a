/*
 * Gson target for a tariff reply, holding an id, two error objects and the tariff.
 */
package api.messages

import com.google.gson.annotations.SerializedName
import com.evdatec.android.v2.api.KickNetworkServiceError

/**
 * tariff has no default, so unlike the other replies this class has no no-argument constructor.
 */
data class GetClientTariffResponse(
    @SerializedName("id")
    var id: String = "",

    @SerializedName("error")
    var error: KickNetworkServiceError? = null,

    @SerializedName("dev_error")
    var devError: KickNetworkServiceError? = null,

    @SerializedName("tariff")
    var tariff: ReceivedTariff
)
