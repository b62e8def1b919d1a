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

  /** Starts the verification flow over. */
  fun restart()

  fun showProgress(show: Boolean?)

  /** Stops listening for a passport chip (onStatusUpdated starts it). */
  fun stopNfcScan()

  /**
   * Shows the intro of a capture step when it has one, then runs [onContinue]; [onlyIdDocType]
   * narrows the step to one document type.
   */
  fun requestWithDefaults(idDocSetType: String, scene: String, onlyIdDocType: String?, onContinue: () -> Unit)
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
