/*
 * Gson model of the reply to the pair request, holding an id, optional user and developer errors,
 * and the pair list.
 */
package currency.pairs

import com.google.gson.annotations.SerializedName
import com.evdatec.android.v2.api.KickNetworkServiceError

/**
 * Error, devError and pairs are nullable, so a reply with any of those keys missing deserializes
 * with them left null.
 */
data class GetCurrencyPairsAndSubscribeResponse(
    @SerializedName("id")
    var id : String,
    @SerializedName("error")
    var error: KickNetworkServiceError?,
    @SerializedName("dev_error")
    var devError : KickNetworkServiceError?,
    @SerializedName("pairs")
    var pairs: List<ReceivedCurrencyPairObject>?
)
