package app.login

import account.TwoFactorType

data class SessionAttributes(
    @cg.b_2("id")
    val id: Long,
    @cg.b_2("access_token")
    val accessToken: String?,
    @cg.b_2("refresh_token")
    val refreshToken: String?,
    // WFA related
    @cg.b_2("login_token")
    val loginToken: String?,
    @cg.b_2("2fa_type")
    val wfaType: TwoFactorType?,
    @cg.b_2("parent_id")
    val parentId: String?
) {
    /**
     * Builds attributes for a session without two-factor login; loginToken and wfaType stay null.
     */
    constructor(id: Long, accessToken: String?, refreshToken: String?, parentId: String?) :
        this(id, accessToken, refreshToken, null, null, parentId)
}
