/*
 * Uploads a single video selfie file together with its spoken phrase, using
 * DocumentUploadUseCase's run flow. The params always pass a null country, so run resolves the
 * country from the required documents or the applicant info. uploadDocument picks a doc type,
 * sends the phrase Base64-encoded in a header and wraps the one upload result in a list.
 */
package app.passport

import android.os.Build
import com.ixrevan.sns.core.data.model.Document
import com.ixrevan.sns.core.data.model.remote.RemoteIdDoc
import applicant.Applicant2
import session.SNSSessionHolder
import java.io.File
import java.nio.charset.StandardCharsets
import java.util.Base64
import java.util.Collections

/**
 * RequestExecutor for uploading a video selfie with its phrase
 */
class VideoSelfieUploadUseCase(
    sessionHolder: SNSSessionHolder,
) : DocumentUploadUseCase<VideoSelfieUploadUseCase.VideoSelfieParams>(
    sessionHolder.applicantRepository(),
    sessionHolder.apiClient(),
    sessionHolder.sessionConfig(),
) {

    class VideoSelfieParams(
        document: Document,
        val video: File,
        val phrase: String
    ) : DocumentUploadUseCase.UploadParams(document, null)

    override suspend fun uploadDocument(
        params: VideoSelfieParams,
        applicant: Applicant2,
        country: String
    ): List<RemoteIdDoc> {
        val applicantId = settings.applicantId()

        /**
         * The first doc type the applicant lists for this document is used. An empty list or a
         * null value falls back to "SELFIE".
         */
        val docRequirements = applicant.getDocTypes(params.document.type)
        val docRequirement = docRequirements.firstOrNull()
        val docType = docRequirement?.value ?: "SELFIE"

        /**
         * The phrase is sent as Base64 of its UTF-8 bytes, and both branches give the same
         * single-line output. For example, "hi" becomes "aGk=".
         */
        val headers = Collections.singletonMap<String, String>(
            "X-Video-Selfie-Phrase",
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Base64.getEncoder().encodeToString(params.phrase.toByteArray(StandardCharsets.UTF_8))
            } else {
                android.util.Base64.encodeToString(
                    params.phrase.encodeToByteArray(),
                    android.util.Base64.NO_WRAP
                )
            }
        )

        /**
         * Unlike image uploads, this call passes no idDocSubType or docTypeId.
         */
        return listOf(
            repository.uploadDocument(
                applicantId = applicantId,
                country = country,
                document = params.video,
                idDocType = docType,
                additionalHeaders = headers
            )
        )
    }
}
