/*
 * Holds take-profit settings as five nullable strings under tp_-prefixed JSON keys, so any of them
 * may be left unset, and their values stay as text rather than parsed numbers.
 */
package com.evdatec.android.v2.api.socket.accounting.accounting.model.lowlevel

import com.google.gson.annotations.SerializedName

data class TakeProfitFields(
    @SerializedName("tp_activate_level")
    val tpActivateLevel: String?,
    @SerializedName("tp_submit_offset")
    val tpSubmitOffset: String?,
    @SerializedName("tp_submit_level")
    val tpSubmitLevel: String?,
    @SerializedName("tp_limit_price")
    val tpLimitPrice: String?,
    @SerializedName("tp_limit_price_offset")
    val tpLimitPriceOffset: String?
)
