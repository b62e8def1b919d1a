/*
 * Creates the verification view model from the session holder. Each of the three use cases and the
 * services come from that same holder.
 */
package verification

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.face.GetConfigUseCase
import session.SNSSessionHolder
import app.passport.GetApplicantDataAndUpdateStatusIfNeededUseCase
import app.passport.GetApplicantStateUseCase

internal class VerificationViewModelFactory(
    owner: VerificationFragment,
    private val dependencies: SNSSessionHolder,
    defaultArgs: Bundle?
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    /**
     * The key and handle are not used, and modelClass is not checked, so the result is always an
     * SNSVerificationViewModel cast to T.
     */
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        val feature = dependencies
        @Suppress("UNCHECKED_CAST")
        return SNSVerificationViewModel(
            getApplicantDataUseCase = GetApplicantDataAndUpdateStatusIfNeededUseCase(feature),
            getApplicantStateUseCase = GetApplicantStateUseCase(feature),
            getConfigUseCase = GetConfigUseCase(feature),
            services = feature.getServices()
        ) as T
    }
}
