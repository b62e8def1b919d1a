/*
 * Gson reply listing wallet currencies, with a nullable error and a nullable list whose entries
 * may also be null.
 */
package api.socket.dto

import com.google.gson.annotations.SerializedName
import com.evdatec.android.v2.api.KickNetworkServiceError

data class GetWalletCurrenciesResponse(
        @SerializedName("id")
        var id: String,
        @SerializedName("error")
        var error: KickNetworkServiceError?,
        @SerializedName("currencies")
        var currencies: List<ReceivedWalletCurrency?>?
)
