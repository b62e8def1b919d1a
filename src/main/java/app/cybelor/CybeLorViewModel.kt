package app.cybelor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import api.ApiClient
import app.face.GetApplicantUseCase
import app.face.GetConfigUseCase
import app.face.SendLogUseCase
import app.passport.DocumentImagesUploadUseCase
import app.rotation.RotationDetector
import applicant.Applicant
import com.google.gson.Gson
import events.Event
import preview.PreviewViewModel

/**
 * The photo preview of an identity document whose country and type are chosen first: the document
 * selector opens at once, and the chosen type's scan once it is known.
 */
class CybeLorViewModel(
    handle: SavedStateHandle,
    private val gson: Gson,
    private val rotationDetector: RotationDetector,
    private val apiClient: ApiClient,
    private val getApplicantUseCase: GetApplicantUseCase,
    private val getConfigUseCase: GetConfigUseCase,
    sendLogUseCase: SendLogUseCase,
    private val uploadUseCase: DocumentImagesUploadUseCase,
) : PreviewViewModel(handle, sendLogUseCase) {

    /** What the document selector is opened for. */
    class DocumentSelection(val applicant: Applicant, val documentType: String)

    val documentSelectEvent = MutableLiveData<Event<DocumentSelection>>()

    var country: String? = null

    /** The chosen document type; its scan opens. */
    var idDocType: String? = null
        set(value) {
            field = value
            if (value != null) openFrontScan()
        }

    override val onlyIdDocType: String? get() = idDocType

    init {
        documentSelectEvent.value = Event(DocumentSelection(applicant(), currentDocument().type.value))
    }
}
