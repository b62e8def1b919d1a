/*
 * Top-level request body that wraps PushTokenChangeData under the JSON "data" key.
 */
package com.evdatec.android.v2.api.rest.push.model.lowlevel

import com.google.gson.annotations.SerializedName

data class PushTokenChangeRequest(
    @SerializedName("data")
    val data: PushTokenChangeData
)
