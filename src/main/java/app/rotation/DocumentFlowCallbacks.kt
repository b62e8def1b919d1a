package app.rotation

import applicant.MrtdDocument
import applicant.OperationResult
import applicant.TerminationResult
import screen.mrtd.NfcScanAction
import com.ixrevan.sns.core.data.model.Document

interface DocumentFlowCallbacks {

  fun onDocumentSelected(document: Document)
  fun onEvent(event: TerminationResult)
  fun onClose()

  fun onFinish()
  fun onStatusUpdated(action: NfcScanAction)
  fun onNavigate(destination: OperationResult)
  fun onResult(action: applicant.MrtdDocument)
  fun onRetry()

  fun onReset()
  fun setVisible(isVisible: Boolean)
  fun setLoading(isLoading: Boolean)
  fun showRequest(
    title: String,
    message: String,
    positionButton: String?,
    negativeButton: Boolean,
    onPositive: () -> Unit
  )

  object Default {
    // JvmStatic lets Java call this as a static method. It passes titleID as the message and
    // messageID as the positive button label, and never shows a negative button.
    @JvmStatic
    fun showRequest(
      callbacks: DocumentFlowCallbacks,
      title: String,
      titleID: String,
      messageID: String?,
      callBack: () -> Unit
    ) = callbacks.showRequest(title, titleID, messageID, false, callBack)
  }
}
