/*
 * Fetches a KYC token from the repository and returns an empty string when any Exception is
 * thrown.
 */
package app.di3

import com.evdatec.android.v2.deposit.ui.DepositViewModel

class KycTokenCoroutine(
    private val viewModel: DepositViewModel
) {
    suspend operator fun invoke(): String {
        return try {
            viewModel.kycRepository.getKycToken()
        } catch (e: Exception) {
            ""
        }
    }
}
