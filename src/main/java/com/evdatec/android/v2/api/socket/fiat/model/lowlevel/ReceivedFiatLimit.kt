/*
 * Holds one currency's limit as decoded from JSON, with all three values optional strings.
 */
package com.evdatec.android.v2.api.socket.fiat.model.lowlevel

import com.google.gson.annotations.SerializedName

/**
 * The bounds stay strings, so callers parse min and max themselves.
 */
data class ReceivedFiatLimit(
        @SerializedName(value = "currency")
    val currency: String?,
        @SerializedName(value = "min")
    val min: String?,
        @SerializedName(value = "max")
    val max: String?
)
