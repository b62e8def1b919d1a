package dashboard.chart.ui

import a00.e_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

// Supplies a fresh KYC token to the verification SDK, blocking until it is fetched; yields "" on failure.
class TokenExpirationHandler(private val viewModel: UserVerificationViewModel) : e_2 {
    override fun a(): String {
        // runBlocking holds the calling thread for the whole IO fetch, because this method must
        // return the token directly.
        return runBlocking(Dispatchers.IO) {
            try {
                viewModel.configProvider.getKycToken()
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
        }
    }
}
