/*
 * Pairs confirmation attributes with a type field that defaults to a fixed string, so callers
 * supply only attributes.
 */
package com.evdatec.android.remote.auth.model

import com.google.gson.annotations.SerializedName

data class Confirm2FaData(
    @SerializedName("type")
    val type: String = "confirm-2-fa",
    @SerializedName("attributes")
    val attributes: Confirm2FaAttributes
)
