/*
 * Uploads the captured images of one document through the shared run flow of
 * DocumentUploadUseCase. ImagesParams carries the images, and uploadDocument sends one repository
 * call per image, returning the results in image order.
 */
package app.passport

import com.ixrevan.sns.core.data.model.Document
import com.ixrevan.sns.core.data.model.remote.RemoteIdDoc
import applicant.Applicant2
import applicant.CapturedDocument
import session.SNSSessionHolder

/**
 * RequestExecutor for uploading document images
 */
class DocumentImagesUploadUseCase(
    sessionHolder: SNSSessionHolder,
) : DocumentUploadUseCase<DocumentImagesUploadUseCase.ImagesParams>(
    sessionHolder.applicantRepository(),
    sessionHolder.apiClient(),
    sessionHolder.sessionConfig(),
) {

    class ImagesParams(document: Document, country: String?, val images: List<CapturedDocument>) :
        DocumentUploadUseCase.UploadParams(document, country)

    /**
     * Each image's type and side become idDocType and idDocSubType, and every image gets the
     * parent document's type as docTypeId. An empty list makes no calls and returns an empty list.
     * A null rawDocument throws, and run turns that into Result.Failure; earlier uploads in the
     * list are not undone here.
     */
    override suspend fun uploadDocument(
        params: ImagesParams,
        applicant: Applicant2,
        country: String
    ): List<RemoteIdDoc> = params.images.map { image ->
        repository.uploadDocument(
            applicantId = applicant.applicantId,
            country = country,
            document = image.rawDocument!!,
            idDocType = image.type,
            idDocSubType = image.side,
            docTypeId = params.document.type,
        )
    }
}
