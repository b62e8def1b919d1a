/*
 * Declares the socket calls for user agent, token login, logout and keep-alive ping. Each call is
 * both a suspend function and a Single, so callers must subscribe after resuming.
 */
package app.renvidor.data

import app.session2.AuthResponse
import app.session2.LogoutResponse
import app.session2.PingPongResponse
import app.session2.SetUserAgentResponse
import io.reactivex.Single

/**
 * Every call suspends and returns its result wrapped in Single.
 */
interface SocketApi {
  suspend fun setUserAgent(userAgent: String): Single<SetUserAgentResponse>
  suspend fun authWithAccessToken(accessToken: String, userId: Long?): Single<AuthResponse>
  suspend fun logout(): Single<LogoutResponse>
  suspend fun pingPong(): Single<PingPongResponse>
}
