/*
 * Top-level profile response body; Gson reads its data key into ProfileDataResponse.
 */
package com.evdatec.android.remote.profile.model

import com.google.gson.annotations.SerializedName

data class ProfileResponse(
    @SerializedName("data")
    val data: ProfileDataResponse
)
