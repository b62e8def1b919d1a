/*
 * Gson-mapped balance entry for one currency that keeps total, available and reserved amounts as
 * strings rather than numbers.
 */
package com.evdatec.android.v2.api.socket.accounting.accounting.model.lowlevel

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so callers must handle any key missing from the JSON.
 */
data class ReceivedBalanceObject(
    @SerializedName("currencyCode")
    val currencyCode: String?,
    @SerializedName("currencyName")
    val currencyName: String?,
    @SerializedName("total")
    val total: String?,
    @SerializedName("available")
    val available: String?,
    @SerializedName("reserved")
    val reserved: String?,
    @SerializedName("account")
    val account: Int?
)
