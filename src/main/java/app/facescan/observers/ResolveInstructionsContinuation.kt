/*
 * Checks, against the current config, whether the instructions for a document set and side are
 * already resolved, then publishes the result along with the given names and button flag.
 */
package app.facescan.observers

import app.face.GetConfigUseCase
import applicant.ApplicantHelpers
import result.Result
import intro.IntroViewsFactory

internal suspend fun ApplicantDataDocumentViewModel.onResolveInstructions(
    idDocSetType: String,
    sideName: String,
    documentName: String,
    showNextDocButton: Boolean
) {
    val config = (configUseCase.run(GetConfigUseCase.ConfigParams()) as? Result.Success)?.value
    if (config != null) {
        // Only the scan-backside scene name counts as the back, and any other side name is treated
        // as the front.
        val isBack = sideName == IntroViewsFactory.Instructions.SceneType.SCAN_BACKSIDE.sceneName
        val isResolved = ApplicantHelpers.isInstructionResolved(config, gson, idDocSetType, isBack)
        selectionResult.value = IntroViewsFactory.Instructions.SelectionResult(idDocSetType, sideName, documentName, isResolved, showNextDocButton)
    }
}
