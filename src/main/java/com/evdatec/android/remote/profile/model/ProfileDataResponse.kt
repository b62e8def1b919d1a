/*
 * Data object of a profile response: its type string and the Profile parsed from attributes.
 */
package com.evdatec.android.remote.profile.model

import com.google.gson.annotations.SerializedName
import com.evdatec.android.domain.profile.model.Profile

data class ProfileDataResponse(
    @SerializedName("type")
    val type: String,

    @SerializedName("attributes")
    val profile: Profile
)
