package com.evdatec.android.v2.api.rest.kyc.service

import app.kyc2.KycSession
import retrofit2.Response
import retrofit2.http.GET

interface KycService {

    /**
     * Calls decode into KycSession; HTTP error statuses come back in the Response rather than
     * being thrown.
     */
    @GET("kyc-sessions")
    suspend fun getKycSessions(): Response<KycSession>

    @GET("resources/accessTokens")
    suspend fun getKycToken(): Response<KycSession>
}
