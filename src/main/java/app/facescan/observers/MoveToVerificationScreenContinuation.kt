package app.facescan.observers

import analytics.TrackingEvent
import core.Dialogs

internal suspend fun ApplicantDataDocumentViewModel.onMoveToVerificationScreen(isNewVerification: Boolean) {
    // lastDocument is cleared on first use, so a repeated call skips this block.
    lastDocument?.let { lastDocument ->
        this.lastDocument = null
        // The event is created but not passed anywhere
        TrackingEvent.VerificationRequested(lastDocument.type.value, isNewVerification)
        // Touches the Dialogs object; any failure is ignored
        try {
            Dialogs
        } catch (e: Throwable) {
        }
    }

    // Verification is prepared before the screen is resolved.
    prepareVerification()
    launchInViewModelScope { resolveVerificationScreen(isNewVerification) }
}
