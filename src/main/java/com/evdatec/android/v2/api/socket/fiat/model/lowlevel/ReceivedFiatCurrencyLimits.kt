/*
 * Holds a min and a max bound, both decoded as optional strings.
 */
package com.evdatec.android.v2.api.socket.fiat.model.lowlevel

import com.google.gson.annotations.SerializedName

/**
 * A bound is null when its key is missing.
 */
data class ReceivedFiatCurrencyLimits(
        @SerializedName(value = "min")
        val min: String?,
        @SerializedName(value = "max")
        val max: String?
)
