package app.session3

import com.google.gson.annotations.SerializedName

/**
 * The body of a session request (sign-in or token refresh).
 */
data class SignInRequest(@SerializedName("data") val data: SessionRequestData)
