/*
 * Request body for Gson: id and type carry fixed defaults, while the nullable from and to bounds
 * are written under the keys h1 and h2.
 */
package com.evdatec.android.v2.api.socket.privates.solleno.model.lowlevel

import com.google.gson.annotations.SerializedName

data class GetPriceHistoryRequest(
    @SerializedName("id") val id: String = "GetSolleNoRequestId",
    @SerializedName("type") val type: String = "broker.GetSolleNo",
    @SerializedName("currency") val currency: String?,
    @SerializedName("h1") val from: Long?,
    @SerializedName("h2") val to: Long?
)
