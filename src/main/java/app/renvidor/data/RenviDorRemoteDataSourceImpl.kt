/*
 * Implements a socket API over a WebSocket service. Each suspend call builds a request, prepares a
 * Single from the matching response flow, then sends the request and returns that Single. All work
 * runs on the IO dispatcher inside a coroutine scope. Replies are matched to requests by a fresh
 * random UUID, except ping, which has no id.
 */
package app.renvidor.data

import app.rx.WsServiceWithObserver
import app.rx.sendAuthWithAccessToken
import app.rx.sendLogout
import app.rx.sendPingPong
import app.rx.sendSetUserAgent
import app.session2.AuthResponse
import app.session2.AuthWithAccessTokenRequest
import app.session2.LogoutRequest
import app.session2.LogoutResponse
import app.session2.PingPongRequest
import app.session2.PingPongResponse
import app.session2.SetUserAgentRequest
import app.session2.SetUserAgentResponse
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import m30.h_2
import m30.i_2
import java.util.UUID

class RenviDorRemoteDataSourceImpl(
    private val api: WsServiceWithObserver,
    private val dispatcher: Dispatchers
) : SocketApi {
    /**
     * userId is passed into the request as contextId and may be null.
     */
    override suspend fun authWithAccessToken(
        accessToken: String,
        userId: Long?
    ): Single<AuthResponse> =
        coroutineScope {
            // withContext moves building and sending the request onto the IO dispatcher, off the
            // caller's thread.
            withContext(dispatcher.IO) {
                val req = AuthWithAccessTokenRequest(
                    id = UUID.randomUUID().toString(),
                    accessToken = accessToken,
                    contextId = userId
                )
                // The reply is picked out by the id of the request; it is set up before the request is sent
                val response = h_2(i_2(api.api.authResponseFlow()) { it.id == req.id })
                // Sending comes only after the response is set up, so an early reply is not
                // missed; swapping these two lines could lose it.
                api.sendAuthWithAccessToken(req)
                response
            }
        }
    override suspend fun logout(): Single<LogoutResponse> =
        coroutineScope {
            withContext(dispatcher.IO) {
                // A new UUID on every call keeps concurrent logouts from taking each other's
                // replies.
                val req = LogoutRequest(UUID.randomUUID().toString())
                val response = h_2(i_2(api.api.logoutFlow()) { it.id == req.id })
                api.sendLogout(req)
                response
            }
        }
    override suspend fun setUserAgent(userAgent: String): Single<SetUserAgentResponse> =
        coroutineScope {
            withContext(dispatcher.IO) {
                // The user agent travels with its own UUID, so its reply is matched the same way
                // as logout's.
                val req = SetUserAgentRequest(UUID.randomUUID().toString(), userAgent = userAgent)
                val response = h_2(i_2(api.api.setUserAgentFlow()) { it.id == req.id })
                api.sendSetUserAgent(req)
                response
            }
        }
    override suspend fun pingPong(): Single<PingPongResponse> =
        coroutineScope {
            withContext(dispatcher.IO) {
                val req = PingPongRequest()
                // Unlike the other calls, nothing here filters by id, because the request carries
                // no id, so any ping reply observed is taken as the answer.
                val response = h_2(api.api.pingPongFlow())
                api.sendPingPong(req)
                response
            }
        }
}
