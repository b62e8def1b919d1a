/*
 * Gson-parsed reply to the deposit address request, where error and addresses are both nullable,
 * so readers must check each before use.
 */
package com.evdatec.android.v2.api.socket.mosaic.model.lowlevel

import com.google.gson.annotations.SerializedName
import com.evdatec.android.v2.api.KickNetworkServiceError

data class GetDepositAddress2Response(
    @SerializedName("id")
    val id: String,
    @SerializedName("error")
    val error: KickNetworkServiceError?,
    @field:SerializedName("addresses")
    val addresses: List<ReceivedDepositAddress>?,
)
