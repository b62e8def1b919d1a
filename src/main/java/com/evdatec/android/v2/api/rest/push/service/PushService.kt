/*
 * Declares a Retrofit endpoint that POSTs a push-token change request to push-tokens and returns
 * the raw Response, so callers must check its status themselves.
 */
package com.evdatec.android.v2.api.rest.push.service

import com.evdatec.android.v2.api.rest.push.model.lowlevel.PushTokenChangeResponse
import com.evdatec.android.v2.api.rest.push.model.lowlevel.PushTokenChangeRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface PushService {
    @POST("push-tokens")
    suspend fun addDeviceToken(
        @Body pushTokenChangeRequest: PushTokenChangeRequest
    ): Response<PushTokenChangeResponse>
}
