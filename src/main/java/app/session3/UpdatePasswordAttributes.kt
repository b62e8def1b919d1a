package app.session3

import cg.b_2

/**
 * Holds the old password, the new password and its confirmation as three strings.
 */
data class UpdatePasswordAttributes(
    @b_2("old_password") val oldPassword: String,
    @b_2("new_password") val newPassword: String,
    @b_2("confirm") val confirm: String
)
