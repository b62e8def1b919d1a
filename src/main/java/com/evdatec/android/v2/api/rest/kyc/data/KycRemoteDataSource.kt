/*
 * Declares suspending remote calls that fetch a KYC session and a KYC token.
 */
package com.evdatec.android.v2.api.rest.kyc.data

import com.evdatec.android.v2.api.rest.kyc.model.KycServiceResponse

interface KycRemoteDataSource {
    suspend fun getKycSession(): KycServiceResponse

    suspend fun getKycToken(): KycServiceResponse
}
