/*
 * Session fields mapped by Gson: an id, tokens, a parent id and a WfaType read from the JSON key
 * 2fa_type.
 */
package com.evdatec.android.domain.auth.model

import com.google.gson.annotations.SerializedName
import com.evdatec.android.domain.profile.model.WfaType

/**
 * Access and refresh tokens may be null, and the login token and WfaType default to null when
 * built in code.
 */
data class SessionAttributes(
    @SerializedName(value = "id")
    val id: Long,

    @SerializedName(value = "access_token")
    val accessToken: String?,

    @SerializedName(value = "refresh_token")
    val refreshToken: String?,

    @SerializedName(value = "login_token")
    val loginToken: String? = null,

    @SerializedName(value = "2fa_type")
    val wfaType: WfaType? = null,

    @SerializedName(value = "parent_id")
    val parentId: String?
)
