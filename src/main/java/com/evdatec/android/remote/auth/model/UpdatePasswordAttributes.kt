/*
 * Password-change fields as Gson names them; old_password may be null, while the new password and
 * confirm may not.
 */
package com.evdatec.android.remote.auth.model

import com.google.gson.annotations.SerializedName

data class UpdatePasswordAttributes(
    @SerializedName("old_password") val oldPassword: String?,
    @SerializedName("new_password") val newPassword: String,
    @SerializedName("confirm") val confirm: String,
)
