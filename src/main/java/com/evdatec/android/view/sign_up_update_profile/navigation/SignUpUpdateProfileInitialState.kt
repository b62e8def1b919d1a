/*
 * Prefill values for the profile form; only email has no default and must be given.
 */
package com.evdatec.android.view.sign_up_update_profile.navigation

data class SignUpUpdateProfileInitialState(
    val firstName: String? = null,
    val lastName: String? = null,
    val email: String,
    val password: String? = null
)
