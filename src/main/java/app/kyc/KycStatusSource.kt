/*
 * Declares suspending lookups for status and token, each returning nullable KycInfo.
 */
package app.kyc

import app.kyc2.KycInfo

interface KycStatusSource {
    suspend fun getKycStatus(): KycInfo?
    suspend fun getKycToken(): KycInfo?
}
