package app.session3

import cg.b_2

/**
 * Pairs the login token with the entered code; neither may be null.
 */
data class Confirm2FaAttributes(
    @b_2("login_token") val loginToken: String,
    @b_2("code") val code: String,
)
