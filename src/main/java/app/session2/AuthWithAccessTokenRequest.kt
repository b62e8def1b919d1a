package app.session2

import cg.b_2

/**
 * Only type has a default; id, accessToken and contextId must be passed, contextId even as null.
 */
data class AuthWithAccessTokenRequest(
    @b_2("id") val id: String,
    @b_2("type") val type: String = "auth",
    @b_2("access_token") val accessToken: String,
    @b_2("contextId") val contextId: Long?
)
