/*
 * Unwraps remote KYC responses, running each call on the IO dispatcher and returning only the
 * inner session or token.
 */
package com.evdatec.android.v2.api.rest.kyc.repository

import com.evdatec.android.v2.api.rest.kyc.data.KycRemoteDataSource
import com.evdatec.android.v2.api.rest.kyc.model.KycSession

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

class KycRepositoryImpl @Inject constructor(
    private val remoteDataSourceImpl: KycRemoteDataSource,
    private val dispatchers: Dispatchers
) : KycRepository {

    /**
     * Strips the data envelope and returns the session with its attributes unchanged.
     */
    override suspend fun getKycSession(): KycSession {
        return coroutineScope {
            withContext(dispatchers.IO) {
                remoteDataSourceImpl.getKycSession().data
            }
        }
    }

    /**
     * The token comes from the same response shape as the session and is read at
     * data.attributes.token.
     */
    override suspend fun getKycToken(): String {
        return coroutineScope {
            withContext(dispatchers.IO) {
                remoteDataSourceImpl.getKycToken().data.attributes.token
            }
        }
    }
}
