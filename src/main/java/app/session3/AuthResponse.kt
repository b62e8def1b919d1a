package app.session3

import app.login.SessionData
import com.google.gson.annotations.SerializedName

/**
 * The session that the refresh-tokens call answers with.
 */
data class AuthResponse(@SerializedName("data") val data: SessionData)
