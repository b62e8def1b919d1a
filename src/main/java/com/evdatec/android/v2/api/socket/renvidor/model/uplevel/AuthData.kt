/*
 * Pairs an access token with a refresh token; both are non-null strings.
 */
package com.evdatec.android.v2.api.socket.renvidor.model.uplevel

data class AuthData(
    val accessToken: String,
    val refreshToken: String
)
