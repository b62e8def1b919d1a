/*
 * Gson target for a currency reply, holding an id, two error objects and a list of currencies.
 */
package api.messages

import com.google.gson.annotations.SerializedName
import com.evdatec.android.v2.api.KickNetworkServiceError

/**
 * currencies stays an empty list when the key is absent, because of its default.
 */
data class GetCurrenciesResponse(
    @SerializedName("id")
    var id: String = "",

    @SerializedName("error")
    var error: KickNetworkServiceError? = null,

    @SerializedName("dev_error")
    var devError: KickNetworkServiceError? = null,

    @SerializedName("currencies")
    var currencies: List<ReceivedCurrency> = emptyList()
)
