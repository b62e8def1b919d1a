/*
 * Gson target for a balance reply, holding an id, two error objects and a list of balance entries.
 */
package api.messages

import com.google.gson.annotations.SerializedName
import com.evdatec.android.v2.api.KickNetworkServiceError

/**
 * balance defaults to an empty list, so it is empty rather than null when the key is absent.
 */
data class GetBalanceResponse(
    @SerializedName("id")
    var id: String = "",

    @SerializedName("error")
    var error: KickNetworkServiceError? = null,

    @SerializedName("dev_error")
    var devError: KickNetworkServiceError? = null,

    @SerializedName("balance")
    var balance: List<ReceivedBalanceObject> = emptyList()
)
