/*
 * Gson reply to the deposit-address request. The error field is nullable, and both the address
 * list and each of its entries may be null.
 */
package api.socket.dto

import com.google.gson.annotations.SerializedName
import com.evdatec.android.v2.api.KickNetworkServiceError

data class GetDepositAddress2Response(
        @SerializedName("id")
        var id: String,
        @SerializedName("error")
        var error: KickNetworkServiceError?,
        @SerializedName("addresses")
        var addresses: List<ReceivedDepositAddress?>?
)
