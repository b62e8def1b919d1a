/*
 * Gson-mapped reply to the stake-distributions request; every field except id is nullable, so
 * missing keys arrive as null.
 */
package com.evdatec.android.v2.api.socket.staking.model.lowlevel

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.evdatec.android.v2.api.KickNetworkServiceError

import java.math.BigDecimal

data class GetClientStakeDistributionsResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("error")
    val error: KickNetworkServiceError?,
    @SerializedName("dev_error")
    val devError: KickNetworkServiceError?,
    @SerializedName("total")
    val total: BigDecimal?,
    @SerializedName("data")
    val data: JsonObject?
)
