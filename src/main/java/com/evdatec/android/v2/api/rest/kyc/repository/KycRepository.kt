/*
 * Repository contract returning the unwrapped KYC session and the bare token string.
 */
package com.evdatec.android.v2.api.rest.kyc.repository

import com.evdatec.android.v2.api.rest.kyc.model.KycSession

interface KycRepository {
    suspend fun getKycSession(): KycSession

    suspend fun getKycToken(): String
}
