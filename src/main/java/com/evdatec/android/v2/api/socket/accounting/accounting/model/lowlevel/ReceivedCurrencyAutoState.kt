/*
 * Gson-mapped currency state snapshot read from the "ts" key, with two nullable state strings.
 */
package com.evdatec.android.v2.api.socket.accounting.accounting.model.lowlevel

import com.google.gson.annotations.SerializedName

data class ReceivedCurrencyAutoState(
    @SerializedName("ts")
    val timestamp: Long,
    @SerializedName("p_state")
    val pState: String?,
    @SerializedName("c_state")
    val cState: String?
)
