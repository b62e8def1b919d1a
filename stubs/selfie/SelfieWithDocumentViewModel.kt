// Stand-in for the KYC vendor SDK's (not served) view model of its selfie-with-document screen
// (SNSSelfieWithDocumentPickerActivity) and its factory: the project's CameraPhotoViewModel for the
// applicant and document type the screen was started for; a selfie has no side.
package selfie

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import app.camera2.CameraPhotoViewModel
import app.face.GetConfigUseCase
import app.face.RepositoryHolder
import app.face.SendLogUseCase
import applicant.Applicant
import com.ixrevan.sns.core.data.model.DocumentType
import session.SNSSessionHolder

class SelfieWithDocumentViewModel(handle: SavedStateHandle, holder: SNSSessionHolder) : CameraPhotoViewModel(
    requireNotNull(handle.get<Applicant>("EXTRA_APPLICANT")),
    DocumentType(handle.get<String>("EXTRA_DOCUMENT_TYPE").orEmpty()),
    null,
    null,
    RepositoryHolder(holder),
    SendLogUseCase(holder),
    GetConfigUseCase(holder),
    holder.gson,
) {
    /** The screen is ready: work out what it shows. */
    fun attach(context: Context) = initHelper(context)
}

class SelfieWithDocumentViewModelFactory(
    owner: SavedStateRegistryOwner,
    private val holder: SNSSessionHolder,
    defaultArgs: Bundle?,
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T =
        SelfieWithDocumentViewModel(handle, holder) as T
}
