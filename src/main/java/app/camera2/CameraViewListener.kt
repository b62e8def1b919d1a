package app.camera2

import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.CameraOptions
import com.otaliastudios.cameraview.PictureResult

/**
 * Passes taken pictures, and whether the camera is open, to the view model.
 */
internal class CameraViewListener(private val activity: BaseCameraActivity<ScanViewModel>) :
  CameraListener() {
  /**
   * Hands the picture's raw bytes to the view model unchanged.
   */
  override fun onPictureTaken(result: PictureResult) {
    activity.viewModel.onPictureTaken(result.data)
  }

  override fun onCameraOpened(options: CameraOptions) {
    activity.viewModel.cameraReady.value = true
  }

  override fun onCameraClosed() {
    activity.viewModel.cameraReady.value = false
  }
}
