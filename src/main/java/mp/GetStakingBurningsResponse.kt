/*
 * Response to staking.getBurnings: fields missing from the JSON stay null, and each burnings entry
 * is parsed into a ReceivedBurningsObject.
 */
package mp

import com.google.gson.annotations.SerializedName
import com.evdatec.android.v2.api.KickNetworkServiceError

data class GetStakingBurningsResponse(
    @SerializedName("id")           var id: String,
    @SerializedName("error")        var error: KickNetworkServiceError?         = null,
    @SerializedName("dev_error")    var devError: KickNetworkServiceError?      = null,
    @SerializedName("burnings")     var burnings: List<ReceivedBurningsObject>? = null
)
