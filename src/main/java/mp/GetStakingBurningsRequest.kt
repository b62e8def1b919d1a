/*
 * Request for staking burnings that takes no arguments, because id and type both default.
 */
package mp

import com.google.gson.annotations.SerializedName

data class GetStakingBurningsRequest(
    @SerializedName("id")   val id: String = "GetStakingBurningsRequest",
    @SerializedName("type") val type: String = "staking.getBurnings"
)
