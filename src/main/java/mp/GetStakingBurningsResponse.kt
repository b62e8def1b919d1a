package mp

import cg.b_2
import com.evdatec.android.v2.api.KickNetworkServiceError

/**
 * A null burnings list and an empty one are separate cases for callers.
 */
data class GetStakingBurningsResponse(
    @b_2("id")           var id: String,
    @b_2("error")        var error: KickNetworkServiceError?         = null,
    @b_2("dev_error")    var devError: KickNetworkServiceError?      = null,
    @b_2("burnings")     var burnings: List<ReceivedBurningsObject>? = null
)
