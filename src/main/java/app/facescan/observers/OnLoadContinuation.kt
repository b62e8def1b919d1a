/*
 * Prepares the screen by fetching applicant data, translated strings, agreement data and config in
 * that order, then publishes the results and routes the flow by applicant type. Nothing is
 * published until all four fetches succeed, so a failure at any step leaves the live data
 * untouched.
 */
package app.facescan.observers

import app.face.GetConfigUseCase
import result.Result
import logging.Logger

internal suspend fun ApplicantDataDocumentViewModel.onLoad() {
    // Fetch applicant data
    val newApplicantData = applicantFetcher.fetch().let {
        // On failure it shows the error and returns from onLoad, so the later fetches never run.
        // The cast below treats any non-failure as a Success.
        if (it is Result.Failure) {
            showError(it.exception)
            return
        }

        (it as Result.Success).value
    }

    // Fetch string translations
    val stringTranslations = stringResourcesUseCase.run().let {
        if (it is Result.Failure) {
            showError(it.exception)
            return
        }

        (it as Result.Success).value
    }

    // Fetch agreement data
    val newAgreementData = agreementUseCase.run().let {
        if (it is Result.Failure) {
            showError(it.exception)
            return
        }

        (it as Result.Success).value
    }

    // Fetch applicant config
    val newConfigData = configUseCase.run(GetConfigUseCase.ConfigParams()).let {
        if (it is Result.Failure) {
            showError(it.exception)
            return
        }

        (it as Result.Success).value
    }

    val settings = newConfigData.settings

    Logger.log("SDK is prepared. Applicant - ${newApplicantData.applicantId}")

    stringsLiveData.value = stringTranslations
    // When settings or agreement data are null, their live data keeps whatever value it held
    // before.
    if (settings != null) settingsLiveData.value = settings
    if (newAgreementData != null) agreementLiveData.value = newAgreementData
    savedState["KEY_SDK_PREPARED"] = true

    // Standalone applicants resolve the verification screen in a new view-model coroutine, while
    // the other two types continue inside this call.
    when (newApplicantData.type) {
        ApplicantType.Standalone -> launchInViewModelScope { resolveVerificationScreen(isNewVerification = false) }
        ApplicantType.Actions -> resolveActions(newApplicantData)
        ApplicantType.Module -> moveToNextDocument(true)
    }
}
