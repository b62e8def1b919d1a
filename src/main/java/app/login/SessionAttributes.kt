/*
 * Gson-mapped attributes of a session response, holding the tokens and two-factor fields.
 */
package app.login

import account.TwoFactorType
import com.google.gson.annotations.SerializedName

data class SessionAttributes(
    @SerializedName("id")
    val id: Long,
    @SerializedName("access_token")
    val accessToken: String?,
    @SerializedName("refresh_token")
    val refreshToken: String?,
    // WFA related
    @SerializedName("login_token")
    val loginToken: String?,
    @SerializedName("2fa_type")
    val wfaType: TwoFactorType?,
    @SerializedName("parent_id")
    val parentId: String?
) {
    /**
     * For sessions without two-factor data. loginToken and wfaType are null, which LoginPresenter
     * treats as a finished login.
     */
    constructor(id: Long, accessToken: String?, refreshToken: String?, parentId: String?) :
        this(id, accessToken, refreshToken, null, null, parentId)
}
