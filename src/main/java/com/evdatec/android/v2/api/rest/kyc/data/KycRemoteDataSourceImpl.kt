/*
 * Fetches a KYC session and a KYC token through the injected service, running each request on the
 * IO dispatcher and returning the decoded body. Both methods follow one pattern: a non-successful
 * HTTP status or a missing body throws KysNetworkError, so callers get either a body or an
 * exception.
 */
package com.evdatec.android.v2.api.rest.kyc.data

import com.evdatec.android.v2.api.rest.kyc.service.KycService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import com.evdatec.android.v2.api.rest.kyc.model.KycServiceResponse
import javax.inject.Inject

class KycRemoteDataSourceImpl @Inject constructor(
    private val service: KycService,
    private val dispatcher: Dispatchers
) : KycRemoteDataSource {

    override suspend fun getKycSession(): KycServiceResponse = coroutineScope {
        withContext(dispatcher.IO) {
            val response = service.getKycSessions()
            // A 2xx response with a null body fails the same way as a non-2xx status.
            if (response.isSuccessful) return@withContext response.body() ?: throw KysNetworkError()
            throw KysNetworkError()
        }
    }

    override suspend fun getKycToken(): KycServiceResponse = coroutineScope {
        withContext(dispatcher.IO) {
            val response = service.getKycToken()
            if (response.isSuccessful) return@withContext response.body() ?: throw KysNetworkError()
            throw KysNetworkError()
        }
    }

    class KysNetworkError : Exception()
}
