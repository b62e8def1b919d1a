package mp

import cg.b_2
import com.google.gson.j_2
import com.evdatec.android.v2.api.KickNetworkServiceError
import java.math.BigDecimal

/**
 * Only id lacks a default; error, dev_error, total and data default to null, so check each.
 */
data class GetClientStakeDistributionsResponse(
    @b_2("id")          var id: String,
    @b_2("error")       var error: KickNetworkServiceError? = null,
    @b_2("dev_error")   var devError: KickNetworkServiceError? = null,
    @b_2("total")       var total: BigDecimal? = null,
    @b_2("data")        var data: j_2? = null
)
