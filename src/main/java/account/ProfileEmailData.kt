/*
 * Immutable value pairing an email address with whether it is confirmed.
 */
package account

data class ProfileEmailData(
    val email: String,
    val isEmailConfirmed: Boolean
)
