/*
 * Response envelope whose "data" key Gson parses directly into the domain WfaSecret model.
 */
package com.evdatec.android.remote.auth.model

import com.google.gson.annotations.SerializedName
import com.evdatec.android.domain.auth.model.WfaSecret

data class WfaSecretResponse(
    @SerializedName("data") val data: WfaSecret,
)
