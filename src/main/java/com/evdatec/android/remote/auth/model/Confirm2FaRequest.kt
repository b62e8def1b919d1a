/*
 * Top-level body for two-factor confirmation, nesting its data object under the "data" key.
 */
package com.evdatec.android.remote.auth.model

import com.google.gson.annotations.SerializedName

data class Confirm2FaRequest(
    @SerializedName("data")
    val data: Confirm2FaData
)
