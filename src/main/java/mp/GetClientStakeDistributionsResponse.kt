/*
 * Response to the stake distributions request: error and dev_error carry failures, total is parsed
 * as a BigDecimal, and data stays a raw JsonElement for later parsing.
 */
package mp

import com.google.gson.annotations.SerializedName
import com.google.gson.JsonElement
import com.evdatec.android.v2.api.KickNetworkServiceError
import java.math.BigDecimal

data class GetClientStakeDistributionsResponse(
    @SerializedName("id")          var id: String,
    @SerializedName("error")       var error: KickNetworkServiceError? = null,
    @SerializedName("dev_error")   var devError: KickNetworkServiceError? = null,
    @SerializedName("total")       var total: BigDecimal? = null,
    @SerializedName("data")        var data: JsonElement? = null
)
