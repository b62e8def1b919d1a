/*
 * Top-level toggle body, serialized by Gson under a "data" key.
 */
package com.evdatec.android.remote.auth.model

import com.google.gson.annotations.SerializedName

data class Toggle2FaRequest(
    @SerializedName("data") val data: Toggle2FaData,
)
