/*
 * Request for staking currencies that takes no arguments, because id and type both default.
 */
package mp

import com.google.gson.annotations.SerializedName

data class GetStakingCurrenciesRequest(
    @SerializedName("id")   val id: String = "GetStakingCurrenciesRequest",
    @SerializedName("type") val type: String = "staking.getCurrencies"
)
