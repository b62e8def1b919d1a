/*
 * Starts KYC for the current user: it shows loading, fetches the profile and returns early for
 * verified profiles. Otherwise it requests a session and opens the b_2 dialog with the session
 * token, a KycTokenProvider, the device locale and the profile email.
 */
package app.di3

import account.ProfileWrapper
import android.app.Activity
import applicant.u_2
import com.evdatec.android.v2.deposit.ui.DepositViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import xz.b_2
import java.util.Locale

class OpenKycCoroutine(
    private val viewModel: DepositViewModel,
    private val activity: Activity
) {
    suspend operator fun invoke() {
        viewModel.viewState.value = viewModel.uiState.value!!.copy(isDataLoading = true)

        // Runs on IO because the profile call blocks its thread; the result must be a
        // ProfileWrapper or the cast throws.
        val profileWrapper = withContext(Dispatchers.IO) {
            KycProfileCoroutine(viewModel)()
        } as ProfileWrapper
        val profile = profileWrapper.profile

        // A verified profile skips the dialog.
        if (profile.isVerified) {
            viewModel.viewState.value = viewModel.uiState.value!!.copy(isDataLoading = false)
            // Loading is cleared before kycErrorEvents is emitted.
            viewModel.kycErrorEvents.emit(Unit)
            return
        }

        val tokenProvider = KycTokenProvider(viewModel)
        val tokenResponse = viewModel.kycRepository.getKycSession()

        val dialogBuilder = b_2.a_2(activity)
        dialogBuilder.d = tokenResponse.attributes.token
        dialogBuilder.e = tokenProvider
        dialogBuilder.j = Locale.getDefault()
        dialogBuilder.f = u_2(profile.email)
        b_2.d_2(dialogBuilder).a()

        // Reached only if every earlier step succeeds; a thrown exception skips this line and
        // leaves the flag to whatever handler the caller installed.
        viewModel.viewState.value = viewModel.uiState.value!!.copy(isDataLoading = false)
    }
}
