/*
 * Declares suspending calls that fetch a KYC token and session.
 */
package app.kyc3

import app.kyc2.KycSession

interface KycRepository {
    suspend fun getKycToken(): String
    suspend fun getKycSession(): KycSession
}
