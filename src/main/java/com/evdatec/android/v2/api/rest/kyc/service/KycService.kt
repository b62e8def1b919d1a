/*
 * Declares two suspending Retrofit GET calls whose bodies share the KycServiceResponse type, each
 * wrapped in a Response.
 */
package com.evdatec.android.v2.api.rest.kyc.service

import com.evdatec.android.v2.api.rest.kyc.model.KycServiceResponse
import retrofit2.Response
import retrofit2.http.GET

interface KycService {

    @GET("kyc-sessions")
    suspend fun getKycSessions(): Response<KycServiceResponse>

    @GET("resources/accessTokens")
    suspend fun getKycToken(): Response<KycServiceResponse>
}
