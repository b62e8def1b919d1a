/*
 * Prefilled sign-up profile values; only email is required, and names default to null.
 */
package app.signup2

data class SignUpUpdateProfileInitialState(
    val firstName: String? = null,
    val lastName: String? = null,
    val email: String,
    val password: String?
)
