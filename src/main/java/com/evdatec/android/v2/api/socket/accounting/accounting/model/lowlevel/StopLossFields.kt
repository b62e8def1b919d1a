/*
 * Holds stop-loss settings as nullable strings under sl_-prefixed JSON keys, so any of them may be
 * unset, and their values stay as text.
 */
package com.evdatec.android.v2.api.socket.accounting.accounting.model.lowlevel

import com.google.gson.annotations.SerializedName

data class StopLossFields(
    @SerializedName("sl_submit_level")
    val slSubmitLevel: String?,
    @SerializedName("sl_limit_price")
    val slLimitPrice: String?,
    @SerializedName("sl_limit_price_offset")
    val slLimitPriceOffset: String?
)
