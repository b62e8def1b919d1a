/*
 * Pairs toggle attributes with a type field that defaults to "toggle-2fa".
 */
package com.evdatec.android.remote.auth.model

import com.google.gson.annotations.SerializedName

data class Toggle2FaData(
    @SerializedName("type") val type: String = "toggle-2fa",
    @SerializedName("attributes") val attributes: Toggle2FaAttributes,
)
