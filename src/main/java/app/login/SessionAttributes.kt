package app.login

import account.TwoFactorType

data class SessionAttributes(
    @com.google.gson.annotations.SerializedName("id")
    val id: Long,
    @com.google.gson.annotations.SerializedName("access_token")
    val accessToken: String?,
    @com.google.gson.annotations.SerializedName("refresh_token")
    val refreshToken: String?,
    // WFA related
    @com.google.gson.annotations.SerializedName("login_token")
    val loginToken: String?,
    @com.google.gson.annotations.SerializedName("2fa_type")
    val wfaType: TwoFactorType?,
    @com.google.gson.annotations.SerializedName("parent_id")
    val parentId: String?
) {
    /**
     * Builds attributes for a session without two-factor login; loginToken and wfaType stay null.
     */
    constructor(id: Long, accessToken: String?, refreshToken: String?, parentId: String?) :
        this(id, accessToken, refreshToken, null, null, parentId)
}
