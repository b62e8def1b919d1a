/*
 * Suspend API for session handling that covers token login, session refresh returning AuthData,
 * ping, user-agent setup and logout. Each call is awaited directly rather than wrapped in a
 * Single.
 */
package com.evdatec.android.v2.api.socket.renvidor.repository

import com.evdatec.android.v2.api.socket.renvidor.model.uplevel.AuthData

interface RenviDorRepository {

    suspend fun authWithAccessToken(accessToken: String, contextId: Long?): String

    suspend fun refreshSession(refreshToken: String, accessToken: String): AuthData

    suspend fun pingPong(): Int

    suspend fun setUserAgent(userAgent: String): Long

    suspend fun logout(): Boolean

}
