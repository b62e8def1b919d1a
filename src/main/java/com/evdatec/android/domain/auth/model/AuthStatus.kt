/*
 * The user's authentication states, including the state of waiting for PIN entry.
 */
package com.evdatec.android.domain.auth.model

enum class AuthStatus {
    LOGGED_IN,
    LOGGED_OUT,
    PIN_INPUT
}
