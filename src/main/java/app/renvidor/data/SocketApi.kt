package app.renvidor.data

import app.session2.Applicant
import app.session2.AuthResponse
import app.session2.LogoutResponse
import app.session2.PingPongResponse
import d30.o_2

/**
 * Every call suspends and returns its result wrapped in o_2.
 */
interface SocketApi {
  suspend fun fetchBalance(symbol: String): o_2<Applicant>
  suspend fun fetchHistoryPage(symbol: String, to: Long?): o_2<AuthResponse>
  suspend fun fetchSession(): o_2<LogoutResponse>
  suspend fun ping(): o_2<PingPongResponse>
}
