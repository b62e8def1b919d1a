// Stand-in for the KYC vendor SDK's (not served) view model of its photo preview screens
// (preview.PreviewPhotoDocumentFragment and its subclasses): the document and applicant the screen
// was opened for (arguments "ARGS_DOCUMENT", "ARGS_APPLICANT"), the pictures taken for it, and the
// requests and states its screen observes. The re-typed code also names it FeeViewState.
package preview

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.lifecycle.SavedStateHandle
import app.face.SendLogUseCase
import applicant.Applicant
import applicant.CapturedDocument
import applicant.LogLevel
import applicant.MrtdDocument
import applicant.TerminationResult
import com.ixrevan.sns.core.data.model.Document
import com.ixrevan.sns.core.data.model.IdentitySide
import com.ixrevan.sns.core.presentation.base.BaseViewModel
import com.ixrevan.sns.core.presentation.base.ObservableData
import events.Event

open class PreviewViewModel(
    private val handle: SavedStateHandle,
    private val sendLogUseCase: SendLogUseCase,
) : BaseViewModel() {

    /** What opening a picture screen takes. */
    class PickerRequest(
        val document: Document,
        val applicant: Applicant,
        val side: IdentitySide?,
        val isGalleryAvailable: Boolean,
        val usePickerActivity: Boolean,
        val onlyIdDocType: String?,
    )

    /** A picture is shown for review. */
    @JvmField val previewData = ObservableData<Boolean>()

    /** Work is going on. */
    val stateData = ObservableData<Boolean>()

    /** Asks whether the document has a back side. */
    val doubleSidePrompt = ObservableData<Event<Boolean>>()

    val photoPickerRequest = ObservableData<Event<PickerRequest>>()

    val selfiePickerRequest = ObservableData<Event<PickerRequest>>()

    /** How the document's step ended. */
    val eventData = ObservableData<Event<TerminationResult>>()

    /** The picture can be turned. */
    val rotationState = ObservableData<Boolean>()

    /** A warning or error on the picture the server checked. */
    val screenResultData = ObservableData<PreviewState.Info>()

    /** A passport whose chip is to be read. */
    val switchData = ObservableData<MrtdDocument>()

    private val captured = mutableListOf<CapturedDocument>()

    private var side: IdentitySide? = IdentitySide.Front

    fun applicant(): Applicant = requireNotNull(handle.get<Applicant>("ARGS_APPLICANT"))

    fun currentDocument(): Document = requireNotNull(handle.get<Document>("ARGS_DOCUMENT"))

    fun capturedDocuments(): List<CapturedDocument> = captured

    fun currentSide(): IdentitySide? = side

    fun setDocuments(documents: List<CapturedDocument>) {
        captured.clear()
        captured += documents
    }

    /** Capture mode: the front side's picture screen opens again. */
    fun setCaptureMode(capture: Boolean) {
        if (capture) openFrontScan()
    }

    /** The one document type the pictures are taken of, if the screen narrows them to one. */
    open val onlyIdDocType: String? get() = null

    private fun request(side: IdentitySide?) =
        PickerRequest(currentDocument(), applicant(), side, isGalleryAvailable = true, usePickerActivity = true, onlyIdDocType = onlyIdDocType)

    fun openFrontScan() {
        side = IdentitySide.Front
        if (currentDocument().type.b()) selfiePickerRequest.value = Event(request(null))
        else photoPickerRequest.value = Event(request(IdentitySide.Front))
    }

    fun openBackScan() {
        side = IdentitySide.Back
        photoPickerRequest.value = Event(request(IdentitySide.Back))
    }

    /** A picture came back from a picture screen (null: none was taken). */
    fun onDocumentCaptured(document: CapturedDocument?) {
        if (document == null) {
            previewData.value = captured.isNotEmpty()
            return
        }
        captured.removeAll { it.side == document.side }
        captured += document
        rotationState.value = true
        previewData.value = true
    }

    /** The answer to [doubleSidePrompt]. */
    fun answerDoubleSide(hasBackSide: Boolean) {
        if (hasBackSide) openBackScan() else previewData.value = true
    }

    fun setLoading(loading: Boolean) {
        stateData.value = loading
    }

    fun setError(error: Boolean) {
        if (error) errorEvent.value = Event(Any())
    }

    fun decodeBitmap(path: String): Bitmap = requireNotNull(BitmapFactory.decodeFile(path)) { "Can't decode $path" }

    suspend fun reportError(message: String, e: Exception) {
        sendLogUseCase.run(SendLogUseCase.LogData(LogLevel.Error, e, message))
    }
}

typealias FeeViewState = PreviewViewModel
