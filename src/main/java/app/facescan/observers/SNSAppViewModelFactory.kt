/*
 * Builds the applicant document view model for the activity, connecting the fetcher, every use
 * case and both repositories to the same session holder. The saved-state handle given to d becomes
 * the view model's savedState, where onLoad records the prepared flag.
 */
package app.facescan.observers

import androidx.lifecycle.a_2
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import com.ixrevan.sns.presentation.screen.SNSAppActivity

import app.face.GetAgreementUseCase
import app.face.GetApplicantUseCase
import app.face.GetConfigUseCase
import app.face.GetStringResourcesUseCase
import app.face.SendLogUseCase
import app.passport.ApplicantFetcher
import app.passport.GetApplicantDataAndUpdateStatusIfNeededUseCase
import app.passport.GetRequiredDocumentsUseCase
import core.SNSSessionHolder

/**
 * dependencies is stored as a property because d reads it each time it builds a view model.
 */
internal class SNSAppViewModelFactory(
    component: SNSAppActivity,
    val dependencies: SNSSessionHolder
) : a_2(component, null) {

    override fun d(handle: SavedStateHandle): ViewModel {
        // Each call creates new fetcher and use case instances, while the repository and log
        // repository are taken directly from the shared holder.
        return ApplicantDataDocumentViewModel(
            savedState = handle,
            applicantFetcher = ApplicantFetcher(dependencies = dependencies),
            applicantUseCase = GetApplicantUseCase(dependencies = dependencies),
            documents = GetRequiredDocumentsUseCase(dependencies = dependencies),
            applicantDataUseCase = GetApplicantDataAndUpdateStatusIfNeededUseCase(dependencies = dependencies),
            stringResourcesUseCase = GetStringResourcesUseCase(dependencies = dependencies),
            agreementUseCase = GetAgreementUseCase(dependencies = dependencies),
            configUseCase = GetConfigUseCase(dependencies = dependencies),
            sendLogUseCase = SendLogUseCase(dependencies = dependencies),
            sessionRepository = dependencies.repository,
            logRepository = dependencies.logRepository
        )
    }
}
