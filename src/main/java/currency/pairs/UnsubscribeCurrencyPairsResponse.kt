/*
 * Gson model of the unsubscribe reply: an id plus optional error and dev_error objects, with no
 * pair data.
 */
package currency.pairs

import com.google.gson.annotations.SerializedName
import com.evdatec.android.v2.api.KickNetworkServiceError

data class UnsubscribeCurrencyPairsResponse(
    @SerializedName("id")
    var id : String,
    @SerializedName("error")
    var error: KickNetworkServiceError?,
    @SerializedName("dev_error")
    var devError : KickNetworkServiceError?
)
