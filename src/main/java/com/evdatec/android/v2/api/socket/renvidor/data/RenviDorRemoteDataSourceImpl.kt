/*
 * Sends session requests (auth, refresh, logout, ping, user agent) over an injected socket service
 * and hands back a Single for each reply. Each method builds a request, derives a Single from the
 * matching response stream, sends the request, then returns that Single. The Single is not
 * subscribed here, so the caller's subscription decides when replies are observed.
 */
package com.evdatec.android.v2.api.socket.renvidor.data

import com.evdatec.android.v2.api.socket.renvidor.model.lowlevel.AuthResponse
import com.evdatec.android.v2.api.socket.renvidor.model.lowlevel.AuthWithAccessTokenRequest
import app.session2.LogoutRequest
import com.evdatec.android.v2.api.socket.renvidor.model.lowlevel.LogoutResponse
import com.evdatec.android.v2.api.socket.renvidor.model.lowlevel.PingPongRequest
import com.evdatec.android.v2.api.socket.renvidor.model.lowlevel.PingPongResponse
import com.evdatec.android.v2.api.socket.renvidor.model.lowlevel.RefreshSessionRequest
import com.evdatec.android.v2.api.socket.renvidor.model.lowlevel.RefreshSessionResponse
import com.evdatec.android.v2.api.socket.renvidor.model.lowlevel.SetUserAgentRequest
import com.evdatec.android.v2.api.socket.renvidor.model.lowlevel.SetUserAgentResponse
import com.evdatec.android.v2.api.socket.wsservice.WsServiceWithObserver
import io.reactivex.Single
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

class RenviDorRemoteDataSourceImpl @Inject constructor(
    val wsService: WsServiceWithObserver,
    private val dispatchers: Dispatchers
) : RenviDorRemoteDataSource {

    /**
     * The returned Single emits the first AuthResponse whose id equals this request's random UUID,
     * so replies to other requests on the same stream are skipped.
     */
    override suspend fun authWithAccessToken(
        accessToken: String,
        contextId: Long?
    ): Single<AuthResponse> = coroutineScope {
        // Request building, stream setup and the send call run on the injected IO dispatcher; the
        // suspend call resumes once the request has been sent, not when the reply arrives.
        withContext(dispatchers.IO) {
            val request = AuthWithAccessTokenRequest(
                id = UUID.randomUUID().toString(),
                accessToken = accessToken,
                contextId = contextId
            )
            // firstOrError ends with an error if the response stream completes before a reply with
            // this id appears.
            val wsResponse = wsService.receiveAuthResponse()
                .filter { it.id == request.id }
                .firstOrError()
            // The send happens after the filtered Single is built, but that Single stays
            // unsubscribed until the caller subscribes.
            wsService.sendAuthWithAccessTokenRequest(request)

            return@withContext wsResponse
        }
    }

    override suspend fun refreshSession(
        refreshToken: String,
        accessToken: String,
    ): Single<RefreshSessionResponse> = coroutineScope {
        withContext(dispatchers.IO) {
            val request = RefreshSessionRequest(
                id = UUID.randomUUID().toString(),
                refreshToken = refreshToken,
                accessToken = accessToken
            )
            // Matching works as in authWithAccessToken: only a RefreshSessionResponse carrying the
            // same UUID completes this Single.
            val wsResponse = wsService.receiveRefreshSessionResponse()
                .filter { it.id == request.id }
                .firstOrError()
            wsService.sendRefreshSessionRequest(request)

            return@withContext wsResponse
        }
    }

    override suspend fun logout(): Single<LogoutResponse> = coroutineScope {
        withContext(dispatchers.IO) {
            val request = LogoutRequest(
                id = UUID.randomUUID().toString()
            )
            // Only the logout reply with this request's id completes the Single.
            val wsResponse = wsService.receiveLogoutResponse()
                .filter { it.id == request.id }
                .firstOrError()
            wsService.sendLogoutRequest(request)

            return@withContext wsResponse
        }
    }

    override suspend fun pingPong(): Single<PingPongResponse> = coroutineScope {
        withContext(dispatchers.IO) {
            val request = PingPongRequest()
            // Unlike the other methods there is no id filter, so the first PingPongResponse on the
            // stream completes this Single, whichever ping it answers.
            val wsResponse = wsService.receivePingPongResponse()
                .firstOrError()
            wsService.sendPingPongRequest(request)

            return@withContext wsResponse
        }
    }

    override suspend fun setUserAgent(userAgent: String): Single<SetUserAgentResponse> = coroutineScope {
        withContext(dispatchers.IO) {
            val request = SetUserAgentRequest(
                id = UUID.randomUUID().toString(),
                userAgent = userAgent
            )
            // Replies are matched on the request id, as in authWithAccessToken.
            val wsResponse = wsService.receiveSetUserAgentResponse()
                .filter { it.id == request.id }
                .firstOrError()
            wsService.sendSetUserAgentRequest(request)

            return@withContext wsResponse
        }
    }
}
