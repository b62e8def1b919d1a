package app.session2

import cg.b_2

/**
 * A plain class, not a data class, so it has no generated equals, hashCode, copy or toString.
 */
class LogoutRequest(
    @b_2("id") val id: String,
    @b_2("type") val type: String = "logout"
)
