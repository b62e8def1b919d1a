/*
 * Builds the applicant form view model for a saved-state factory, wiring the SavedStateHandle
 * supplied by the lifecycle library to new use cases and an API client taken from the shared
 * session holder.
 */
package app.applicant.form

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import app.face.GetApplicantUseCase
import app.face.GetConfigUseCase
import app.passport.UploadApplicantDataUseCase
import session.SNSSessionHolder

/**
 * Only the session holder is kept, so every view model this factory creates gets use cases bound
 * to the same session; owner and defaultArgs go only to the base class.
 */
internal class ApplicantDataViewModelFactory(
    owner: SavedStateRegistryOwner,
    private val sessionHolder: SNSSessionHolder,
    defaultArgs: Bundle?,
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {
    /**
     * Ignores modelClass and always builds ApplicantFormViewModel. A request for any
     * other class fails at the unchecked cast.
     */
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle,
    ): T =
        ApplicantFormViewModel(
            handle,
            GetConfigUseCase(sessionHolder),
            GetApplicantUseCase(sessionHolder),
            sessionHolder.apiClient(),
            UploadApplicantDataUseCase(sessionHolder),
        ) as T
}
