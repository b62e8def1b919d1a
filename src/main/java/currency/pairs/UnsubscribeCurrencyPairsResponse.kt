package currency.pairs

import cg.b_2
import com.evdatec.android.v2.api.KickNetworkServiceError

/**
 * Same shape as the subscribe response but without pairs; only id is non-null.
 */
data class UnsubscribeCurrencyPairsResponse(
    @b_2("id")
    var id : String,
    @b_2("error")
    var error: KickNetworkServiceError?,
    @b_2("dev_error")
    var devError : KickNetworkServiceError?
)
