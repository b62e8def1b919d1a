/*
 * Logs the type of the clicked document, then selects that document before passing it on to the
 * click handling.
 */
package app.facescan.observers

import com.ixrevan.sns.core.data.model.Document
import logging.Logger

internal suspend fun ApplicantDataDocumentViewModel.onDocumentClicked(document: Document) {
    Logger.log("A user has clicked on document: ${document.type.value}")

    selectDocument(document)
    handleDocumentClick(document)
}
