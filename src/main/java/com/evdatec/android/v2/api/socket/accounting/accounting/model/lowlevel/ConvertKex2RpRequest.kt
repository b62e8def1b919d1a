/*
 * Gson body asking the accounting socket for a conversion of type kex2rp.
 */
package com.evdatec.android.v2.api.socket.accounting.accounting.model.lowlevel

import com.google.gson.annotations.SerializedName

/**
 * Only amount must be supplied, as a string; id and type have defaults.
 */
class ConvertKex2RpRequest(
    @SerializedName("id") val id: String = "ConvertKex2RpRequestId",
    @SerializedName("type") val type: String = "kex2rp",
    @SerializedName("amount") val amount: String
)
