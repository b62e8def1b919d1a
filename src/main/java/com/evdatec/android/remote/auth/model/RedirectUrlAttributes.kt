/*
 * Describes one redirect: its provider, its URL, and whether it serves login or connecting.
 */
package com.evdatec.android.remote.auth.model

import com.google.gson.annotations.SerializedName

data class RedirectUrlAttributes(
    @SerializedName("name")
    val name: RedirectUrlName,
    @SerializedName("url")
    val url: String,
    @SerializedName("type")
    val type: RedirectUrlType
)
