/*
 * Gson model of one API error: code, title, detail and an optional source locating its cause.
 */
package com.evdatec.android.remote.base.model

import com.google.gson.annotations.SerializedName

data class HttpError(
        @SerializedName("code") val code: Int,
        @SerializedName("title") val title: String,
        @SerializedName("detail") val detail: String,
        @SerializedName("source") val source: HttpErrorSource?
)
