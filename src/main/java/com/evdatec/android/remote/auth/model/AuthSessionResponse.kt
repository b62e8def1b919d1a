/*
 * Wraps the session payload that Gson reads from the "data" key of a response body.
 */
package com.evdatec.android.remote.auth.model

import com.google.gson.annotations.SerializedName
import com.evdatec.android.domain.auth.model.SessionData

data class AuthSessionResponse(
    @SerializedName("data")
    val data: SessionData
)
