/*
 * Nested error location read by Gson; pointer and parameter may each be null.
 */
package com.evdatec.android.remote.base.model

import com.google.gson.annotations.SerializedName

data class HttpErrorSource(
        @SerializedName("pointer") val pointer: String?,
        @SerializedName("parameter") val parameter: String?
)
