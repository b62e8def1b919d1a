/*
 * Gson-serialised request for stake distributions in one currency.
 */
package com.evdatec.android.v2.api.socket.staking.model.lowlevel

import com.google.gson.annotations.SerializedName

data class GetClientStakeDistributionsRequest(
    @SerializedName("id")
    val id: String,
    @SerializedName("type")
    val type: String = "getClientStakeDistributions",
    @SerializedName("currency")
    val currency: String
)
