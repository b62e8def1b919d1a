/*
 * Gson-mapped attributes that pair a login token with a submitted 2FA code.
 */
package app.session3

import com.google.gson.annotations.SerializedName

data class Confirm2FaAttributes(
    @SerializedName("login_token") val loginToken: String,
    @SerializedName("code") val code: String,
)
