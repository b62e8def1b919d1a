/*
 * Gson-mapped fields for a two-factor toggle request: the wanted enabled state, a verification
 * code and an optional type.
 */
package com.evdatec.android.remote.auth.model

import com.google.gson.annotations.SerializedName
import com.evdatec.android.domain.profile.model.WfaType

data class Toggle2FaAttributes(
    @SerializedName("is_enabled") val isEnabled: Boolean,
    @SerializedName("code") val code: String,
    @SerializedName("2fa_type") val wfaType: WfaType?,
)
