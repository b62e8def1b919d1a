/*
 * Gson-parsed commission reply where commission, totalAmount and maxAmount arrive as nullable
 * strings, so any arithmetic needs a null check and parsing first. The error field is nullable
 * too.
 */
package com.evdatec.android.v2.api.socket.mosaic.model.lowlevel

import com.google.gson.annotations.SerializedName
import com.evdatec.android.v2.api.KickNetworkServiceError

data class GetWithdrawCommission2Response(
    @SerializedName("id")
    val id: String,
    @SerializedName("error")
    val error: KickNetworkServiceError?,
    @SerializedName("commission")
    val commission: String?,
    @SerializedName("totalAmount")
    val totalAmount: String?,
    @SerializedName("maxAmount")
    val maxAmount: String?
)
