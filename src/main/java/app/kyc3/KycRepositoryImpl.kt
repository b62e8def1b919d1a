/*
 * Implements the KYC repository by querying the status source on the IO dispatcher and unwrapping
 * nested fields from each response.
 */
package app.kyc3

import app.kyc.KycStatusSource
import app.kyc2.KycSession
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

class KycRepositoryImpl(
    private val kycApi: KycStatusSource,
    private val dispatcher: Dispatchers
) : KycRepository {

    override suspend fun getKycSession(): KycSession = coroutineScope {
        withContext(dispatcher.IO) {
            // A null response throws NullPointerException through !! instead of returning a
            // session.
            return@withContext kycApi.getKycStatus()!!
                .session
        }
    }

    override suspend fun getKycToken(): String = coroutineScope {
        withContext(dispatcher.IO) {
            // This call also uses !!, so a null token response throws before session, attributes
            // or token is read.
            return@withContext kycApi.getKycToken()!!
                .session
                .attributes
                .token
        }
    }
}
