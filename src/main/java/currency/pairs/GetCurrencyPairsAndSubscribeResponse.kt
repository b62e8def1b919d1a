package currency.pairs

import cg.b_2
import com.evdatec.android.v2.api.KickNetworkServiceError

/**
 * Only id is non-null; error, devError and pairs may each be null.
 */
data class GetCurrencyPairsAndSubscribeResponse(
    @b_2("id")
    var id : String,
    @b_2("error")
    var error: KickNetworkServiceError?,
    @b_2("dev_error")
    var devError : KickNetworkServiceError?,
    @b_2("pairs")
    var pairs: List<ReceivedCurrencyPairObject>?
)
