package app.session3

import cg.b_2

/**
 * The body of a session request (sign-in or token refresh).
 */
data class SignInRequest(@b_2("data") val data: SessionRequestData)
