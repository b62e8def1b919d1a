/*
 * Wraps SessionRequestData under the top-level data key.
 */
package com.evdatec.android.remote.auth.model

import com.google.gson.annotations.SerializedName

data class SessionRequest(
        @SerializedName("data")
        val data: SessionRequestData
)
