/*
 * Wraps the single reason a sign-in attempt did not succeed.
 */
package app.events

data class NotSuccess(val result: SignInFailure) {
    enum class SignInFailure {
        CANCELLED,
        FAILED_INVALID_CREDENTIALS,
        FAILED_ANOTHER_SIGN_IN_IN_PROGRESS,
        FAILED_UNSPECIFIED,
        NETWORK_ERROR,
        SERVER_ERROR
    }
}
