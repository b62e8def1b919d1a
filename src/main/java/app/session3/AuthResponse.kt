package app.session3

import app.login.SessionData
import cg.b_2

/**
 * The session that the refresh-tokens call answers with.
 */
data class AuthResponse(@b_2("data") val data: SessionData)
