package app.renvidor.data

import app.session2.AuthResponse
import app.session2.LogoutResponse
import app.session2.PingPongResponse
import app.session2.SetUserAgentResponse
import d30.o_2

/**
 * Every call suspends and returns its result wrapped in o_2.
 */
interface SocketApi {
  suspend fun setUserAgent(userAgent: String): o_2<SetUserAgentResponse>
  suspend fun authWithAccessToken(accessToken: String, userId: Long?): o_2<AuthResponse>
  suspend fun logout(): o_2<LogoutResponse>
  suspend fun pingPong(): o_2<PingPongResponse>
}
