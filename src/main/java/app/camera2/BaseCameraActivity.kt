/*
 * Hosts a camera screen whose subclasses supply the views, wiring them to a ScanViewModel.
 * onCreate sets up the window and CameraView, forwards clicks to the view model and observes its
 * LiveData to update text, enabled state, flash and visibility. One-shot events drive the camera:
 * close attaches the frame processor, retry removes it, done takes a picture, and a result event
 * sets the activity result and finishes. onStart requests the camera permission when it is
 * missing, and a refusal either finishes or shows a dialog that onStop dismisses.
 */
package app.camera2

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.annotation.CallSuper
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.evdatec.android.R
import com.otaliastudios.cameraview.CameraView
import com.otaliastudios.cameraview.controls.Flash
import com.otaliastudios.cameraview.size.SizeSelectors
import com.ixrevan.sns.core.widget.SNSToolbarView
import app.icon.NfcIcon
import app.rotation.RotationToolbarListener
import app.rotation.RotationViewListener
import app.rotation.SnsUtils
import app.base.BaseViewModelActivity
import app.dialogs.Dialogs

/**
 * Base class for all Camera based activities
 */
abstract class BaseCameraActivity<VM : ScanViewModel> : BaseViewModelActivity<VM>() {

  /**
   * Every view is nullable and each use goes through ?., so a subclass may return null for a view
   * it lacks and that wiring is skipped.
   */
  abstract val cameraView: CameraView?
  abstract val transitionRoot: ViewGroup?
  abstract val previewView: View?
  abstract val bottomSheetView: ViewGroup?
  abstract val toolbar: SNSToolbarView?
  abstract val footerView: View?
  abstract val actionButton: View?
  abstract val expandedTextView: TextView?
  abstract val collapsedTextView: TextView?
  abstract val statusTextView: TextView?

  @JvmField
  var permissionDialog: AlertDialog? = null
  private val cameraListener: VideoFrameHandler = VideoFrameHandler(this)

  @CallSuper
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The stable and fullscreen layout flags let content draw behind the status bar, and clearing
    // the translucent-status flag lets the transparent statusBarColor take effect.
    window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
    window.attributes = window.attributes.apply {
      flags = flags and WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS.inv()
    }
    window.statusBarColor = Color.TRANSPARENT

    cameraView?.apply {
      setLifecycleOwner(this@BaseCameraActivity)

      // Keeps only sizes at most 1080 wide and 1920 high, then takes the largest; from 720x1280,
      // 1080x1920 and 1440x2560 it picks 1080x1920.
      val targetPhotoSize =
        SizeSelectors.and(SizeSelectors.maxWidth(1080), SizeSelectors.maxHeight(1920), SizeSelectors.biggest())
      setPictureSize(targetPhotoSize)

      // Use the highest exposure correction the camera supports
      exposureCorrection = cameraOptions?.exposureCorrectionMaxValue ?: Float.MAX_VALUE

      // Forward taken pictures to the view model
      addCameraListener(CameraViewListener(this@BaseCameraActivity as BaseCameraActivity<ScanViewModel>))
    }

    toolbar?.also { SnsUtils.addRotationListener(it, RotationToolbarListener(it, false)) }
    previewView?.also { SnsUtils.addRotationListener(it, RotationViewListener(it, false)) }
    bottomSheetView?.also { SnsUtils.addRotationListener(it, RotationViewListener(it, true)) }

    toolbar?.setOnCloseButtonClickListener { viewModel.takePictureClosed() }
    actionButton?.setOnClickListener { viewModel.takePictureTapped() }
    toolbar?.setOnOptionButtonClickListener { viewModel.flashButtonTapped() }

    viewModel.states.observe(
      this,
      Observer {
        // A null state leaves the text unchanged; the when has no else, so it compiles only while
        // these three cases cover every TakePictureState.
        statusTextView?.apply {
          it?.let {
            val resId = when (it) {
              TakePictureState.REGULAR -> R.string.sns_manualCapture_state_regular
              TakePictureState.BLINKING -> R.string.sns_manualCapture_state_blinking
              TakePictureState.SMILING -> R.string.sns_manualCapture_state_smiling
            }
            text = getString(resId)
          }
        }
      }
    )

    // Null counts as not ready, so the button stays disabled until the camera reports ready; a
    // null capture flag keeps the camera view enabled, and a null flash mode falls back to AUTO.
    viewModel.cameraReady.observe(this, Observer { actionButton?.isEnabled = it == true })
    viewModel.captureInProgress.observe(this, Observer { cameraView?.isEnabled = it != true })
    viewModel.flashMode.observe(this, Observer { cameraView?.flash = it ?: Flash.AUTO })
    toolbar?.setOptionButtonDrawable(Dialogs.html().icon(this, NfcIcon.TORCH_OFF.imageName))

