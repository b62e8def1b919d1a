package app.session2

import cg.b_2

/**
 * The id is nullable here, unlike other requests; userAgent has no default.
 */
data class SetUserAgentRequest(
    @b_2("id") val id: String?,
    @b_2("type") val type: String = "setUserAgent",
    @b_2("userAgent") val userAgent: String
)
