/*
 * Top-level password recovery body, nesting its data object under the "data" key.
 */
package com.evdatec.android.remote.auth.model

import com.google.gson.annotations.SerializedName

data class RecoverPasswordRequest(
    @SerializedName("data")
    val data: RecoverPasswordData
)
