/*
 * Pairs password attributes with a type field that defaults to "update-password".
 */
package com.evdatec.android.remote.auth.model

import com.google.gson.annotations.SerializedName

data class UpdatePasswordData(
    @SerializedName("type") val type: String = "update-password",
    @SerializedName("attributes") val attributes: UpdatePasswordAttributes,
)
