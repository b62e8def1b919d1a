/*
 * Holds the login token and the entered code sent when confirming two-factor sign-in.
 */
package com.evdatec.android.remote.auth.model

import com.google.gson.annotations.SerializedName

data class Confirm2FaAttributes(
    @SerializedName("login_token")
    val loginToken: String,
    @SerializedName("code")
    val code: String
)
