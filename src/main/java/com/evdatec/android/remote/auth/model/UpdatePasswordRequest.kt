/*
 * Top-level password-change body, serialized by Gson under a "data" key.
 */
package com.evdatec.android.remote.auth.model

import com.google.gson.annotations.SerializedName

data class UpdatePasswordRequest(
    @SerializedName("data") val data: UpdatePasswordData,
)
