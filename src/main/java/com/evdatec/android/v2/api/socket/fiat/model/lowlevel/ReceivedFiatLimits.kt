/*
 * Groups the limits for the from side and the to side.
 */
package com.evdatec.android.v2.api.socket.fiat.model.lowlevel

import com.google.gson.annotations.SerializedName

/**
 * The Kotlin names differ from the JSON keys: "from" maps to fromCurrencyLimits and "to" maps to
 * toCurrencyLimits.
 */
data class ReceivedFiatLimits(
    @SerializedName(value = "from")
    val fromCurrencyLimits: ReceivedFiatLimit?,
    @SerializedName(value = "to")
    val toCurrencyLimits: ReceivedFiatLimit?
)
