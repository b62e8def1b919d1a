/*
 * Gson-mapped reply carrying the staking currencies or an error.
 */
package com.evdatec.android.v2.api.socket.staking.model.lowlevel

import com.google.gson.annotations.SerializedName
import com.evdatec.android.v2.api.KickNetworkServiceError

data class GetStakingCurrenciesResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("error")
    val error: KickNetworkServiceError?,
    @SerializedName("currencies")
    val currencies: List<StakingCurrency>?
)
