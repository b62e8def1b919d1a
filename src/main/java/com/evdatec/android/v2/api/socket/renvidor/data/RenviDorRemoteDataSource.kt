/*
 * Contract for the session calls over the socket: authentication, session refresh, user-agent
 * setup, keep-alive ping and logout. Each suspend call returns an Rx Single, which the caller
 * subscribes to in order to get the matching response model.
 */
package com.evdatec.android.v2.api.socket.renvidor.data

import com.evdatec.android.v2.api.socket.renvidor.model.lowlevel.AuthResponse
import com.evdatec.android.v2.api.socket.renvidor.model.lowlevel.LogoutResponse
import com.evdatec.android.v2.api.socket.renvidor.model.lowlevel.PingPongResponse
import com.evdatec.android.v2.api.socket.renvidor.model.lowlevel.RefreshSessionResponse
import com.evdatec.android.v2.api.socket.renvidor.model.lowlevel.SetUserAgentResponse
import io.reactivex.Single

interface RenviDorRemoteDataSource {
    /**
     * The context id is optional and passed through as given.
     */
    suspend fun authWithAccessToken(accessToken: String, contextId: Long?): Single<AuthResponse>
    suspend fun refreshSession(refreshToken: String, accessToken: String): Single<RefreshSessionResponse>
    suspend fun setUserAgent(userAgent: String): Single<SetUserAgentResponse>
    suspend fun pingPong(): Single<PingPongResponse>
    suspend fun logout(): Single<LogoutResponse>
}
