/*
 * Response holding the list of redirect URLs found under the "data" key.
 */
package com.evdatec.android.remote.auth.model

import com.google.gson.annotations.SerializedName

data class RedirectUrlsResponse(
    @SerializedName("data")
    val data: List<RedirectUrl>
)
