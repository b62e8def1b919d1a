/*
 * Pairs recovery attributes with a type field whose default is fixed, so callers build it from
 * attributes alone.
 */
package com.evdatec.android.remote.auth.model

import com.google.gson.annotations.SerializedName

data class RecoverPasswordData(
    @SerializedName("type")
    val type: String = "recovery-password",
    @SerializedName("attributes")
    val attributes: RecoverPasswordAttributes
)
