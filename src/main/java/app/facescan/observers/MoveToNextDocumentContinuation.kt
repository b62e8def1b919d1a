/*
 * Passes a move-to-next-document request, with its upload flag, to the view model.
 */
package app.facescan.observers

internal suspend fun ApplicantDataDocumentViewModel.onMoveToNextDocument(isUploaded: Boolean) {
    moveToNextDocument(isUploaded)
}
