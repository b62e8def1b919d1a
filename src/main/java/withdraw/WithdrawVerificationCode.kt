/*
 * Immutable holder for a withdrawal verification code string, with value-based equality.
 */
package withdraw

data class WithdrawVerificationCode(
    val code: String
)
