/*
 * Logout request whose type defaults to "logout"; it is a plain class, not a data class.
 */
package app.session2

import com.google.gson.annotations.SerializedName

class LogoutRequest(
    @SerializedName("id") val id: String,
    @SerializedName("type") val type: String = "logout"
)