    viewModel.closeEvents.observe(
      this,
      Observer {
        // Nothing happens when the event or its unhandled content is null; clearing before adding
        // leaves cameraListener as the only frame processor, even after repeated close events.
        it?.getContentIfNotHandled() ?: return@Observer
        cameraView?.clearFrameProcessors()
        cameraView?.addFrameProcessor(cameraListener)
      }
    )

    viewModel.retryEvents.observe(
      this,
      Observer {
        it?.getContentIfNotHandled() ?: return@Observer
        cameraView?.clearFrameProcessors()
      }
    )

    viewModel.doneEvents.observe(
      this,
      Observer {
        it?.getContentIfNotHandled() ?: return@Observer
        cameraView?.takePicture()
      }
    )

    viewModel.resultEvents.observe(
      this,
      Observer {
        it ?: return@Observer
        it.getContentIfNotHandled()?.also {
          val result = Intent().apply {
            // The document is attached only when both document and rawDocument are set; otherwise
            // the activity still finishes with RESULT_OK and an Intent without the extra.
            if (it.document != null && it.rawDocument != null) {
              putExtra("DOCUMENT_RESULT", it)
            }
          }
          setResult(Activity.RESULT_OK, result)
          finish()
        }
      }
    )

    viewModel.viewState.observe(
      this,
      Observer {
        it ?: return@Observer
        actionButton?.apply {
          isEnabled = it.isCaptureButtonEnabled
          alpha = if (it.alphaValue) 1.0f else 0.2f
        }
        toolbar?.visibility = if (it.isNormal) View.VISIBLE else View.GONE
        previewView?.visibility = if (it.isNormal) View.VISIBLE else View.GONE
        // In the normal state the sheet is INVISIBLE rather than GONE, so it keeps its layout size
        // while the toolbar and preview show; otherwise the sheet shows and those two are removed.
        bottomSheetView?.visibility = if (it.isNormal) View.INVISIBLE else View.VISIBLE
        footerView?.visibility = if (it.isDocumentChecking) View.GONE else View.VISIBLE
      }
    )
    // The bottom sheet shows the intro or the brief and details of the step being taken.
    viewModel.viewState.observe(this, StateObserver2(0, this))
  }

  final override fun onDestroy() {
    cameraView?.setLifecycleOwner(null)
    super.onDestroy()
  }

  override fun onRequestPermissionsResult(
    requestCode: Int,
    permissions: Array<out String>,
    grantResults: IntArray
  ) {
    if (requestCode != CAMERA_REQUEST_CODE) {
      super.onRequestPermissionsResult(requestCode, permissions, grantResults)
      return
    }

    // Only the first result is read because onStart requests the camera permission alone; an empty
    // array, as when the request is interrupted, does nothing.
    if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_DENIED) {
      // When Android would show a rationale, the activity just finishes; otherwise the dialog's
      // two buttons go to DialogClickListener and cancelling goes to DialogCancelListener.
      if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
        finish()
        return
      }

      permissionDialog = MaterialAlertDialogBuilder(this, 0).apply {
        setMessage(getLocalizedString(R.string.sns_alert_lackOfCameraPermissions))
        setPositiveButton(
          getLocalizedString(R.string.sns_alert_action_ok),
          DialogClickListener(this@BaseCameraActivity, 0)
        )
        setNegativeButton(
          getLocalizedString(R.string.sns_alert_action_settings),
          DialogClickListener(
            this@BaseCameraActivity, 1
          )
        )
        setOnCancelListener(DialogCancelListener(this@BaseCameraActivity))
      }.create()
        .also { it.show() }
    }
  }

  final override fun onStart() {
    super.onStart()

    // This check runs on every start, so coming back while the permission is still missing asks
    // again.
    if (ContextCompat.checkSelfPermission(
        this,
        Manifest.permission.CAMERA
      ) == PackageManager.PERMISSION_DENIED
    ) {
      ActivityCompat.requestPermissions(
        this,
        arrayOf(Manifest.permission.CAMERA),
        CAMERA_REQUEST_CODE
      )
    }
  }

  final override fun onStop() {
    // The dialog does not outlive the visible activity; if the permission is still denied, the
    // next onStart requests it again.
    permissionDialog?.dismiss()
    permissionDialog = null
    super.onStop()
  }

  companion object {
    private const val CAMERA_REQUEST_CODE = 41

    @Suppress("UNUSED")
    const val NO_VALUE = 0
  }
}
