package mp

import cg.b_2
import com.evdatec.android.v2.api.KickNetworkServiceError

/**
 * Unlike the other responses here, there is no dev_error field, and currencies defaults to null.
 */
data class GetStakingCurrenciesResponse(
    @b_2("id")         var id: String,
    @b_2("error")      var error: KickNetworkServiceError? = null,
    @b_2("currencies") var currencies: List<ReceivedStakingCurrency>? = null
)
