/*
 * One entry of the redirect URL list, carrying only its attributes object.
 */
package com.evdatec.android.remote.auth.model

import com.google.gson.annotations.SerializedName

data class RedirectUrl(
    @SerializedName("attributes")
    val attributes: RedirectUrlAttributes
)
