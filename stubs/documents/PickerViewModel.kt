// Stand-in for the KYC vendor SDK's (not served) view model of its document photo screen
// (SNSPhotoDocumentPickerActivity, and as selfie.SelfieWithDocumentViewModel of its selfie screen):
// the project's CameraPhotoViewModel for the applicant, document type and side the screen was
// started for.
package documents

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import app.camera2.CameraPhotoViewModel
import app.face.GetConfigUseCase
import app.face.RepositoryHolder
import app.face.SendLogUseCase
import applicant.Applicant
import com.ixrevan.sns.core.data.model.DocumentType
import com.ixrevan.sns.core.data.model.IdentitySide
import session.SNSSessionHolder

class PickerViewModel(handle: SavedStateHandle, holder: SNSSessionHolder) : CameraPhotoViewModel(
    requireNotNull(handle.get<Applicant>("EXTRA_APPLICANT")),
    DocumentType(handle.get<String>("EXTRA_DOCUMENT_TYPE").orEmpty()),
    null,
    handle.get<String>("EXTRA_DOCUMENT_SIDE")?.let { IdentitySide.valueOf(it) },
    RepositoryHolder(holder),
    SendLogUseCase(holder),
    GetConfigUseCase(holder),
    holder.gson,
) {
    /** The screen is ready: work out what it shows. */
    fun attach(context: Context) = initHelper(context)
}
