/*
 * Response to staking.getCurrencies: an optional error plus a nullable list of
 * ReceivedStakingCurrency entries, which is null when the field is absent.
 */
package mp

import com.google.gson.annotations.SerializedName
import com.evdatec.android.v2.api.KickNetworkServiceError

data class GetStakingCurrenciesResponse(
    @SerializedName("id")         var id: String,
    @SerializedName("error")      var error: KickNetworkServiceError? = null,
    @SerializedName("currencies") var currencies: List<ReceivedStakingCurrency>? = null
)
