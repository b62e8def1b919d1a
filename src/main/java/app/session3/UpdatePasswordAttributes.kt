/*
 * Gson body for a password change: old password, new password and confirmation.
 */
package app.session3

import com.google.gson.annotations.SerializedName

data class UpdatePasswordAttributes(
    @SerializedName("old_password") val oldPassword: String,
    @SerializedName("new_password") val newPassword: String,
    @SerializedName("confirm") val confirm: String
)
