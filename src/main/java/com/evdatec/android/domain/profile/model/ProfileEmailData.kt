/*
 * Pairs a profile email with whether it has been confirmed.
 */
package com.evdatec.android.domain.profile.model

data class ProfileEmailData(
        val email: String,
        val isEmailConfirmed: Boolean
)
